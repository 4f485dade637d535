/*
 * Turns lists of procedure users and procedures into ProcedureFlexibleItem rows that share one
 * listener, and hands them to the flexible adapter as a single replacement data set.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.procedure.adapter

import android.annotation.SuppressLint
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class ProceduresAdapter(private val listener: ProcedureFlexibleItem.Listener) :
    AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    @SuppressLint("DefaultLocale")
    fun updateProcedures(users: List<ProcedureUser>? = null, procedures: List<Procedure>? = null) {
        val items = arrayListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()
        users?.let {
            items.addAll(users.map { ProcedureFlexibleItem(listener, user = it) })
        }
        procedures?.let {
            items.addAll(procedures.map { ProcedureFlexibleItem(listener, procedure = it) })
        }
        this.updateDataSet(items)

    }
}
