/*
 * Toothpick builds AddEmailSenderFragment here: the no-argument constructor runs, then the member
 * injector fills its @Inject fields from the scope it was given. Both flags are false, so no
 * instance is kept as a scope singleton.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.mailToDigiposte

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AddEmailSenderFragment$$Factory` : Factory<AddEmailSenderFragment> {

    private val memberInjector: MemberInjector<AddEmailSenderFragment> = `AddEmailSenderFragment$$MemberInjector`()

    override fun createInstance(scope: Scope): AddEmailSenderFragment {
        val targetScope = getTargetScope(scope)
        val fragment: AddEmailSenderFragment
        fragment = AddEmailSenderFragment()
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
