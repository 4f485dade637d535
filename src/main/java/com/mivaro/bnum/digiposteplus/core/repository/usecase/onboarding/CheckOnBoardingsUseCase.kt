package com.mivaro.bnum.digiposteplus.core.repository.usecase.onboarding

import android.content.SharedPreferences
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSOnBoarding
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class CheckOnBoardingsUseCase @Inject constructor() {

    @Inject
    lateinit var restClient: DigiposteRestClient
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Save a boolean for given onboarding key when onboarding has been presented to server.
     * @param key, the onboarding key
     */
    private fun markOnBoardingSeen(key: String) {
        sharedPreferences.edit().apply {
            // The key must keep the same "ONBOARDING_KEY_%s" format that
            // WasOnBoardingAsLocaleSeenUseCase reads. For example, key "home" is stored as
            // "ONBOARDING_KEY_home".
            putBoolean(String.format("ONBOARDING_KEY_%s", key), true)
            apply()
        }
    }

    /**
     * The flag is written only after the server call completes. On error nothing is stored, so the
     * onboarding still reads as not seen.
     */
    fun checkOnBoarding(key: String): Completable = restClient.completeOnBoarding(WSOnBoarding(key))
            .doOnComplete {
                //onboarding successfully sent to server, mark onboarding as seen
                markOnBoardingSeen(key)
            }

}
