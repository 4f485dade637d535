/*
 * Builds ReminderFragment instances for Toothpick: createInstance constructs the fragment with its
 * no-argument constructor and runs the member injector on it at once, using the caller's scope
 * unchanged because getTargetScope returns it as is; both annotation checks report false.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ReminderFragment$$Factory` : Factory<ReminderFragment> {

    private var memberInjector: MemberInjector<ReminderFragment> = `ReminderFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): ReminderFragment {
        val targetScope = getTargetScope(scope)
        val fragment = ReminderFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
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
