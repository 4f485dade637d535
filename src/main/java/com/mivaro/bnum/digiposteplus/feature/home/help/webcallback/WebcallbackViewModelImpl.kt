/*
 * Backs the callback-request screen. loadProfile streams the user's profile and submitCallback
 * posts a request, each through a use case subscribed via shared helpers. Results go into private
 * mutable holders, which are exposed read-only as profile, submitSuccess and error. Both use cases
 * must be injected before either call.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.webcallback

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.webcallback.WebcallbackObject
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.loadingCompletable
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeFlowableWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.webcallback.PostWebCallbackUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.vo.ProfileVo
import javax.inject.Inject

class WebcallbackViewModelImpl @Inject constructor(
    application: Application
): BaseViewModel(application), IWebcallbackViewModel {

    @Inject
    lateinit var getProfileUseCase: GetProfileUseCase

    @Inject
    lateinit var postWebCallbackUseCase: PostWebCallbackUseCase

    // data events
    private val errorEvent = LiveEvent<Throwable>()

    // data
    private val profileData = MutableLiveData<ProfileVo>()
    /**
     * Only ever posted true, and it stays unset until a submission completes.
     */
    private val successData = MutableLiveData<Boolean>()

    private fun setProfileValue(profile: Profile) {
        // postValue lets this run off the main thread. If several posts arrive before the main
        // thread handles them, observers see only the last one.
        profileData.postValue(ProfileVo.fromProfile(profile))
    }

    private fun setSuccessValue() {
        successData.postValue(true)
    }

    override val profile: LiveData<ProfileVo> get() = profileData

    override fun submitCallback(data: WebcallbackObject) {
        // Success is set in doOnComplete, so a request that errors never marks success. The
        // uiHelper loading wrapper surrounds the whole completable, including that callback.
        val completable = postWebCallbackUseCase.execute(data)
            .doOnComplete { setSuccessValue() }
        subscribeCompletableWithErrors(completable.loadingCompletable(uiHelper), errorEvent, this)
    }

    override val error: LiveData<Throwable> get() = errorEvent

    override val submitSuccess: LiveData<Boolean> get() = successData

    override fun loadProfile() {
        // Each emitted profile is mapped through ProfileVo.fromProfile and replaces the previous
        // value.
        val observable = getProfileUseCase.execute()
            .doOnNext { profile -> setProfileValue(profile) }
        subscribeFlowableWithErrors(observable, errorEvent, this)
    }
}
