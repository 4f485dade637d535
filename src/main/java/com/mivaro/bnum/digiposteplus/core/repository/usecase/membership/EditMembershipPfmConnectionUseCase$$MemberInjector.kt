/*
 * Sets the senderDao and digiposteRestClient fields of EditMembershipPfmConnectionUseCase from the
 * Toothpick scope its factory passes in.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `EditMembershipPfmConnectionUseCase$$MemberInjector` :
    MemberInjector<EditMembershipPfmConnectionUseCase> {
  /**
   * Both fields are lateinit, so these assignments must complete before either field is read; the
   * DAO is resolved first.
   */
  override fun inject(empcuc: EditMembershipPfmConnectionUseCase, scope: Scope) {
    empcuc.senderDao = scope.getInstance(SenderDAO::class.java)
    empcuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
  }
}
