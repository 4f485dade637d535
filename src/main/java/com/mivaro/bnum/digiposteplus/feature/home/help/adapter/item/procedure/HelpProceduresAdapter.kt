/*
 * Lists the user's started procedures followed by the available ones as HelpProcedureFlexibleItem
 * rows. It keeps both source lists so adapter positions can be mapped back to their models. When
 * visible positions change, it reports each one to the listener as either a user procedure or an
 * available procedure.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.procedure

import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.HelpAdapterListener
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class HelpProceduresAdapter(
    private val helpAdapterListener: HelpAdapterListener
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    override fun isScrollListenerEnabled(): Boolean = true

    private var users: List<ProcedureUser>? = null
    private var procedures: List<Procedure>? = null

    // Positions cover the user procedures first, then the available procedures.
    override fun onVisibleItemsChanged(visibleItems: MutableList<Int>) {
        // Positions below the user count map to users; the rest shift down by that count. E.g.
        // with 3 users and 4 procedures, position 2 is users[2], 5 is procedures[2], and 7 and
        // above report nothing.
        val offset = users?.size ?: 0
        visibleItems.forEach { position ->
            when {
                (position < offset) -> if (users != null && offset > position) helpAdapterListener.onProcedureClicked(
                    users!![position],
                    null
                )
                (procedures != null && procedures!!.size + offset > position) -> helpAdapterListener.onProcedureClicked(
                    null,
                    procedures!![position - offset]
                )
                else -> Unit
            }
        }
    }

    /**
     * Users are added before procedures, the same order onVisibleItemsChanged assumes when it maps
     * positions.
     */
    fun setProcedures(proceduresUser: List<ProcedureUser>, proceduresAvailable: List<Procedure>) {
        val list = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>().apply {
            users = proceduresUser
            addAll(proceduresUser.map { HelpProcedureFlexibleItem(helpAdapterListener, procedureUser = it) })
            procedures = proceduresAvailable
            addAll(proceduresAvailable.map { HelpProcedureFlexibleItem(helpAdapterListener, procedure = it) })
        }
        updateDataSet(list)
    }
}
