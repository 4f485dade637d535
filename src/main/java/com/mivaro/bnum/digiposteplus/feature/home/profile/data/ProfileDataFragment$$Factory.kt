/*
 * Toothpick factory that builds a ProfileDataFragment with its no-argument constructor, then
 * injects its members into the same scope it was given. It declares no scope annotation and no
 * singleton, so each createInstance call returns a new fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.data

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ProfileDataFragment$$Factory` : Factory<ProfileDataFragment>
{
    private val memberInjector: MemberInjector<ProfileDataFragment> = `ProfileDataFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): ProfileDataFragment
    {
        val targetScope = getTargetScope(scope)
        val fragment = ProfileDataFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    override fun getTargetScope(scope: Scope): Scope
    {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean
    {
        return false
    }

    override fun hasScopeAnnotation(): Boolean
    {
        return false
    }
}
