/*
 * Injects an EmployerViewModelImpl: the BaseViewModel injector fills the inherited fields, then
 * the single sender search use case is fetched from the scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.SearchSenderUseCase
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [MemberInjector] interface for the class [EmployerViewModelImpl], as toothpick's
 * annotation processor writes it.
 */
internal class `EmployerViewModelImpl$$MemberInjector` : MemberInjector<EmployerViewModelImpl> {
  private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()
  override fun inject(target: EmployerViewModelImpl, scope: Scope) {
    // Called first so the base view model state is injected before the subclass field.
    superMemberInjector.inject(target, scope)
    target.searchSenderUseCase = scope.getInstance(SearchSenderUseCase::class.java)
  }
}
