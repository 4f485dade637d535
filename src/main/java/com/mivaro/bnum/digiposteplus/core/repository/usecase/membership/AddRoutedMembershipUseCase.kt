/*
 * Builds a WSRoutedMembership request from the sender and optional field and folder values, sends
 * it through the REST client, and stores the Membership the server returns through SenderDAO
 * before emitting it.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSRoutedMembership
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class AddRoutedMembershipUseCase @Inject constructor() {

    @Inject
    lateinit var restClient: DigiposteRestClient

    @Inject
    lateinit var senderDAO: SenderDAO

    private fun saveRoutedMembership(membership: Membership) {
        senderDAO.saveMembership(membership)
    }

    /**
     * field1Value, field2Value and folderId may each be null and are copied onto the request as
     * given, with no check.
     */
    fun addRoutedMembership(senderPid: String, field1Value: String?, field2Value: String?, folderId: String?): Single<Membership> {
        val membership = WSRoutedMembership()
        membership.senderPid = senderPid
        membership.field1Value = field1Value
        membership.field2Value = field2Value
        membership.folderId = folderId
        // Only a successful response is saved; the Single then emits that same server-returned
        // membership, and on error nothing is stored.
        return restClient.routeMembership(membership)
                .doOnSuccess { routedMembership ->
                    saveRoutedMembership(routedMembership)
                }
    }
}
