/*
 * Declares what the splash activity needs from its view model: calls that start a refresh, a
 * configuration fetch and navigation; streams for refresh, errors, the profile offer and the
 * navigation delay; and binding of the version label.
 */
package com.mivaro.bnum.digiposteplus.feature.splashscreen

import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer

interface ISplashscreenViewModel {
    fun getRefreshEvent(): MutableLiveData<Void>
    fun getErrorEvent(): LiveEvent<Throwable>
    fun getProfileOffer(): LiveData<ProfileOffer>
    fun refresh(): Unit
    fun fetchConfiguration(): Unit
    fun navigateNext()
    /**
     * The splash activity reads this value as milliseconds to wait before it navigates.
     */
    fun getDelayMillis(): LiveData<Long>
    fun bindVersionName(textVersion: TextView)
}
