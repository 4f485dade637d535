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
    fun getSenderMembership(): MutableLiveData<Pair<Sender, Membership?>>
    fun getMembership(): MutableLiveData<Membership>
    fun getSenderLiveData(): MutableLiveData<Sender>
    fun getFolder(): LiveData<Folder>
    fun loadMembership(id: String)
    fun setFavorite(senderId: String, favorite: Boolean)
    fun removeMembership(id: String)
    fun getMembershipResult(): MutableLiveData<Membership>
    fun linkMembership(senderId: String, alias: String)
    /**
     * Same as linkMembership, plus a map of string parameters sent with the creation.
     */
    fun createMembership(senderId: String, alias: String, params: Map<String, String>)
    fun getError(): LiveEvent<Throwable>
}
