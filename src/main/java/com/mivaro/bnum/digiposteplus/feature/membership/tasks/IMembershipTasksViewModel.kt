/*
 * Contract the tasks fragment relies on: it observes a membership and a pair of user procedures
 * and procedures as LiveData, and asks for loads through fetchMembership and refreshTasks.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.tasks

import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import kotlin.Pair

interface IMembershipTasksViewModel {

    fun fetchMembership(membershipId: String)
    fun refreshTasks()

    fun observeMembership(): LiveData<Membership>
    fun observeTasks(membershipId: String): LiveData<Pair<List<ProcedureUser>, List<Procedure>>>

}
