/*
 * Builds a short task list of at most two rows. Procedures are added first, in the given order.
 * After them come user procedures that are not yet done, sorted by title, with at most two kept.
 * Example: one procedure and three pending user procedures give the procedure plus the first
 * pending user procedure by title.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.details.adapter

import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureStatus
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureType
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.universe.tasks.adapter.UniverseTaskFlexibleItem
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class UniverseDetailsTasksAdapter(
    proceduresUser: List<ProcedureUser>?,
    procedures: List<Procedure>?,
    taskListener: UniverseTaskFlexibleItem.TaskListener
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    private var taskItems = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

    init {
        // map is used only for its side effect: it adds each procedure to taskItems in order, and
        // its result is discarded.
        procedures?.map {
            taskItems.add(UniverseTaskFlexibleItem(it, true, false, taskListener))
        }

        proceduresUser?.let {
            taskItems.addAll(
                proceduresUser.filter {
                    // Segmented procedures count as done once validated, others once completed
                    (when (it.typeEnum) {
                        ProcedureType.SEGMENTED -> it.statusEnum == ProcedureStatus.VALIDATED
                        else -> it.completed
                    }).not()

                }.sortedBy { procedureUser -> procedureUser.title }
                    .take(2)
                    .map { procedureUser ->
                        UniverseTaskFlexibleItem(procedureUser, true, false, taskListener)
                    }
            )
        }

        // The cap of two applies to the combined list. If there are two or more procedures, no
        // user procedure is shown at all.
        updateDataSet(taskItems.take(2))
    }
}
