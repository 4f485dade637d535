/*
 * Shows a member's tasks as one list row holding a nested vertical list, built from a pair of
 * procedure-user and procedure lists. createViewHolder builds a holder that wires the see-all and
 * create-task buttons once. bindViewHolder then passes the current pair to the holder, which shows
 * or hides the see-all link and installs a fresh MembershipDetailsTasksAdapter. Task clicks from
 * the nested list come back through the holder as a TaskListener and, like the button clicks, are
 * forwarded to the supplied MembershipDetailsTasksListener.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.details.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.membership.tasks.adapter.MembershipTaskFlexibleItem
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.item_membership_details_tasks.view.*

class MembershipDetailsTasksFlexibleItem(
    var proceduresList: Pair<List<ProcedureUser>?, List<Procedure>?>,
    private val membershipDetailsTasksListener: MembershipDetailsTasksListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // Equality depends only on the type, so any two instances compare equal whatever pair they
    // carry.
    override fun equals(other: Any?): Boolean = other is MembershipDetailsTasksFlexibleItem

    override fun getLayoutRes(): Int = R.layout.item_membership_details_tasks

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter, membershipDetailsTasksListener)

    // proceduresList is read at bind time, so a new pair assigned to it appears only after the row
    // is rebound.
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).bindProcedures(proceduresList)
    }

    class ViewHolder(
        private val view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>,
        private val membershipDetailsTasksListener: MembershipDetailsTasksListener
    ) : AbsFlexibleViewHolder(view, adapter), MembershipTaskFlexibleItem.TaskListener {

        /**
         * Runs once per holder, so listeners and the layout manager are set here rather than on
         * every bind; the create-task button is made visible for every row regardless of its data.
         */
        init {
            contentView.membership_details_task_see_all.setOnClickListener { membershipDetailsTasksListener.onSeeAllClick() }
            contentView.procedures_create_task_button.visibility = View.VISIBLE
            contentView.procedures_create_task_button.setOnClickListener { membershipDetailsTasksListener.onCreateTaskClick() }

            contentView.membership_details_tasks_recycler_view.layoutManager =
                LinearLayoutManager(
                    contentView.membership_details_tasks_recycler_view.context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
        }

        override fun onTaskClick(procedure: Any) {
            membershipDetailsTasksListener.onProcedureClick(procedure)
        }

        /**
         * See-all is hidden only when both lists are null or empty; with first null and second
         * holding one procedure it stays visible. Each bind replaces the nested adapter and passes
         * this holder as its task listener.
         */
        fun bindProcedures(pair: Pair<List<ProcedureUser>?, List<Procedure>?>) {
            val isProcedureListOk = pair.first.isNullOrEmpty()
            val isProcedureUserListOk = pair.second.isNullOrEmpty()

            if (isProcedureListOk && isProcedureUserListOk) {
                contentView.membership_details_task_see_all.visibility = View.GONE
            } else {
                contentView.membership_details_task_see_all.visibility = View.VISIBLE
            }

            contentView.membership_details_tasks_recycler_view.adapter =
                MembershipDetailsTasksAdapter(pair.first, pair.second, this)
        }
    }

    // Receives every click from the row: the see-all and create-task buttons and any task picked
    // in the nested list.
    interface MembershipDetailsTasksListener {
        fun onSeeAllClick()
        fun onProcedureClick(any: Any)
        fun onCreateTaskClick()
    }
}
