/*
 * Polls a membership's transaction state from the server and writes each response with a non-null
 * state into SenderDAO. Polling stops when the state leaves PENDING or the retry count runs out,
 * and the last state seen is emitted.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.data.model.database.TransactionState
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSTransactionState
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GetMembershipTransactionStateWithRetryUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var senderDAO: SenderDAO

    /**
     * Makes at most retries + 1 requests, delay milliseconds apart, because remainingTime drops
     * once per response before the stop check. With retries = 2 and every response PENDING, the
     * count goes 1, 0, -1, so the third response is emitted. A null state is not PENDING, so it
     * ends polling at once. A failed request ends the Single with that error, because repeatWhen
     * only repeats after success.
     */
    fun getTransactionStateWithRetry(membershipId: String, retries: Int, delay: Long): Single<WSTransactionState> {
        var remainingTime = retries
        // Re-requests the state after each delay until it is no longer PENDING or the retries are used up
        return digiposteRestClient.getTransactionState(membershipId)
                .doOnSuccess { state ->
                    remainingTime--
                    state.state?.let { senderDAO.updateMembershipTransactionState(membershipId, it, state.subState, state.label) }
                }
                .repeatWhen { e -> e.delay(delay, TimeUnit.MILLISECONDS) }
                .takeUntil { s -> s.state != TransactionState.PENDING || remainingTime < 0 }
                .filter { s -> s.state != TransactionState.PENDING || remainingTime < 0 }
                .lastOrError()
    }
}
