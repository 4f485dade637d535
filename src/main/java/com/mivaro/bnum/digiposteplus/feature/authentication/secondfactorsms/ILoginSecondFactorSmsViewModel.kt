package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorsms

import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcProfile

/**
 * Implemented through LoginSecondFactorSmsViewModelImpl, bound in LoginSecondFactorModule.
 * Observers of smsSentLiveData ignore its value and react only to each emission.
 */
interface ILoginSecondFactorSmsViewModel {

    /**
     * Live data containing the user profile
     */
    val profileLiveData: MutableLiveData<LpcProfile>

    /**
     * Live data triggered when a SMS code has been sent
     */
    val smsSentLiveData: MutableLiveData<Any?>

    /**
     * Event triggered when a request fails
     */
    val errorEvent: LiveEvent<Throwable>

    /**
     * Request a SMS code
     */
    fun requestSmsCode()

    /**
     * Request again a SMS code
     */
    fun resendSmsCode()

    /**
     * Load the user profile
     */
    fun loadProfile()
}
