/*
 * Sets a SendersCategoryViewModelImpl's dependencies after construction. The BaseViewModel
 * properties are set through the base injector, then a SenderDAO and two sender update use cases
 * are resolved from the same scope and assigned.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.UpdateSendersCategoriesUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.UpdateSendersForAllCategoriesUseCase
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [SendersCategoryViewModelImpl], as toothpick's
 * annotation processor writes it.
 */
class `SendersCategoryViewModelImpl$$MemberInjector` : MemberInjector<SendersCategoryViewModelImpl> {
  private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()
  override fun inject(target: SendersCategoryViewModelImpl, scope: Scope) {
    superMemberInjector.inject(target, scope)
    // This view model receives SenderDAO itself, not only use cases, so the scope must also be
    // able to supply that class.
    target.senderDAO = scope.getInstance(SenderDAO::class.java)
    target.updateSendersCategoriesUseCase = scope.getInstance(UpdateSendersCategoriesUseCase::class.java)
    target.updateSendersForAllCategoriesUseCase = scope.getInstance(UpdateSendersForAllCategoriesUseCase::class.java)
  }
}
