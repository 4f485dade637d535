/*
 * Defines what the add-membership interstitial fragment needs from its view model: a sender stream
 * and an error stream it observes, plus two calls it makes on each resume, loadSender before
 * updateSender.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.start

import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender

interface IAddMembershipInterstitialViewModel {
    val senderLiveData: MutableLiveData<Sender>
    val errorEvent: LiveEvent<Throwable>

    fun loadSender(senderPid: String)
    fun updateSender(senderPid: String, isCollected: Boolean)
}
