/*
 * Builds the short task list for the membership details screen from plain procedures and user
 * procedures. It shows at most two items.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.details.adapter

import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureStatus
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureType
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.membership.tasks.adapter.MembershipTaskFlexibleItem
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class MembershipDetailsTasksAdapter(proceduresUser: List<ProcedureUser>?, procedures: List<Procedure>?, taskListener: MembershipTaskFlexibleItem.TaskListener) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    private var items: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>> = ArrayList()

    init {
        // Every procedure is added first, in the given order, and map is used only for its side
        // effect.
        procedures?.map { items.add(MembershipTaskFlexibleItem(it, true, false, taskListener)) }
        // A segmented user procedure is kept until it is VALIDATED, and any other type is kept
        // until it is completed.
        proceduresUser?.filter { user ->
            when (user.typeEnum) {
                ProcedureType.SEGMENTED -> user.statusEnum != ProcedureStatus.VALIDATED
                else -> !user.completed
            }
        }?.sortedBy { it.title }?.let { list ->
            items.addAll(list.take(2).map { MembershipTaskFlexibleItem(it, true, false, taskListener) })
        }
        // Procedures come first under the cap of two. With three procedures and one open user
        // procedure, the first two procedures show and the user procedure is dropped. With one
        // procedure and three open ones, the procedure shows together with the first open one by
        // title.
        updateDataSet(items.take(2))
    }
}
