/*
 * Sets SearchSendersUseCase.senderDao from the given Toothpick scope; searchSenders only works
 * after this has run, because the property is lateinit.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO

import toothpick.MemberInjector
import toothpick.Scope

class `SearchSendersUseCase$$MemberInjector` : MemberInjector<SearchSendersUseCase> {
  override fun inject(ssuc: SearchSendersUseCase,
      scope: Scope) {
    ssuc.senderDao = scope.getInstance(SenderDAO::class.java)
  }
}
