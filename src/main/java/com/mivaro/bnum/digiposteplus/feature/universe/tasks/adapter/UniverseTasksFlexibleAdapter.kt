/*
 * Turns the lists stored by setProcedures into a flat list of rows and hands it to updateDataSet.
 * setProcedures only stores the lists, so display must be called afterwards for them to appear.
 * Rows come in this order: the current header, then Procedure rows, then uncompleted ProcedureUser
 * rows sorted by title. When showOld is set, the completed header and the completed rows sorted by
 * title follow.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.tasks.adapter

import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterUncompletedProcedureUsers
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterCompletedProcedureUsers
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class UniverseTasksFlexibleAdapter(
    private val taskListener: UniverseTaskFlexibleItem.TaskListener,
    private val oldTaskListener: UniverseTaskOldTitleFlexibleItem.Listener
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    private var procedureUsers: List<ProcedureUser>? = null
    /**
     * Stays null until setProcedures is called; while null, display adds no Procedure rows and no
     * header on their behalf.
     */
    private var procedures: List<Procedure>? = null
    private lateinit var dataToDisplay: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>>

    fun display(showOld: Boolean) {
        dataToDisplay = mutableListOf()
        // A non-null but empty procedures list still adds the current header. The last Procedure
        // row is flagged isLast only when uncompleted user tasks follow it.
        procedures?.let {
            dataToDisplay.add(UniverseTaskCurrentTitleFlexibleItem())
            dataToDisplay.addAll(it.map { procedure ->
                UniverseTaskFlexibleItem(
                    procedure,
                    false,
                    false,
                    taskListener,
                    procedure == it.last() && procedureUsers.filterUncompletedProcedureUsers().orEmpty().isNotEmpty()
                )
            })
        }
        val currentProcedures = procedureUsers.filterUncompletedProcedureUsers().orEmpty().sortedBy { it.title }
        if (currentProcedures.isNotEmpty()) {
            // The header is added only if absent. Because every
            // UniverseTaskCurrentTitleFlexibleItem equals any other, contains finds the header
            // already added in the Procedure block.
            if (!dataToDisplay.contains(
                    UniverseTaskCurrentTitleFlexibleItem()
                )
            ) dataToDisplay.add(UniverseTaskCurrentTitleFlexibleItem())
            dataToDisplay.addAll(currentProcedures.map { procedureUser ->
                UniverseTaskFlexibleItem(
                    procedureUser,
                    false,
                    false,
                    taskListener,
                    currentProcedures.last() == procedureUser
                )
            })
        }
        if (showOld) {
            val oldProcedures = procedureUsers.filterCompletedProcedureUsers().orEmpty().sortedBy { it.title }
            if (oldProcedures.isNotEmpty()) {
                // The completed header shows its divider only when uncompleted user tasks were
                // listed; Procedure rows alone do not count.
                dataToDisplay.add(
                    UniverseTaskOldTitleFlexibleItem(
                        currentProcedures.isNotEmpty(),
                        oldTaskListener
                    )
                )
                dataToDisplay.addAll(oldProcedures.map { procedureUser ->
                    UniverseTaskFlexibleItem(
                        procedureUser,
                        false,
                        true,
                        taskListener,
                        oldProcedures.last() == procedureUser
                    )
                })
            }
        }
        updateDataSet(dataToDisplay)
    }

    fun setProcedures(procedures: Pair<List<ProcedureUser>, List<Procedure>>) {
        this.procedureUsers = procedures.first
        this.procedures = procedures.second
    }

}
