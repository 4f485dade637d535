/*
 * Contract between the close-account screen and its view model: closeAccount starts the request,
 * and its outcome arrives on either errorEvent or successLiveData.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.closeAccount

import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent

/**
 * Specialized [androidx.lifecycle.ViewModel] for the CloseAccountFragment
 */
interface CloseAccountViewModel {

    val errorEvent: LiveEvent<Throwable>

    val successLiveData: LiveData<Unit>

    fun closeAccount()

}
