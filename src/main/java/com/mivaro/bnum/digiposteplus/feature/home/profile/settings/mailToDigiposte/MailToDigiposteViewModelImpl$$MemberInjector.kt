/*
 * Fills the injected fields of a MailToDigiposteViewModelImpl from a Toothpick scope, after the
 * BaseViewModel injector has populated the inherited members. The matching factory runs it right
 * after construction, so every lateinit use case is set before any view model method uses it.
 * Calling a method on an instance that skipped this step would throw an uninitialized property
 * access error.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.mailToDigiposte

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte.AddSenderMailToDigiposteUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte.DeleteMailToDigiposteUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte.DeleteSenderMailToDigiposteUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte.EnableMailToDigiposteUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte.GetMailToDigiposteUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte.RefreshMailToDigiposteUseCase
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("UNCHECKED_CAST")
class `MailToDigiposteViewModelImpl$$MemberInjector` : MemberInjector<MailToDigiposteViewModelImpl>
{
    private val superMemberInjector: MemberInjector<BaseViewModel>
        = `BaseViewModel$$MemberInjector`()

    override fun inject(target: MailToDigiposteViewModelImpl, scope: Scope)
    {
        // The cast lets the parent's injector assign BaseViewModel's own dependencies before the
        // six use case fields below are set.
        superMemberInjector.inject(target as BaseViewModel, scope)
        target.deleteSenderMailToDigiposteUseCase = scope.getInstance(DeleteSenderMailToDigiposteUseCase::class.java)
        target.getMailToDigiposteUseCase = scope.getInstance(GetMailToDigiposteUseCase::class.java)
        target.refreshMailToDigiposteUseCase = scope.getInstance(RefreshMailToDigiposteUseCase::class.java)
        target.addSenderMailToDigiposteUseCase = scope.getInstance(AddSenderMailToDigiposteUseCase::class.java)
        target.deleteMailToDigiposteUseCase = scope.getInstance(DeleteMailToDigiposteUseCase::class.java)
        target.enableMailToDigiposteUseCase = scope.getInstance(EnableMailToDigiposteUseCase::class.java)
    }
}
