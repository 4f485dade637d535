/*
 * Builds MembershipDetailsFragment objects for Toothpick. createInstance calls the no-argument
 * constructor and then fills the fields through the member injector, using the scope it was given
 * unchanged. Both annotation checks return false, so the factory declares no scope or singleton
 * binding of its own.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `MembershipDetailsFragment$$Factory` : Factory<MembershipDetailsFragment> {

    private val memberInjector: MemberInjector<MembershipDetailsFragment> = `MembershipDetailsFragment$$MemberInjector`()

    override fun createInstance(targetScope: Scope): MembershipDetailsFragment {
        val instanceScope = getTargetScope(targetScope)
        val instance = MembershipDetailsFragment()
        memberInjector.inject(instance, instanceScope)
        return instance
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

}
