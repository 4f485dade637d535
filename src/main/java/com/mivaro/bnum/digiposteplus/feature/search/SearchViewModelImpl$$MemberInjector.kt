/*
 * Fills the three @Inject fields of SearchViewModelImpl from a toothpick scope, after
 * BaseViewModel's injector has filled the inherited ones. The factory calls it right after
 * construction.
 */
package com.mivaro.bnum.digiposteplus.feature.search

import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.search.SearchDocumentsByTextUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `SearchViewModelImpl$$MemberInjector` : MemberInjector<SearchViewModelImpl> {
  private val superMemberInjector = `BaseViewModel$$MemberInjector`()

  override fun inject(target: SearchViewModelImpl, scope: Scope) {
    // Inherited fields come first, from the same scope the factory used.
    superMemberInjector.inject(target, scope)
    target.searchDocumentsByTextUseCase = scope.getInstance(SearchDocumentsByTextUseCase::class.java)
    target.getProfileOfferUseCase = scope.getInstance(GetProfileOfferUseCase::class.java)
    target.fileDAO = scope.getInstance(FileDAO::class.java)
  }
}
