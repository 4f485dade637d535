/*
 * Sets GetExtendedSenderUseCase.senderDAO from the given Toothpick scope; getExtendedSenders only
 * works after this has run, because the property is lateinit.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO

import toothpick.MemberInjector
import toothpick.Scope

class `GetExtendedSenderUseCase$$MemberInjector` : MemberInjector<GetExtendedSenderUseCase> {
  override fun inject(gesuc: GetExtendedSenderUseCase,
      scope: Scope) {
    gesuc.senderDAO = scope.getInstance(SenderDAO::class.java)
  }
}
