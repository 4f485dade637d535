/*
 * Sets GetSenderUseCase.senderDAO from the given Toothpick scope; getSender only works after this
 * has run, because the property is lateinit.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO

import toothpick.MemberInjector
import toothpick.Scope

class `GetSenderUseCase$$MemberInjector` : MemberInjector<GetSenderUseCase> {
  override fun inject(gsuc: GetSenderUseCase,
      scope: Scope) {
    gsuc.senderDAO = scope.getInstance(SenderDAO::class.java)
  }
}
