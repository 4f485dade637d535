/*
 * Backs a sender and membership screen: each method starts an Rx pipeline from one use case and
 * posts its result into a LiveData that the interface exposes through getters. The one-shot calls
 * report failures to errorEvent through subscribeSingleWithErrors, and two of them are wrapped in
 * loadingSingle with uiHelper. The two Flowable streams keep their Subscription, so a repeat call
 * or onCleared cancels the earlier stream. The lateinit use cases must be injected before any
 * method is called.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.loadingSingle
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.organization.GetSenderMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipLoginDataUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.GetSenderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.UpdateSenderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.GetFolderUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxFlowableSubscriber
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import org.reactivestreams.Subscription
import javax.inject.Inject

class AbsMembershipViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application), IAbsMembershipViewModel {
  @Inject lateinit var getFolderUseCase: GetFolderUseCase
  @Inject lateinit var getMembershipUseCase: GetMembershipUseCase
  @Inject lateinit var getSenderMembershipUseCase: GetSenderMembershipUseCase
  @Inject lateinit var getSenderUseCase: GetSenderUseCase
  @Inject lateinit var updateMembershipLoginDataUseCase: UpdateMembershipLoginDataUseCase
  @Inject lateinit var updateSenderUseCase: UpdateSenderUseCase

  private var senderData = MutableLiveData<Sender>()
  private var membershipLiveData = MutableLiveData<Membership>()
  private var membershipLoginLiveData = MutableLiveData<Membership>()
  private var errorEvent = LiveEvent<Throwable>()
  private var senderMembershipLiveData = MutableLiveData<Pair<Sender, Membership>>()
  private val folderLiveData = MutableLiveData<Folder>()
  /**
   * Set from doOnSubscribe so linkMembership can cancel the stream it started last.
   */
  private var senderMembershipSubscription: Subscription? = null
  /**
   * Same role as senderMembershipSubscription, for the stream started by loadSender.
   */
  private var senderSubscription: Subscription? = null

  override val senderLiveData: MutableLiveData<Sender> get() = senderData
  override val membershipResult: MutableLiveData<Membership> get() = membershipLiveData
  override val error: LiveEvent<Throwable> get() = errorEvent
  override val senderMembership: MutableLiveData<Pair<Sender, Membership>> get() = senderMembershipLiveData
  override val folder: MutableLiveData<Folder> get() = folderLiveData
  override val membership: MutableLiveData<Membership> get() = membershipLoginLiveData

  /**
   * Only failures are surfaced, through errorEvent; the value returned by the update is not posted
   * to any LiveData here.
   */
  override fun setFavorite(senderPid: String, favorite: Boolean) = subscribeSingleWithErrors(loadingSingle(updateSenderUseCase.fetchSender(senderPid, favorite), uiHelper), errorEvent, this)
  override fun linkMembership(senderPid: String, membershipId: String) {
    // Cancelling first leaves only the latest senderPid and membershipId pair posting, so an older
    // stream cannot overwrite senderMembershipLiveData after a newer call.
    senderMembershipSubscription?.cancel()
    // Every emission replaces the posted pair; postValue can be called from any thread, so no
    // thread switch is added.
    getSenderMembershipUseCase.getSenderMembership(senderPid, membershipId)
      .doOnSubscribe { senderMembershipSubscription = it }
      .doOnNext { senderMembershipLiveData.postValue(it) }
      .subscribe(RxFlowableSubscriber())
  }
  /**
   * Unlike setFavorite and updateLoginData, this call is not wrapped in loadingSingle.
   */
  override fun loadFolder(folderId: String) = subscribeSingleWithErrors(getFolderUseCase.getFolder(folderId)
    .doOnSuccess { folderLiveData.postValue(it) }, errorEvent, this)
  /**
   * A successful update is posted to membershipLiveData, which the interface exposes as
   * membershipResult rather than membership.
   */
  override fun updateLoginData(senderPid: String, membershipId: String, params: Map<String, String>) =
    subscribeSingleWithErrors(loadingSingle(updateMembershipLoginDataUseCase.updateLoginData(senderPid, membershipId, params)
      .doOnSuccess { membershipLiveData.postValue(it) }, uiHelper),
      errorEvent, this)
  override fun loadSender(senderPid: String) {
    senderSubscription?.cancel()
    getSenderUseCase.getSender(senderPid)
      .doOnSubscribe { senderSubscription = it }
      .doOnNext {
        // An empty list is skipped, so senderData keeps its last value; for an emitted list of two
        // senders only the first is posted.
        if (it.isNotEmpty()) senderData.postValue(it.first())
      }
      .doOnError { logThrowable(it) }
      .subscribe(RxFlowableSubscriber())
  }

  /**
   * Both streams are cancelled before super.onCleared so neither keeps posting once the view model
   * is cleared.
   */
  override fun onCleared() {
    senderMembershipSubscription?.cancel()
    senderSubscription?.cancel()
    super.onCleared()
  }
}
