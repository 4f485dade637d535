/*
 * Describes a view model that publishes a list of memberships and a single membership through
 * LiveData and reports errors as a LiveEvent; getMemberships lets callers omit the sender id.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership

interface IMembershipsViewModel {
    fun refresh()
    val error: LiveEvent<Throwable>
    val membershipsLiveData: MutableLiveData<List<Membership>>
    val membershipLiveData: LiveData<Membership>
    abstract fun getMemberships(senderId: String? = null)
    fun refreshTransactionState(membershipId: String)
    fun loadMembership(membershipId: String)
}
