package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Completable

import javax.inject.Inject

/** Updates the inbox folder of a membership, using the back end, and saves the result locally */
class UpdateMembershipInboxFolderUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient : DigiposteRestClient

    @Inject
    lateinit var senderDAO : SenderDAO

    fun moveMembershipToFolder(membershipId: String, folderId: String) : Completable {
        // Both branches save the membership that the back end returns, not folderId. The local
        // record always follows the server's answer.
        return if (folderId == ""){
            // Empty folder id: no folder is linked
            digiposteRestClient.getMembershipDetails(membershipId).flatMapCompletable {
                Completable.fromAction { senderDAO.saveMembership(it) }
            }
        } else {
            digiposteRestClient.updateMembershipFolder(membershipId,folderId).flatMapCompletable {
                Completable.fromAction { senderDAO.saveMembership(it) }
            }
        }
    }
}
