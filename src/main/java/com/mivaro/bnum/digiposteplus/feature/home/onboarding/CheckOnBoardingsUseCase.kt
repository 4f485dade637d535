/*
 * Reports to the server that an onboarding screen was seen and records the same fact locally in
 * SharedPreferences. The REST client and preferences arrive by field injection after construction.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding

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
     * Nothing is written until the returned Completable completes. If the call fails, the local
     * flag stays unset.
     */
    fun markOnBoardingChecked(onboardingKey: String): Completable {
        return restClient.checkedOnboarding(WSOnBoarding(onboardingKey))
            .doOnComplete {
                sharedPreferences.edit().run {
                    // The key is built from the onboarding key, so "intro" becomes
                    // "ONBOARDING_KEY_intro", set to true.
                    putBoolean(String.format("ONBOARDING_KEY_%s", onboardingKey), true)
                    // apply commits in memory at once and writes to disk asynchronously without
                    // reporting errors.
                    apply()
                }
            }
    }
}
