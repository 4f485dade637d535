package com.mivaro.bnum.digiposteplus.feature.membership.tasks.adapter

import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterCompletedProcedureUsers
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterUncompletedProcedureUsers
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

/**
 * Adapter that displays Procedures
 *
 * @param taskListener listener given to the task items
 * @param oldTaskListener listener given to the old tasks title item
 */
class MembershipTasksFlexibleAdapter constructor(
    private val taskListener: MembershipTaskFlexibleItem.TaskListener,
    private val oldTaskListener: MembershipTaskOldTitleFlexibleItem.Listener
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    private var procedureUsers: List<ProcedureUser>? = null
    private var procedures: List<Procedure>? = null
    private lateinit var dataToDisplay: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>>

    /**
     * Builds the items displayed on the RecyclerView: the current title, the procedures,
     * the uncompleted procedure users sorted by title and, if requested, the old title
     * followed by the completed procedure users sorted by title.
     *
     * @param withOld true if old have to be displayed
     */
    fun display(withOld: Boolean) {

        // The list is rebuilt from scratch on every call, so calling display again replaces the
        // previous items instead of appending to them.
        dataToDisplay = mutableListOf()
        procedures?.let { procedureList ->
            dataToDisplay.add(MembershipTaskCurrentTitleFlexibleItem())

            dataToDisplay.addAll(
                procedureList.map {
                    // The last argument is true only for the last procedure, and only when
                    // uncompleted users follow it. Otherwise the last user item carries the flag.
                    // Because it compares with ==, a procedure equal to the last one is also
                    // flagged.
                    MembershipTaskFlexibleItem(
                        it,
                        false,
                        false,
                        taskListener,
                        it == procedureList.last() && procedureUsers.filterUncompletedProcedureUsers().isNotEmpty()
                    )
                }
            )
        }

        val uncompletedProceduresUsers = procedureUsers.filterUncompletedProcedureUsers().sortedBy { it.title }
        if (uncompletedProceduresUsers.isNotEmpty()) {
            // The title is missing here only when procedures is null. Because the check compares
            // against a new instance, it relies on the title item's equals to avoid adding a
            // second title.
            if (!dataToDisplay.contains(MembershipTaskCurrentTitleFlexibleItem())) {
                dataToDisplay.add(MembershipTaskCurrentTitleFlexibleItem())
            }

            dataToDisplay.addAll(
                uncompletedProceduresUsers.map {
                    MembershipTaskFlexibleItem(
                        it,
                        false,
                        false,
                        taskListener,
                        it == uncompletedProceduresUsers.last()
                    )
                }
            )
        }

        // The old section needs both withOld and at least one completed user. Its title is told
        // whether a current section of users appears above it.
        if (withOld) {
            val completedProceduresUsers = procedureUsers.filterCompletedProcedureUsers().sortedBy { it.title }
            if (completedProceduresUsers.isNotEmpty()) {
                dataToDisplay.add(
                    MembershipTaskOldTitleFlexibleItem(
                        uncompletedProceduresUsers.isNotEmpty(),
                        oldTaskListener
                    )
                )
                dataToDisplay.addAll(completedProceduresUsers.map {
                    MembershipTaskFlexibleItem(
                        it,
                        false,
                        true,
                        taskListener,
                        it == completedProceduresUsers.last()
                    )
                })
            }
        }

        updateDataSet(dataToDisplay)
    }

    /**
     * Set data to be displayed
     *
     * @param procedures [Pair] of [List]<[ProcedureUser]> and [List]<[Procedure]>
     */
    fun setData(procedures: Pair<List<ProcedureUser>, List<Procedure>>) {
        // Nothing is rebuilt here, so display must be called afterwards for the new data to
        // appear.
        this.procedureUsers = procedures.first
        this.procedures = procedures.second
    }
}
