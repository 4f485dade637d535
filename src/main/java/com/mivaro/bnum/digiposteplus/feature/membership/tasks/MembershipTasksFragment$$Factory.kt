/*
 * Builds MembershipTasksFragment for Toothpick by calling its no-argument constructor and then
 * filling its injected fields from the given scope, which is used unchanged because no scope
 * annotation applies.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.tasks

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `MembershipTasksFragment$$Factory` : Factory<MembershipTasksFragment> {
    private var memberInjector: MemberInjector<MembershipTasksFragment> = `MembershipTasksFragment$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): MembershipTasksFragment {
        val targetScope = getTargetScope(scope)
        val fragment = MembershipTasksFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
