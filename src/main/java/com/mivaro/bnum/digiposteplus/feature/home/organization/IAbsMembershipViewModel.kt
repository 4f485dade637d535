/*
 * Describes a view model for one sender and its membership: results are exposed as LiveData,
 * errors as a LiveEvent, and the load, favourite, link and login-data methods all key their work
 * on a sender pid and, where needed, a membership id.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender

interface IAbsMembershipViewModel {
    /**
     * Carries a sender and a membership together as a single value.
     */
    val senderMembership: MutableLiveData<Pair<Sender, Membership>>
    val membership: MutableLiveData<Membership>
    val senderLiveData: MutableLiveData<Sender>
    val folder: LiveData<Folder>
    fun loadFolder(folderId: String)
    fun setFavorite(senderPid: String, favorite: Boolean)
    fun loadSender(senderPid: String)
    val membershipResult: MutableLiveData<Membership>
    fun linkMembership(senderPid: String, membershipId: String)
    /**
     * Sends the map of string parameters as the membership's login data.
     */
    fun updateLoginData(senderPid: String, membershipId: String, params: Map<String, String>)
    val error: LiveEvent<Throwable>
}
