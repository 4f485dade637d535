/*
 * Declares what a membership tasks screen needs: refresh a membership by id, observe it, observe
 * its user and procedure lists as a pair, and trigger a procedure update.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.tasks

import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser

interface IMembershipTasksViewModel {
    fun refreshMembership(id: String)
    fun getMembershipTasks(membershipId: String): LiveData<Pair<List<ProcedureUser>, List<Procedure>>>
    fun getMembership(): LiveData<Membership>
    fun updateProcedures()
}
