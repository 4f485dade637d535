/*
 * Contract for a view model that loads a membership's sender together with its extended contact
 * record. It publishes the result through senderLiveData and reports load failures through
 * errorEvent; saveContact also takes the membership id.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.contact

import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.SenderExtendedSender

interface IContactMembershipViewModel {
    val senderLiveData: MutableLiveData<SenderExtendedSender>

    /**
     * Load sender with extended sender
     */
    fun loadContact(membershipId:String)

    /**
     * Error from loading sender contacts
     */
    val errorEvent: LiveEvent<Throwable>

    fun saveContact(membershipId:String)
}
