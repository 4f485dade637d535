/*
 * Contract between the email screen and its view model: three actions go in, and the email, a
 * deletion flag and errors come back out as observable data.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp

import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent

interface EmailDigipostViewModel {

    val error: LiveEvent<Throwable>

    val email: LiveData<String>

    val deleted: LiveData<Boolean>

    fun refreshEmail(snackbarTitle : String)

    fun deleteEmail(snackbarTitle : String)

    fun fetchEmail()
}
