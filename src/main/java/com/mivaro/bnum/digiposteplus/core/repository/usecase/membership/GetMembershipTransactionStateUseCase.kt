/*
 * Fetches a membership's transaction state once from the server and stores it through SenderDAO,
 * exposing only completion or failure to the caller.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Completable

import javax.inject.Inject

class GetMembershipTransactionStateUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var senderDAO: SenderDAO

    /**
     * A response with a null state is not written, yet the Completable still completes.
     * ignoreElement drops the state, subState and label, so callers receive no value.
     */
    fun refreshTransactionState(membershipId: String): Completable {
        return digiposteRestClient.getTransactionState(membershipId)
                .doOnSuccess { state ->
                    state.state?.let { senderDAO.updateMembershipTransactionState(membershipId, it, state.subState, state.label) }
                }
                .ignoreElement()
    }
}
