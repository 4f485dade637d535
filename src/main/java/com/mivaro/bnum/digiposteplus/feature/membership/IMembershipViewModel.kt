/*
 * The membership screen's view-model contract: an observable procedure user, delete-completion and
 * error streams, and a delete call whose outcome arrives only through those streams.
 */
package com.mivaro.bnum.digiposteplus.feature.membership

import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipType
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser

interface IMembershipViewModel {
    val procedureUserLiveData: MutableLiveData<ProcedureUser>
    val deleteEventLiveData: MutableLiveData<Void>
    val errorEvent: LiveEvent<Throwable>

    fun deleteMembershipItem(type: MembershipType, itemId: String)
}
