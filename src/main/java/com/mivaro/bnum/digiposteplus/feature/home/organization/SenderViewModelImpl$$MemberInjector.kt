/*
 * Fills the injected fields of a SenderViewModelImpl from a Toothpick scope. The BaseViewModel
 * injector runs first, then each use case and the SenderDAO is looked up by class in the same
 * scope. The view model's lateinit fields throw if they are read before inject has run.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.GetSendersUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.SearchSendersUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.UpdateSenderForIdUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.UpdateSendersUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.UpdateSendersForCategoryUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `SenderViewModelImpl$$MemberInjector` : MemberInjector<SenderViewModelImpl> {
    private val superMemberInjector = `BaseViewModel$$MemberInjector`()

    override fun inject(target: SenderViewModelImpl, scope: Scope) {
        // The base-class members are set first, before this class's own fields.
        this.superMemberInjector.inject(target, scope)
        target.updateSendersUseCase = scope.getInstance(UpdateSendersUseCase::class.java)
        target.getSendersUseCase = scope.getInstance(GetSendersUseCase::class.java)
        target.updateSenderForIdUseCase = scope.getInstance(UpdateSenderForIdUseCase::class.java)
        target.searchSendersUseCase = scope.getInstance(SearchSendersUseCase::class.java)
        target.senderDAO = scope.getInstance(SenderDAO::class.java)
        target.updateSendersForCategoryUseCase = scope.getInstance(UpdateSendersForCategoryUseCase::class.java)
    }
}
