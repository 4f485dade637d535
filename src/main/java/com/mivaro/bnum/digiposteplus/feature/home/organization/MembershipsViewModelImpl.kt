/*
 * Keeps the membership state for the organization screen and exposes it as LiveData. The list
 * comes from a SenderDAO flowable and is re-sorted on every emission before it is posted to
 * membershipsLiveData. A single membership comes from GetMembershipUseCase and is posted to
 * membershipLiveData. Remote updates and transaction-state refreshes run through use cases that
 * report failures to errorEvent. At most one DAO subscription is kept: a new getMemberships call
 * cancels it, and so does onCleared.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipTransactionStateUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipsUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxFlowableSubscriber
import javax.inject.Inject
import org.reactivestreams.Subscription

class MembershipsViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application), IMembershipsViewModel {

    @Inject
    lateinit var getMembershipTransactionStateUseCase: GetMembershipTransactionStateUseCase

    @Inject
    lateinit var getMembershipUseCase: GetMembershipUseCase

    @Inject
    lateinit var senderDAO: SenderDAO

    /**
     * Becomes true once the remote update completes. Before then, an empty emission from the DAO
     * is dropped. After it, an empty list is posted, so observers see an empty state only when the
     * update has finished.
     */
    private var membershipsUpdated: Boolean = false

    @Inject
    lateinit var updateMembershipUseCase: UpdateMembershipUseCase

    @Inject
    lateinit var updateMembershipsUseCase: UpdateMembershipsUseCase

    private var errorEvent = LiveEvent<Throwable>()

    private val memberships = MutableLiveData<List<Membership>>()

    private var membership = MutableLiveData<Membership>()

    private var membershipsSubscription: Subscription? = null

    override fun onCleared() {
        // Cancelling the DAO stream stops it from posting into LiveData after the view model is
        // gone.
        membershipsSubscription?.cancel()
        super.onCleared()
    }

    private fun postMembership(membership: Membership) {
        this.membership.postValue(membership)
    }

    private fun sortMemberships(memberships: List<Membership>?) {
        // Example: before the update, an emission of an empty list posts nothing and a list of
        // three memberships is sorted and posted; after the update, an empty list is posted too.
        if (!memberships.isNullOrEmpty() || membershipsUpdated) {
            // Senders flagged isRh first, then by sender name
            val sorted = memberships!!.sortedWith(Comparator { m1, m2 ->
                val r = compareValues(m2.sender?.isRh == true, m1.sender?.isRh == true)
                if (r == 0) {
                    // Ties fall back to the name, and compareValues places a null name before any
                    // non-null one.
                    compareValues(m1.sender?.name, m2.sender?.name)
                } else {
                    r
                }
            })
            // postValue is used because doOnNext runs on whatever thread the DAO emits on.
            this.memberships.postValue(sorted)
        }
    }

    private fun onMembershipsUpdated() {
        // This runs only on successful completion of the update, through doOnComplete.
        membershipsUpdated = true
        val memberships = memberships.value
        // Post an empty list when no memberships have been loaded yet
        if (memberships?.isNotEmpty() != true) {
            this.memberships.postValue(listOf())
        }
    }

    override fun refresh() {
        updateMemberships()
        getMemberships()
    }

    override val membershipsLiveData: MutableLiveData<List<Membership>> get() = memberships

    override val membershipLiveData: MutableLiveData<Membership> get() = membership

    fun updateMemberships() {
        val completable = updateMembershipsUseCase.updateMemberships().doOnComplete {
            onMembershipsUpdated()
        }
        // Update failures go to errorEvent, and in that case membershipsUpdated stays false.
        completable.subscribeCompletableWithErrors(errorEvent, this)
    }

    override val error: LiveEvent<Throwable> get() = errorEvent

    override fun loadMembership(membershipId: String) {
        // The result is posted inside doOnSuccess, and failures from the lookup go to errorEvent.
        val single = getMembershipUseCase.getMembership(membershipId).doOnSuccess {
            postMembership(it)
        }
        single.subscribeSingleWithErrors(errorEvent, this)
    }

    override fun getMemberships(senderId: String?) {
        // Example: after getMemberships("a") and then getMemberships("b"), only memberships for
        // "b" keep reaching the LiveData.
        membershipsSubscription?.cancel()
        senderDAO
            .getMembershipsAsFlowable(senderId)
            .doOnNext(this::sortMemberships)
            .doOnSubscribe { membershipsSubscription = it }
            .subscribe(RxFlowableSubscriber())
    }

    override fun refreshTransactionState(membershipId: String) {
        getMembershipTransactionStateUseCase.refreshTransactionState(membershipId)
            .subscribeCompletableWithErrors(errorEvent, this)
    }
}
