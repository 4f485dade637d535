/*
 * Sends login parameters for a membership to the Digiposte REST client, then records any
 * two-factor transaction id in preferences and saves the returned membership through SenderDAO.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import javax.inject.Inject

class UpdateMembershipLoginDataUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var senderDAO: SenderDAO

    /**
     * Both side effects run in doOnSuccess, so they finish before the subscriber receives the
     * membership. The transaction id is stored under the membership identifier only when the
     * identifier and transactionId are non-null and twoFaProvider is true.
     */
    fun updateLoginData(senderPid: String, membershipId: String, params: Map<String, String>): Single<Membership> {
        val map = buildParams(senderPid, params)
        return digiposteRestClient.updateMembership(membershipId, map).doOnSuccess { membership ->
            membership.identifier?.let { identifier ->
                membership.transactionId?.takeIf { membership.twoFaProvider }?.let { transactionId ->
                    PrefHelper.addMembershipTransactionId(identifier, transactionId)
                }
            }
            senderDAO.saveMembership(membership)
        }
    }

    /**
     * Params are copied over a map that already holds sender_pid, so a caller key named sender_pid
     * replaces the argument. For example, senderPid "a" with params {sender_pid: "b", login: "x"}
     * yields {sender_pid: "b", login: "x"}.
     */
    private fun buildParams(senderPid: String, params: Map<String, String>): Map<String, String> {
        val map = HashMap<String, String>()
        map["sender_pid"] = senderPid
        for (key in params.keys) {
            map[key] = params.getValue(key)
        }
        return map
    }


}
