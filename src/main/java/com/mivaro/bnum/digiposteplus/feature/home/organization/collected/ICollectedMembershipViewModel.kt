/*
 * Describes the collected-membership view model that screens call: one action to add a membership,
 * plus observable outputs for its errors and for the created membership.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected

import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership

interface ICollectedMembershipViewModel {
    fun addCollectedMembership(senderPid: String, params: HashMap<String, String>,
                               alias: String,
                               name: String?)
    val errorEvent : LiveEvent<Throwable>
    /**
     * Posted once per successful add, after the optional alias step.
     */
    val membershipLiveData : MutableLiveData<Membership>
}
