/*
 * Builds MembershipWaitingStatusFragment instances for Toothpick. createInstance calls the
 * no-argument constructor, then runs the member injector with the caller's scope, which
 * getTargetScope returns unchanged, so injected fields are set before the fragment is returned.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.status

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `MembershipWaitingStatusFragment$$Factory` : Factory<MembershipWaitingStatusFragment> {
    private val memberInjector: MemberInjector<MembershipWaitingStatusFragment> = `MembershipWaitingStatusFragment$$MemberInjector`()
    override fun createInstance(scope: Scope): MembershipWaitingStatusFragment {
        val targetScope = getTargetScope(scope)
        val fragment = MembershipWaitingStatusFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
