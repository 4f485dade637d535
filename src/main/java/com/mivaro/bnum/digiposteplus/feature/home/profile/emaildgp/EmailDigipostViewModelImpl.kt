/*
 * Runs the three email operations through their use cases and publishes the results as LiveData
 * for the screen. Fetch and refresh both post the address into email, and refresh also shows a
 * snackbar with the caller's title. Delete posts true into deleted. Every chain shows loading
 * through uiHelper and sends failures to error.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.extension.subscribeWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.withLoading
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp.uc.DeleteEmailToDigipostUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp.uc.GetEmailToDigipostUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp.uc.RefreshEmailToDigipostUseCase
import javax.inject.Inject

class EmailDigipostViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application),
    EmailDigipostViewModel {

    @Inject
    lateinit var getEmailToDigipostUseCase: GetEmailToDigipostUseCase

    @Inject
    lateinit var refreshEmailToDigipostUseCase: RefreshEmailToDigipostUseCase

    @Inject
    lateinit var deleteEmailToDigipostUseCase: DeleteEmailToDigipostUseCase

    override val error = LiveEvent<Throwable>()

    override val email = MutableLiveData<String>()

    override val deleted = MutableLiveData<Boolean>()

    override fun refreshEmail(snackbarTitle: String) {
        // The snackbar and the new address are emitted only on success. A failed refresh leaves
        // email unchanged and goes to error.
        refreshEmailToDigipostUseCase.execute()
            .doOnSuccess {
                uiHelper.showSnackbar(SnackbarData(snackbarTitle))
                email.postValue(it)
            }
            .withLoading(uiHelper)
            .subscribeWithErrors(error, this)
    }

    override fun deleteEmail(snackbarTitle: String) {
        deleteEmailToDigipostUseCase.execute()
            .doOnComplete {
                uiHelper.showSnackbar(SnackbarData(snackbarTitle))
                deleted.postValue(true)
            }
            .withLoading(uiHelper)
            .applySchedulers()
            .subscribeWithErrors(error, this)
    }

    override fun fetchEmail() {
        getEmailToDigipostUseCase.execute()
            .doOnSuccess {
                // Using postValue rather than setValue lets this run when the use case finishes
                // off the main thread.
                email.postValue(it)
            }
            .withLoading(uiHelper)
            .subscribeWithErrors(error, this)
    }
}
