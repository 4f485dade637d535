/*
 * Fetches a membership from the Digiposte REST client and, when it carries the needed values,
 * stores its transaction id in preferences keyed by the membership identifier, all as one
 * Completable.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class ForceToRefreshCollectedDocumentUseCase @Inject constructor() {
    @Inject
    lateinit var restClient: DigiposteRestClient

    private fun refreshMembership(membership: Membership): Completable =
        Completable.fromAction { storeTransactionId(membership) }

    // Keeps the two-factor transaction of the membership for later use
    private fun storeTransactionId(membership: Membership) {
        val identifier = membership.identifier
        if (identifier != null) {
            val transactionId = membership.transactionId
            // Storing happens only when transactionId is non-null and twoFaProvider is true; if
            // either check fails, the Completable still completes, just without writing anything.
            if (transactionId != null && membership.twoFaProvider) {
                PrefHelper.addMembershipTransactionId(identifier, transactionId)
            }
        }
    }

    fun refreshCollectedDocument(membershipId: String): Completable =
        restClient.getMembership(membershipId).flatMapCompletable { refreshMembership(it) }
}
