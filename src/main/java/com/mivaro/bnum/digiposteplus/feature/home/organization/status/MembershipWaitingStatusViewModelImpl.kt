/*
 * Backs a membership waiting-status screen by running membership use cases and publishing their
 * results as LiveData. Each action builds an Rx chain and subscribes with errors sent to
 * errorEvent. Document refresh is the exception: its failures go to refreshErrorEvent, which is
 * exposed as networkErrorEvent. The refresh and validation signals post null, so observers react
 * to the emission itself. All injected use cases must be set before any action is called, or the
 * lateinit access throws.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.status

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.TransactionState
import com.mivaro.bnum.digiposteplus.core.data.model.database.TransactionSubState
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.loadingCompletable
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeFlowableWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipTransactionStateWithRetryUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.PostMembershipValidationCodeUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.ForceToRefreshCollectedDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import javax.inject.Inject

class MembershipWaitingStatusViewModelImpl @Inject constructor(application: Application) :
    BaseViewModel(application), IMembershipWaitingStatusViewModel {
    @Inject
    lateinit var getMembershipUseCase: GetMembershipUseCase

    @Inject
    lateinit var updateMembershipUseCase: UpdateMembershipUseCase

    @Inject
    lateinit var sendValidationCodeUseCase: PostMembershipValidationCodeUseCase

    @Inject
    lateinit var forceToRefreshCollectedDocumentUseCase: ForceToRefreshCollectedDocumentUseCase

    @Inject
    lateinit var getMembershipTransactionStateWithRetryUseCase: GetMembershipTransactionStateWithRetryUseCase

    /**
     * Holds the first item of each non-empty list from observeMembership and has no value until
     * such a list arrives.
     */
    private lateinit var membershipLiveData: MutableLiveData<Membership>
    override val errorEvent: LiveEvent<Throwable> = LiveEvent()
    /**
     * Used only as a signal, posted with null when refreshCollectedDocument completes.
     */
    private val refreshEvent: MutableLiveData<Any> = MutableLiveData()
    private val validationCodeSentEvent: MutableLiveData<Any> = MutableLiveData()
    /**
     * Holds the state and sub-state, either of which may be null. It is written only by
     * startPolling, after the membership update succeeds.
     */
    private val transactionStateLiveData: MutableLiveData<Pair<TransactionState?, TransactionSubState?>> =
        MutableLiveData()
    /**
     * Only refreshCollectedDocument reports here, which keeps refresh failures apart from those on
     * errorEvent.
     */
    private val refreshErrorEvent: LiveEvent<Throwable> = LiveEvent()

    init {
        membershipLiveData = MutableLiveData()
    }

    override fun refreshCollectedDocument(membershipId: String) {
        // The success signal is posted in doOnComplete, so it is never posted on error. Failures
        // reach refreshErrorEvent instead of errorEvent.
        forceToRefreshCollectedDocumentUseCase
            .refreshCollectedDocument(membershipId)
            .doOnComplete { refreshEvent.postValue(null) }
            .loadingCompletable(uiHelper)
            .subscribeCompletableWithErrors(refreshErrorEvent, this)
    }

    /**
     * Returns the same object that refreshCollectedDocument writes to, not a separate loading flag.
     */
    override val collectedDocumentRefreshed: MutableLiveData<Any> get() {
        return refreshEvent
    }

    override fun sendValidationCode(membershipId: String, transactionId: String, validationCode: String) {
        this.sendValidationCodeUseCase.validateMembership(membershipId, transactionId, validationCode)
            .doOnComplete {
                validationCodeSentEvent.postValue(null)
                // The confirmation snackbar uses the app's resources and appears only after the
                // use case completes, never on error.
                uiHelper.showSnackbar(SnackbarData(getApplication<Application>().resources.getString(R.string.membership_validation_code_sended), R.drawable.ic_ico_status_valid, duration = Snackbar.LENGTH_LONG))
            }
            .loadingCompletable(uiHelper)
            .subscribeCompletableWithErrors(errorEvent, this)
    }

    override val validationCodeSent: MutableLiveData<Any> get() {
        return validationCodeSentEvent
    }

    override val transactionState: MutableLiveData<Pair<TransactionState?, TransactionSubState?>> get() {
        return transactionStateLiveData
    }

    override fun refreshStatus(membershipId: String) {
        // Nothing is posted on success, so the view sees only the loading state and any failure on
        // errorEvent.
        updateMembershipUseCase
            .updateMembership(membershipId)
            .loadingCompletable(uiHelper)
            .subscribeCompletableWithErrors(errorEvent, this)
    }

    override fun observeMembership(membershipId: String) {
        getMembershipUseCase
            .observeMemberships(membershipId)
            .doOnNext {
                // An empty list keeps the last posted membership. For example, the lists [A, B],
                // then [], then [C] post A and then C.
                if (it.isNotEmpty()) {
                    membershipLiveData.postValue(it[0])
                }
            }
            .subscribeFlowableWithErrors(errorEvent, this)
    }

    /**
     * The retry count and delay are passed to the use case unchanged, so their units are those the
     * use case expects.
     */
    override fun startPolling(membershipId: String, retries: Int, delay: Long) {
        // Each state from the retry use case triggers a membership update, and the pair is posted
        // only when that update completes. A failed update ends the whole chain through
        // errorEvent, and that state is never published. Unlike the other actions, this chain has
        // no loading wrapper.
        getMembershipTransactionStateWithRetryUseCase
            .getTransactionStateWithRetry(membershipId, retries, delay)
            .flatMapCompletable { state ->
                // Refresh the membership first, then publish the received transaction state
                updateMembershipUseCase
                    .updateMembership(membershipId)
                    .doOnComplete {
                        transactionStateLiveData.postValue(Pair(state.state, state.subState))
                    }
            }
            .subscribeCompletableWithErrors(errorEvent, this)

    }

    /**
     * Returns refreshErrorEvent, so only refreshCollectedDocument failures appear here.
     */
    override val networkErrorEvent: LiveEvent<Throwable> get() {
        return refreshErrorEvent
    }

    override val membership: MutableLiveData<Membership> get() {
        return membershipLiveData
    }
}
