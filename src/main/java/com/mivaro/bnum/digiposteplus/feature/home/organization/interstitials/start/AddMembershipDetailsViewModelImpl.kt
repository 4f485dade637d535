/*
 * View model for the add-membership interstitial. loadSender subscribes to a sender stream and
 * pushes the first sender it receives into senderLiveData. updateSender triggers a fetch with a
 * loader and hands errorEvent to the subscriber. The stream subscription is kept in a field so
 * that a later load or onCleared can cancel it.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.start

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.loadingSingle
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.GetSenderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.UpdateSenderUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxFlowableSubscriber
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import org.reactivestreams.Subscription
import javax.inject.Inject

class AddMembershipDetailsViewModelImpl @Inject constructor(application: Application)
    : BaseViewModel(application),
        IAddMembershipInterstitialViewModel {

    @Inject
    lateinit var getSenderUseCase: GetSenderUseCase
    @Inject
    lateinit var updateSenderUseCase: UpdateSenderUseCase

    override val senderLiveData = MutableLiveData<Sender>()
    override val errorEvent = LiveEvent<Throwable>()

    /**
     * Holds the subscription of the current loadSender stream. doOnSubscribe sets it.
     */
    private var senderSubscription: Subscription? = null

    override fun loadSender(senderPid: String) {
        // Any earlier stream is cancelled first, so only one subscription pushes into
        // senderLiveData at a time.
        senderSubscription?.cancel()
        getSenderUseCase.getSender(senderPid)
                .doOnNext { onSendersLoaded(it) }
                .doOnError { onLoadError(it) }
                .doOnSubscribe { senderSubscription = it }
                .subscribe(RxFlowableSubscriber())
    }

    override fun onCleared() {
        senderSubscription?.cancel()
        super.onCleared()
    }

    /**
     * An empty list leaves senderLiveData unchanged. With several senders, only the first is
     * published.
     */
    private fun onSendersLoaded(senders: List<Sender>) {
        if (senders.isNotEmpty()) {
            val sender = senders.first()
            senderLiveData.value = sender
        }
    }

    /**
     * Load failures are only logged, and nothing is posted to errorEvent.
     */
    private fun onLoadError(t: Throwable) {
        logThrowable(this, t)
    }

    /**
     * This subscription is not stored in senderSubscription, so neither loadSender nor onCleared
     * cancels it.
     */
    override fun updateSender(senderPid: String, force: Boolean) {
        updateSenderUseCase.fetchSender(senderPid, force)
                // Show and hide loader during query
                .loadingSingle(uiHelper)
                .subscribeSingleWithErrors(errorEvent, this)
    }
}
