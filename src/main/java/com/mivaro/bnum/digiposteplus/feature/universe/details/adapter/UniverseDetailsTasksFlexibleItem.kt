/*
 * Shows the user's tasks as one row of a flexible list: the item holds a pair of procedure lists,
 * and its view holder binds that pair into a nested vertical list. The item is built with a
 * listener that it passes to each holder it creates, and binding hands the current pair to that
 * holder. The holder forwards taps on the nested rows, "see all" and "add" to the same listener. A
 * pair swapped in with setProcedures reaches the screen only when the row is bound again.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.details.adapter

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.universe.tasks.adapter.UniverseTaskFlexibleItem

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * The pair carries two separate lists, one of ProcedureUser and one of Procedure, and either side
 * may be null.
 */
class UniverseDetailsTasksFlexibleItem(proceduresList: Pair<List<ProcedureUser>?, List<Procedure>?>, universeDetailsTasksListener: UniverseDetailsTasksListener) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Receives clicks from the nested task rows and from this row's own buttons; procedures arrive
     * untyped because they come from either list.
     */
    interface UniverseDetailsTasksListener {
        fun onProcedureClicked(procedure: Any)

        fun onSeeAllClicked()

        fun onAddClicked()
    }

    /**
     * Mutable so setProcedures can replace the pair without recreating the item.
     */
    private var procedures = proceduresList
    private val listener: UniverseDetailsTasksListener = universeDetailsTasksListener

    /**
     * Any two instances compare equal regardless of their procedures, so the adapter sees a
     * replacement tasks item as the same row.
     */
    override fun equals(other: Any?): Boolean {
        return other is UniverseDetailsTasksFlexibleItem
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any>?) {
        (holder as ViewHolder).bindProcedures(procedures)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter, listener)
    }

    /**
     * Only stores the new pair; nothing is redrawn until bindViewHolder runs again.
     */
    fun setProcedures(newProcedures: Pair<List<ProcedureUser>?, List<Procedure>?>) {
        procedures = newProcedures
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_membership_details_tasks
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>, universeDetailsTasksListener: UniverseDetailsTasksListener) : AbsFlexibleViewHolder(view, adapter), UniverseTaskFlexibleItem.TaskListener {

        private val listener: UniverseDetailsTasksListener = universeDetailsTasksListener

        /**
         * Wiring and layout manager setup happen once per holder, not on every bind.
         */
        init {
            val view = containerView
            view.findViewById<TextView>(R.id.membership_details_task_see_all).setOnClickListener { listener.onSeeAllClicked() }
            view.findViewById<Button>(R.id.membership_details_task_add_button).isVisible = true
            view.findViewById<Button>(R.id.membership_details_task_add_button).setOnClickListener { listener.onAddClicked() }
            view.findViewById<RecyclerView>(R.id.membership_details_tasks_recycler_view).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
        }

        fun bindProcedures(procedures: Pair<List<ProcedureUser>?, List<Procedure>?>) {
            val view = containerView
            // Hidden unless at least one side is non-null and non-empty, e.g. (emptyList, null)
            // hides it and (null, [p]) shows it.
            view.findViewById<TextView>(R.id.membership_details_task_see_all).isVisible = (procedures.first?.isNotEmpty() == true) || (procedures.second?.isNotEmpty() == true)
            view.findViewById<RecyclerView>(R.id.membership_details_tasks_recycler_view).apply {
                // A fresh nested adapter is created on every bind, with this holder as its task
                // listener.
                adapter = UniverseDetailsTasksAdapter(procedures.first, procedures.second, this@ViewHolder)
            }
        }

        /**
         * Bridges the nested adapter's callback to the outer listener unchanged.
         */
        override fun onTaskClick(procedure: Any) {
            listener.onProcedureClicked(procedure)
        }

    }

}
