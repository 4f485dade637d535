/*
 * Runs the splash screen's startup checks and hands results to the screen through LiveData.
 * refresh queries either the health or the maintenance endpoint, and posts refreshEvent only when
 * the HTTP response is successful. fetchConfiguration works out how much longer the splash must
 * stay visible, measured from construction. navigateNext posts the first profile offer it reads.
 * Failures from either stream reach the screen through errorEvent.
 */
package com.mivaro.bnum.digiposteplus.feature.splashscreen

import android.app.Application
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.application.config.RemoteConfigClient
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeObservableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.CheckHealthUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.CheckMaintenanceUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.util.DeviceUtils

import javax.inject.Inject

import retrofit2.HttpException
import retrofit2.Response

class SplashscreenViewModelImpl @Inject internal constructor(application: Application) :
    ISplashscreenViewModel, BaseViewModel(application) {

    /**
     * Captured once at construction, so fetchConfiguration measures elapsed time from when this
     * view model was created.
     */
    private val startTime = System.currentTimeMillis()
    private val refreshEvent = MutableLiveData<Void>()
    private val configurationAvailable = MutableLiveData<ProfileOffer>()
    private val delayMillis = MutableLiveData<Long>()

    @Inject internal lateinit var checkMaintenanceUseCase: CheckMaintenanceUseCase
    @Inject internal lateinit var checkHealthUseCase: CheckHealthUseCase
    @Inject internal lateinit var getProfileOfferUseCase: GetProfileOfferUseCase
    private val errorEvent: LiveEvent<Throwable> = LiveEvent()

    override fun refresh() {
        // The remote config decides whether the health or the maintenance endpoint is queried
        if (RemoteConfigClient.isHealthServiceAvailable()) {
            checkHealthUseCase.checkHealth()
                .doOnNext { checkResponse(it) }
                .subscribeObservableWithErrors(errorEvent, this)
        } else {
            checkMaintenanceUseCase.checkMaintenance()
                .doOnNext { checkResponse(it) }
                .subscribeObservableWithErrors(errorEvent, this)
        }
    }

    /**
     * Throwing inside doOnNext turns a non-2xx reply into a stream error, which then travels to
     * the subscription made with errorEvent instead of posting a refresh.
     */
    private fun checkResponse(response: Response<String>) {
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        // Void has no instances, so null is the only value this event can carry. postValue allows
        // the call from a background thread.
        refreshEvent.postValue(null)
    }

    override fun getRefreshEvent(): MutableLiveData<Void> = refreshEvent

    override fun getProfileOffer(): MutableLiveData<ProfileOffer> = configurationAvailable

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    override fun fetchConfiguration() {
        // Keeps the splash screen shown for at least two seconds after creation
        val now = System.currentTimeMillis()
        val elapsedSince = now - startTime
        // Example: 500 ms elapsed gives a delay of 1500 ms, and 2500 ms elapsed gives 0. Exactly
        // 2000 ms falls to the else branch, which also yields 0.
        if (elapsedSince > 2000L) {
            delayMillis.value = 0L
        } else {
            delayMillis.value = 2000L - elapsedSince
        }
    }

    override fun navigateNext() {
        // firstOrError keeps only the first emitted offer and ends the subscription. A stream that
        // completes with no items fails with NoSuchElementException, and that failure goes to
        // errorEvent.
        getProfileOfferUseCase.observeProfileOffer()
            .firstOrError()
            .doOnSuccess { configurationAvailable.postValue(it) }
            .subscribeSingleWithErrors(errorEvent, this)
    }

    override fun getErrorEvent(): LiveEvent<Throwable> = errorEvent

    override fun getDelayMillis(): LiveData<Long> = delayMillis

    /**
     * Reads the version from the label's own context, so it works with any attached TextView.
     */
    override fun bindVersionName(label: TextView) {
        val context = label.context
        label.text = DeviceUtils.getVersionName(context)
    }
}
