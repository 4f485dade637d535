/*
 * Fills a RemindersViewModelImpl with four use cases after the base injector has set the
 * BaseViewModel properties. There is a read and an update use case for signatures, and a read and
 * an update use case for reminders, each resolved by concrete class from the given scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.signature.GetAllSignaturesUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.signature.UpdateAllSignaturesUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.GetAllRemindersUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.UpdateRemindersUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `RemindersViewModelImpl$$MemberInjector` : MemberInjector<RemindersViewModelImpl> {
    private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(target: RemindersViewModelImpl, scope: Scope) {
        superMemberInjector.inject(target, scope)
        // Signature use cases are assigned here alongside the reminder ones, so any scope that
        // injects this view model must also supply the home.signature classes.
        target.getAllSignaturesUseCase = scope.getInstance(GetAllSignaturesUseCase::class.java)
        target.updateAllSignaturesUseCase = scope.getInstance(UpdateAllSignaturesUseCase::class.java)
        target.getAllRemindersUseCase = scope.getInstance(GetAllRemindersUseCase::class.java)
        target.updateRemindersUseCase = scope.getInstance(UpdateRemindersUseCase::class.java)
    }
}
