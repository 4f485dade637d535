/*
 * Backs a contact screen for one membership and one sender. loadContact starts a membership update
 * through a use case. It passes errorEvent and this view model to the subscription helper.
 * saveContact joins the streams of extended senders and senders for one sender pid, keeps the
 * first element of each, and posts the pair to the live data that the screen observes as
 * senderLiveData. The use cases are field-injected, so injection must complete before either
 * method runs.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.contact

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSender
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.SenderExtendedSender
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.loadingCompletable
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.GetExtendedSenderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.GetSenderUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxFlowableSubscriber
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ContactMembershipViewModelImpl @Inject constructor
    (application: Application) : BaseViewModel(application), IContactMembershipViewModel
{
    // Because this is lateinit, calling loadContact or saveContact before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var getExtendedSenderUseCase: GetExtendedSenderUseCase

    @Inject
    lateinit var getSenderUseCase: GetSenderUseCase

    @Inject
    lateinit var updateMembershipUseCase: UpdateMembershipUseCase

    private val senderExtendedLiveData: MutableLiveData<SenderExtendedSender>  = MutableLiveData()

    override val errorEvent = LiveEvent<Throwable>()

    // This returns the same backing instance, so values posted in postSenderExtended reach
    // observers of senderLiveData.
    override val senderLiveData: MutableLiveData<SenderExtendedSender> get() = senderExtendedLiveData

    // Each list yields its first element, or null when the list is empty. For example, an empty
    // extendedSenders list with one sender gives SenderExtendedSender(sender, null).
    private fun combineSenders(extendedSenders: List<ExtendedSender>, senders: List<Sender>) : SenderExtendedSender {
        val extendedSender = if (extendedSenders.isNotEmpty()) extendedSenders[0] else null
        val sender = if (senders.isNotEmpty()) senders[0] else null

        return SenderExtendedSender(
            sender = sender,
            extendedSender = extendedSender
        )
    }

    private fun postSenderExtended(sender: SenderExtendedSender?) {
        // postValue can be called off the main thread. If several values are posted before the
        // main thread runs, observers receive only the latest.
        senderExtendedLiveData.postValue(sender)
    }

    override fun loadContact(membershipId: String)
    {
        updateMembershipUseCase.updateMembership(membershipId)
            .loadingCompletable(uiHelper)
            .subscribeCompletableWithErrors(errorEvent, this)
    }

    override fun saveContact(senderPid: String) {
        // combineLatest waits until both sources have emitted once. After that it emits again
        // whenever either source changes, pairing the new list with the latest list from the other
        // source.
        Flowable
            .combineLatest(
                getExtendedSenderUseCase.getExtendedSenders(senderPid),
                getSenderUseCase.getSender(senderPid),
                BiFunction(this::combineSenders)
            )
            .doOnNext(this::postSenderExtended)
            .subscribe(RxFlowableSubscriber())
    }
}
