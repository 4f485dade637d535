/*
 * Holds the state of the home screen: the selected menu, the last connection date, a sender looked
 * up by id, and the vault folder to open. Each load method turns a use case Single into LiveData
 * or event updates and passes errorEvent to the subscribe helpers. The use case fields are
 * lateinit and are set after construction by the member injector, so no method here may run before
 * that.
 */
package com.mivaro.bnum.digiposteplus.feature.home.menu

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainSingle
import com.mivaro.bnum.digiposteplus.core.extension.loadingSingle
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu
import com.mivaro.bnum.digiposteplus.core.network.ErrorManager
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.AddDeviceUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.UpdateProfileUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.GetSenderAsSingleUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.UpdateSenderForIdUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxSingleSubscriber
import java.util.Date
import javax.inject.Inject

class HomeViewModelImpl @Inject constructor(application: Application) :
    BaseViewModel(application), IHomeViewModel {

    @Inject
    lateinit var getProfileUseCase: GetProfileUseCase
    @Inject
    lateinit var updateProfileUseCase: UpdateProfileUseCase
    @Inject
    lateinit var addDeviceUseCase: AddDeviceUseCase
    @Inject
    lateinit var getSenderUseCase: GetSenderAsSingleUseCase
    @Inject
    lateinit var updateSenderForIdUseCase: UpdateSenderForIdUseCase
    @Inject
    lateinit var getProfileOfferUseCase: GetProfileOfferUseCase

    /**
     * The menu starts empty, so the first setMenu call always emits and onBackPressed treats that
     * state as not being the default menu.
     */
    override val menuLiveData = MutableLiveData<HomeMenu>()
    override val backToHomeLiveData = MutableLiveData<Boolean>()
    override val errorEvent = LiveEvent<Throwable>()
    override val lastConnexionDateLiveData = MutableLiveData<Date>()
    override val senderLiveData = MutableLiveData<Sender?>()
    /**
     * This event receives only not found failures from the remote sender fetch; every other
     * failure goes to errorEvent.
     */
    override val senderErrorEvent = LiveEvent<Throwable?>()

    override val folderIdLiveData = MutableLiveData<String>()

    override fun loadProfile() {
        // firstOrError takes only the profile's current value, and a stream that completes empty
        // produces an error.
        subscribeSingleWithErrors(
            getProfileUseCase.observeProfile().firstOrError()
                .doOnSuccess { profile: Profile ->
                    lastConnexionDateLiveData.postValue(
                        profile.lastConnexionDate
                    )
                },
            errorEvent, this
        )
    }

    override fun onBackPressed() {
        // This is a reference check, so a second back press on the default menu asks to leave the
        // home screen instead of resetting it again.
        if (menuLiveData.value === HomeMenu.getDefaultMenu()) {
            backToHomeLiveData.value = true
        } else {
            setMenu(HomeMenu.getDefaultMenu())
        }
    }

    override fun registerDevice() {
        subscribeCompletableWithErrors(addDeviceUseCase.registerDevice(), errorEvent, this)
    }

    /**
     * The sender is looked up locally first. For example, an empty list starts a remote fetch that
     * shows the loading indicator, posts the result on success, and sends a not found failure to
     * senderErrorEvent.
     */
    override fun loadSender(senderPid: String) {
        subscribeSingleWithErrors(
            getSenderUseCase.getSenderAsSingle(senderPid)
                .doOnSuccess { senders: List<Sender> ->
                    if (senders.isNotEmpty()) {
                        // Only the first match is posted when several senders share the id.
                        val sender = senders.first()
                        senderLiveData.postValue(sender)
                    } else {
                        // If sender is not in DB, fetch it by id
                        applyIoMainSingle(
                            loadingSingle(
                                updateSenderForIdUseCase.fetchSenderById(senderPid),
                                getUiHelper()
                            ).doOnSuccess { sender: Sender -> senderLiveData.postValue(sender) }
                                .doOnError { t: Throwable ->
                                    if (ErrorManager.getInstance().isNotFound(t)) {
                                        senderErrorEvent.postValue(t)
                                    } else {
                                        errorEvent.postValue(t)
                                    }
                                }).subscribe(RxSingleSubscriber())
                    }
                }, errorEvent, this
        )
    }

    override fun openVault(folderId: String) {
        // The menu is set at once, but postValue updates the folder id later on the main thread,
        // so menu observers see VAULT before the new folder id.
        menuLiveData.value = HomeMenu.VAULT
        folderIdLiveData.postValue(folderId)

    }

    override fun setMenu(homeMenu: HomeMenu) {
        // don't update if it's the same menu
        if (menuLiveData.value === homeMenu) return
        // Setting value directly requires the main thread, unlike the postValue calls used
        // elsewhere.
        menuLiveData.value = homeMenu
    }
}
