/*
 * Toothpick factory that builds a ProfileShareLinkFragment in whatever scope it is given, with no
 * scope annotation and no singleton. It fills the fragment's injected fields before returning it.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.links

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ProfileShareLinkFragment$$Factory` :Factory<ProfileShareLinkFragment>{

    private val memberInjector: MemberInjector<ProfileShareLinkFragment> = `ProfileShareLinkFragment$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): ProfileShareLinkFragment {
        val targetScope = getTargetScope(scope)
        
        val target = ProfileShareLinkFragment()
        
        // Injection happens after the no-argument constructor, so nothing injected is usable
        // inside the constructor itself.
        memberInjector.inject(target, targetScope)
        return target
    }
}
