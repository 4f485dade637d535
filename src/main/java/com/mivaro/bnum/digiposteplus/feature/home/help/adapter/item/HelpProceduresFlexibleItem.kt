/*
 * Shows the procedures section as one row holding a horizontal nested list. Each view holder
 * builds its nested adapter once, at creation, with the listener of the item that created it, and
 * binding only pushes the user and available procedure lists into it. HelpFlexibleAdapter calls
 * refresh when this row is among the visible positions, which asks the nested adapter to redraw
 * its visible range.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.HelpAdapterListener
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.procedure.HelpProceduresAdapter
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

internal class HelpProceduresFlexibleItem(
    private val proceduresUser: List<ProcedureUser>,
    private val proceduresAvailable: List<Procedure>,
    private val listener: HelpAdapterListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {
    override fun getLayoutRes(): Int {
        return R.layout.item_help_procedure
    }

    /**
     * Any two procedure items compare equal, whatever lists they carry.
     */
    override fun equals(other: Any?): Boolean = other is HelpProceduresFlexibleItem

    override fun hashCode(): Int {
        var result = proceduresUser.hashCode()
        result = 31 * result + proceduresAvailable.hashCode()
        return result * 31 + listener.hashCode()
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        // The listener is given to the holder here rather than in bind, so a reused holder keeps
        // the listener it was created with.
        return ViewHolder(view, listener, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).bind(proceduresUser, proceduresAvailable)
    }

    internal class ViewHolder(
        private var view: View,
        private val listener: HelpAdapterListener,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter) {

        /**
         * Created once per holder and attached in init, so later binds reuse the same nested
         * adapter instead of rebuilding it.
         */
        private val proceduresAdapter = HelpProceduresAdapter(listener)

        init {
            view.findViewById<RecyclerView>(R.id.recyclerView).run {
                layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                this.adapter = proceduresAdapter
            }
        }

        fun bind(
            procedureUserList: List<ProcedureUser>,
            proceduresAvailable: List<Procedure>
        ) {
            proceduresAdapter.setProcedures(procedureUserList, proceduresAvailable)
        }

        /**
         * Called from HelpFlexibleAdapter.onVisibleItemsChanged for procedure rows that are on
         * screen.
         */
        fun refresh() {
            proceduresAdapter.refreshVisibleRange()
        }
    }

}
