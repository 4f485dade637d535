/*
 * Looks up SenderDAO in the scope and assigns it to senderDAO. This must happen before
 * getMembershipsByFolderId reads the lateinit field.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO

import toothpick.MemberInjector
import toothpick.Scope

class `GetMembershipByFolderIdUseCase$$MemberInjector` : MemberInjector<GetMembershipByFolderIdUseCase> {
  public override fun inject(target: GetMembershipByFolderIdUseCase, scope: Scope) {
    target.senderDAO = scope.getInstance(SenderDAO::class.java);
  }
}
