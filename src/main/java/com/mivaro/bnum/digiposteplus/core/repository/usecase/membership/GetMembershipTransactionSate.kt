/*
 * Fetches one membership's transaction state through DigiposteRestClient and stores it through
 * SenderDAO before passing it on to the subscriber.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.data.model.database.TransactionState
import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class GetMembershipTransactionSate @Inject constructor() {

  @Inject
  lateinit var digiposteRestClient: DigiposteRestClient

  @Inject
  lateinit var senderDAO: SenderDAO

  /**
   * The state is unwrapped with !!, so a reply whose state is null fails the Single with a
   * NullPointerException and skips the DAO write. doOnSuccess saves the state before it reaches
   * downstream, passing null for the last two arguments, and applySchedulers wraps the whole
   * chain.
   */
  fun execute(membershipId: String): Single<TransactionState> {
    return digiposteRestClient.getTransactionState(membershipId)
        .map({ it.state!! })
        .doOnSuccess({
          it?.let {
            senderDAO.updateMembershipTransactionState(membershipId, it, null, null)
          }
        })
        .applySchedulers()
  }
}
