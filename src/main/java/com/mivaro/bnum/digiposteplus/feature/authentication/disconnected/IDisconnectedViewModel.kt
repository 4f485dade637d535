/*
 * Defines what the signed-out screen observes and drives. Outputs are LiveData or LiveEvent
 * streams, and inputs are commands returning nothing, so a command's outcome arrives through an
 * observed stream. DisconnectedActivity observes four of the streams and calls four of the
 * commands.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.disconnected

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockHelper

interface IDisconnectedViewModel {
    val errorEvent: LiveEvent<Throwable>
    val authUrl: LiveData<String>
    val successEvent: LiveData<Any?>
    val cguUpdateRequired: LiveData<Boolean>
    val refreshFailedEvent: LiveData<Any?>
    val passwordChecked: LiveData<Boolean>
    val wrongPasswordEvent: LiveData<Any?>
    val deviceDeletedEvent: LiveData<Any?>
    val unavailableEvent: LiveData<Void>
    val profileOffer: LiveData<ProfileOffer>
    val offlineModeAvailable: LiveData<Boolean>
    fun acceptLastToS(context: Context)
    fun startLogin(forceLogout: Boolean)
    fun startSignup()
    fun checkPassword(context: Activity, password: String)
    fun loadOfflineState()
    fun refreshConnection(context: Context)
    fun connectWithAuthCode(context: Context, codeVerifier: String, state: String)
    fun deleteDevice(unlockHelper: UnlockHelper)
    fun loadProfileOffer()
}
