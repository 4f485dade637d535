/*
 * Builds a MailToDigiposteViewModelImpl for Toothpick in two steps. The constructor first receives
 * the Application looked up in the scope. The member injector then fills the view model's injected
 * fields from that same scope. The factory reports no scope annotations and resolves against the
 * scope it is handed.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.mailToDigiposte

import android.app.Application
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `MailToDigiposteViewModelImpl$$Factory` : toothpick.Factory<MailToDigiposteViewModelImpl>
{
    private val memberInjector: MemberInjector<MailToDigiposteViewModelImpl>
        = `MailToDigiposteViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): MailToDigiposteViewModelImpl {
        val targetScope: Scope = getTargetScope(scope);
        val application: Application = targetScope.getInstance(Application::class.java)
        val mailToDigiposteViewModelImpl = MailToDigiposteViewModelImpl(application)
        memberInjector.inject(mailToDigiposteViewModelImpl, targetScope)
        return mailToDigiposteViewModelImpl
    }

    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun getTargetScope(scope: Scope) = scope
}
