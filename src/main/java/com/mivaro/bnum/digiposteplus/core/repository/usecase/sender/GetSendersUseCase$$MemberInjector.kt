/*
 * Sets GetSendersUseCase.senderDao from the given Toothpick scope; getSenders only works after
 * this has run, because the property is lateinit.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO

import toothpick.MemberInjector
import toothpick.Scope

class `GetSendersUseCase$$MemberInjector` : MemberInjector<GetSendersUseCase> {
  override fun inject(gsuc: GetSendersUseCase,
      scope: Scope) {
    gsuc.senderDao = scope.getInstance(SenderDAO::class.java)
  }
}
