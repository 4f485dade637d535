/*
 * Creates a membership on the server from caller-supplied parameters and stores the Membership it
 * returns through SenderDAO. For a returned membership with an identifier, a transaction id and
 * twoFaProvider set, the transaction id is also recorded in PrefHelper under that identifier.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import java.util.HashMap
import javax.inject.Inject

class AddCollectedMembershipUseCase @Inject constructor() {

    @Inject
    lateinit var restClient: DigiposteRestClient

    @Inject
    lateinit var senderDAO: SenderDAO

    /**
     * PrefHelper is skipped if identifier or transactionId is null or twoFaProvider is false; the
     * DAO save below runs in every case.
     */
    private fun saveCollectedMembership(membership: Membership) {
        membership.identifier?.let { identifier ->
            membership.transactionId?.let { transactionId ->
                if(membership.twoFaProvider) transactionId.let { PrefHelper.addMembershipTransactionId(identifier, it) }
            }
        }
        senderDAO.saveMembership(membership)
    }

    /**
     * Mutates the caller's map: sender_pid is always written and overwrites any existing entry,
     * while folder_id is written only for a non-null folderId, so an earlier folder_id survives a
     * null argument.
     */
    fun addCollectedMembership(senderPid: String, params: HashMap<String, String>, folderId: String?): Single<Membership> {
        params["sender_pid"] = senderPid
        folderId?.let {
            params["folder_id"] = it
        }
        return restClient.createMembership(params)
                .doOnSuccess { saveCollectedMembership(it) }
    }
}
