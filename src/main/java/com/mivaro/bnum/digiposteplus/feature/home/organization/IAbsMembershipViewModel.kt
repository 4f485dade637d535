package com.mivaro.bnum.digiposteplus.feature.home.organization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender

/**
 * Membership screen state is exposed as LiveData. Failures are delivered through getError rather
 * than thrown.
 */
interface IAbsMembershipViewModel {
    val senderMembership: MutableLiveData<Pair<Sender, Membership>>
    val membership: MutableLiveData<Membership>
    val senderLiveData: MutableLiveData<Sender>
    val folder: LiveData<Folder>
    fun loadMembership(id: String)
    fun setFavorite(senderId: String, favorite: Boolean)
    fun removeMembership(id: String)
    val membershipResult: MutableLiveData<Membership>
    fun linkMembership(senderId: String, alias: String)
    /**
     * Same as linkMembership, plus a map of string parameters sent with the creation.
     */
    fun createMembership(senderId: String, alias: String, params: Map<String, String>)
    val error: LiveEvent<Throwable>
}
