/*
 * Fills both injected fields of an UpdateMembershipInboxFolderUseCase from the scope: the
 * SenderDAO that saves memberships and the REST client that fetches or updates them.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `UpdateMembershipInboxFolderUseCase$$MemberInjector` : MemberInjector<UpdateMembershipInboxFolderUseCase> {
    override fun inject(umifuc: UpdateMembershipInboxFolderUseCase, scope: Scope) {
        umifuc.senderDAO = scope.getInstance(SenderDAO::class.java)
        umifuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    }
}
