/*
 * Closes the account through the use case, then wipes local session data, then reports success; a
 * failure at any step goes to errorEvent. The steps form one RxJava Completable chain, and project
 * extensions handle the loading display and the subscription.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.closeAccount

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.loadingCompletable
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.settings.CloseAccountUseCase
import com.mivaro.bnum.digiposteplus.core.util.SessionHelper
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockHelper
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Implementation of [CloseAccountViewModel] for the CloseAccountFragment
 */
class CloseAccountViewModelImpl @Inject constructor(app: Application) : BaseViewModel(app), CloseAccountViewModel {

    @Inject
    lateinit var closeAccountUseCase: CloseAccountUseCase

    @Inject
    lateinit var prefs: SharedPreferences

    @Inject
    lateinit var unlockHelper: UnlockHelper

    override val successLiveData = MutableLiveData<Unit>()

    override val errorEvent = LiveEvent<Throwable>()

    override fun closeAccount() {
        // Order matters here. andThen subscribes to the cleanup only after the close request
        // completes, so a failed request leaves the session and preferences untouched. Success is
        // posted only after clearSession returns, and an error at either step skips the steps that
        // follow it.
        closeAccountUseCase.closeAccount()
            .loadingCompletable(uiHelper)
            .andThen(Completable.fromAction {
                clearSession()
            })
            .doOnComplete {
                // postValue hands the value over to the main thread, so it works whichever thread
                // completes the chain.
                postSuccess()
            }
            .subscribeCompletableWithErrors(
                errorEvent,
                this
            )
    }

    private fun clearSession() {
        SessionHelper.clearSession(unlockHelper, true)
        // clear() removes every key in this preferences instance, not only session ones, and apply
        // writes the change asynchronously.
        prefs.edit().clear().apply()
    }

    private fun postSuccess() {
        // Unit is a bare signal: observers only learn that the close and the cleanup both
        // finished.
        successLiveData.postValue(Unit)
    }
}
