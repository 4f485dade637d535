/*
 * Sets GetSenderAsSingleUseCase.senderDAO from the given Toothpick scope; both lookup methods only
 * work after this has run, because the property is lateinit.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO

import toothpick.MemberInjector
import toothpick.Scope

class `GetSenderAsSingleUseCase$$MemberInjector` : MemberInjector<GetSenderAsSingleUseCase> {
  override fun inject(gsasuc: GetSenderAsSingleUseCase,
      scope: Scope) {
    gsasuc.senderDAO = scope.getInstance(SenderDAO::class.java)
  }
}
