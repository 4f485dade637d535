/*
 * Sets the use case's senderDAO field from the given scope; execute reads that lateinit field, so
 * this must run before any call.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import toothpick.MemberInjector
import toothpick.Scope

class GetSenderMembershipUseCaseMemberInjector : MemberInjector<GetSenderMembershipUseCase> {
      override fun inject(`usecase`: GetSenderMembershipUseCase, scope: Scope) {
          `usecase`.senderDAO = scope.getInstance(SenderDAO::class.java)
      }
  }
