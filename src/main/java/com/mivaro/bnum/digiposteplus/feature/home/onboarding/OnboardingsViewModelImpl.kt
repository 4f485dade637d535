/*
 * Backs the onboarding screens. Marking an onboarding as seen runs the check use case as a
 * Completable; on completion it posts an empty value to resultLiveData, and errors are routed to
 * errorEvent. The local seen check calls its use case directly and returns the answer
 * synchronously. Both use cases are field-injected after construction, so neither method may be
 * called before injection.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.onboarding.CheckOnBoardingsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.onboarding.WasOnBoardingAsLocaleSeenUseCase
import javax.inject.Inject

/**
 * View model for Onboardings only.
 *
 */
class OnboardingsViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application), IOnboardingsViewModel {

    @Inject
    lateinit var checkOnBoardingsUseCase: CheckOnBoardingsUseCase

    @Inject
    lateinit var wasOnBoardingAsLocaleSeenUseCase: WasOnBoardingAsLocaleSeenUseCase

    /**
     * Typed as Void so it carries no data; only the emission itself signals that marking finished.
     */
    private val resultLiveData = MutableLiveData<Void>()

    private val errorEvent = LiveEvent<Throwable>()

    private fun postEmptyResult() {
        // postValue accepts calls from any thread, so it does not matter which thread the
        // Completable completes on.
        resultLiveData.postValue(null)
    }

    override fun markOnBoardingAsSeen(pid: String) {
        subscribeCompletableWithErrors(checkOnBoardingsUseCase.checkOnBoarding(pid)
            .doOnComplete { this.postEmptyResult() }, errorEvent, this)
    }

    /**
     * Blocking call on the caller's thread with no error channel, unlike markOnBoardingAsSeen.
     */
    override fun isOnBoardingAsLocaleSeen(key: String): Boolean {
        return wasOnBoardingAsLocaleSeenUseCase.wasOnBoardingSeen(key)
    }

}
