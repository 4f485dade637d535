/*
 * Saves the user's unlock mode and reports back on three streams: errorEvent for failures,
 * unlockResult to make the list re-read the mode, and unlockStatus when a mode other than NONE is
 * saved. Turning the lock off first checks, off the main thread, whether the offer allows offline
 * mode and offline documents exist; if both hold, the user must confirm before anything is saved.
 * Other modes are saved at once.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.unlock

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainSingle
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.HasDocumentOrFolderOfflineUseCase
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.showDisableUnlockModeConfirm
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class UnlockModeViewModelImpl @Inject
constructor(app: Application) : BaseViewModel(app), IUnlockModeViewModel {


    @Inject
    lateinit var getProfileOfferUseCase: GetProfileOfferUseCase


    @Inject
    lateinit var hasDocumentOrFolderOfflineUseCase: HasDocumentOrFolderOfflineUseCase

    override val errorEvent: LiveEvent<Throwable> = LiveEvent()
    // Only this class posts to it; the fragment sees it read-only through unlockResult.
    private val unlockResultData: MutableLiveData<Any?> = MutableLiveData()

    override val unlockResult: LiveData<Any?> = unlockResultData

    private val unlockStatusData: MutableLiveData<Any?> = MutableLiveData()
    override val unlockStatus: LiveData<Any?> = unlockStatusData


    override fun updateUnlockMode(
        context: Context,
        unlockHelper: UnlockHelper,
        mode: UnlockMode,
        pinCode: String?
    ) {
        // NONE takes the asynchronous path; any pinCode argument is ignored here.
        if (mode == UnlockMode.NONE) {
            // zip waits for the first profile offer and for the offline check; if either fails,
            // the error goes with errorEvent to subscribeSingleWithErrors and nothing is saved.
            subscribeSingleWithErrors(
                Single.zip(
                    getProfileOfferUseCase.observeProfileOffer().firstOrError(),
                    hasDocumentOrFolderOfflineUseCase.hasDocumentOrFolderOffline(),
                    BiFunction<ProfileOffer, Boolean, Pair<ProfileOffer, Boolean>> { profileOffer, hasOfflineDocuments ->
                        Pair(profileOffer, hasOfflineDocuments)
                    }).applyIoMainSingle().doOnSuccess { (profileOffer, hasOfflineDocuments) ->
                    if (profileOffer.isHasOfflineModeAbility && hasOfflineDocuments) {
                        // The first callback saves NONE; the second posts true so the fragment
                        // resets the toggle to the saved mode. E.g. offline ability and offline
                        // documents both true show this dialog, otherwise NONE is saved directly.
                        DigiposteAlertBuilder(context).showDisableUnlockModeConfirm(
                            { unlockHelper.saveUnlockMode(mode) },
                            { unlockResultData.value = true })
                    } else {
                        // No unlockStatus is posted on this path, so the fragment shows no
                        // confirmation snackbar.
                        unlockHelper.saveUnlockMode(mode)
                    }
                },
                this.errorEvent,
                this
            )
        } else {
            // The PIN is saved only when one is given; FINGERPRINT passes none, and this call then
            // leaves any stored PIN untouched.
            pinCode?.let { unlockHelper.savePinCode(it) }
            unlockHelper.saveUnlockMode(mode)
            // Posting true makes the fragment hide the keyboard, dismiss and show the snackbar.
            unlockStatusData.value = true
        }
    }
}
