/*
 * Builds MailToDigiposteFragment instances for Toothpick. createInstance makes the fragment with
 * its no-argument constructor and then hands it to the member injector, which fills its @Inject
 * fields from the given scope. The scope is used unchanged, and no scope or singleton annotation
 * applies.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.mailToDigiposte

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `MailToDigiposteFragment$$Factory` : Factory<MailToDigiposteFragment> {

    private val memberInjector: MemberInjector<MailToDigiposteFragment> = `MailToDigiposteFragment$$MemberInjector`()

    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope): MailToDigiposteFragment {
        val targetScope = getTargetScope(scope)
        val fragment = MailToDigiposteFragment()
        memberInjector.inject(fragment, targetScope)
        return fragment
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
