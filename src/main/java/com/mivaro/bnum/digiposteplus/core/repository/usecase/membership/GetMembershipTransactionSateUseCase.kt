/*
 * Polls a membership's transaction state from DigiposteRestClient, waiting pollingFrequency
 * milliseconds between requests, and returns the first non-PENDING state, or the last state
 * fetched once the attempts run out.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.data.model.database.TransactionState
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSTransactionState
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject
import java.util.concurrent.TimeUnit

class GetMembershipTransactionSateUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var senderDAO: SenderDAO

    /**
     * With pollingCount 2, successive replies bring remainingCount to 1, 0 and then -1, so a third
     * PENDING reply is still emitted. At most pollingCount + 1 requests are sent, a count of 0 or
     * less sends one, and a request error fails the Single.
     */
    fun execute(membershipId: String,
                pollingCount: Int,
                pollingFrequency: Long):
            Single<WSTransactionState> {

        // The chain captures this counter, so subscribing twice to the returned Single shares one
        // counter.
        var remainingCount = pollingCount

        // Polls until the transaction leaves PENDING or the attempts run out
        return digiposteRestClient.getTransactionState(membershipId)
                .doOnSuccess { remainingCount-- }
                .repeatWhen {
                    // Delaying each completion signal delays the resubscription that sends the
                    // next request.
                    it.delay(pollingFrequency, TimeUnit.MILLISECONDS)
                }
                .takeUntil { it.state != TransactionState.PENDING || remainingCount < 0 }
                .filter { it.state != TransactionState.PENDING || remainingCount < 0 }
                .lastOrError()

    }


}
