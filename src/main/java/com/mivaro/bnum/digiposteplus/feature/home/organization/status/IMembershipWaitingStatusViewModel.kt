/*
 * The contract for the screen that waits on a membership's status. It exposes the membership, its
 * transaction state and sub-state, and its error, refresh and code-sent signals as LiveData, and
 * it takes commands keyed by membership id.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.status

import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.TransactionState
import com.mivaro.bnum.digiposteplus.core.data.model.database.TransactionSubState

interface IMembershipWaitingStatusViewModel {
    val membership: MutableLiveData<Membership>
    /**
     * Either half of the pair may be null, so observers must handle a known state that has no
     * sub-state.
     */
    val transactionState: MutableLiveData<Pair<TransactionState?, TransactionSubState?>>
    val errorEvent: LiveEvent<Throwable>
    val collectedDocumentRefreshed: MutableLiveData<Any>
    val networkErrorEvent: LiveEvent<Throwable>
    val validationCodeSent: MutableLiveData<Any>

    fun refreshCollectedDocument(membershipId: String)
    fun sendValidationCode(membershipId: String, transactionId: String, validationCode: String)
    fun observeMembership(membershipId: String)
    fun startPolling(membershipId: String, retries: Int, delay: Long)
    fun refreshStatus(membershipId: String)
}
