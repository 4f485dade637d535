/*
 * Renders one row of the help procedures list, either a procedure the user has started
 * (ProcedureUser) or one still available (Procedure). The item only carries these values and the
 * listener. bindViewHolder passes them to its ViewHolder, which fills the icon, title, document
 * count, border and status. A row tap is routed back to the listener with whichever of the two
 * values is set.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.procedure

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureType
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.extension.android.loadImage
import com.mivaro.bnum.digiposteplus.core.extension.realm.getDeadlineText
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.HelpAdapterListener
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.item_help_procedure_item.view.*

class HelpProcedureFlexibleItem(
    private val helpAdapterListener: HelpAdapterListener,
    private val procedureUser: ProcedureUser? = null,
    private val procedure: Procedure? = null
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes(): Int =
        R.layout.item_help_procedure_item

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        (holder as ViewHolder).bind(procedureUser, procedure, helpAdapterListener)
    }

    // Two items of this type compare equal when they hold the same listener, procedure and user.
    override fun equals(other: Any?): Boolean {
        return other is HelpProcedureFlexibleItem &&
            helpAdapterListener == other.helpAdapterListener &&
            procedureUser == other.procedureUser &&
            procedure == other.procedure
    }

    // Matches equals by combining the same three fields with the usual 31 multiplier, a null field
    // counting as 0.
    override fun hashCode(): Int {
        var result = helpAdapterListener.hashCode()
        result = 31 * result + (procedureUser?.hashCode() ?: 0)
        result = 31 * result + (procedure?.hashCode() ?: 0)
        return result
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {

        private var viewItem: View = view

        /**
         * Runs on the row view so the synthetic view ids resolve against it.
         */
        fun bind(user: ProcedureUser?, procedure: Procedure?, listener: HelpAdapterListener) = viewItem.run {
            val hasUser = user != null

            // The user's value wins over the procedure's; with neither, an empty string is used.
            val image = user?.image ?: procedure?.image ?: ""
            help_procedure_icon.loadImage(image)

            val title = user?.title ?: procedure?.title ?: ""
            help_procedure_title.text = title

            // Picks the count line. With no user, it shows the documents the procedure requires. A
            // personal user procedure shows its general asset count. Any other user procedure
            // shows how many remain, e.g. 5 required and 2 provided show 3 missing.
            val documents = when {
                user == null -> {
                    // Without a user or a procedure the count is 0, which still goes through the
                    // plurals lookup.
                    val count = procedure?.nbAssetsRequired ?: 0
                    resources.getQuantityString(R.plurals.help_procedure_documents_required, count, count)
                }
                user.typeEnum == ProcedureType.PERSONAL -> {
                    val count = user.generalProcedureAssets?.size ?: 0
                    resources.getQuantityString(R.plurals.help_procedure_documents, count, count)
                }
                else -> {
                    val count = user.nbAssetsRequired - user.nbAssetsProvided
                    resources.getQuantityString(R.plurals.help_procedure_documents_missing, count, count)
                }
            }
            help_procedure_documents.text = documents

            if (user != null) {
                val isPro = user.isProProcedure
                // Pro procedures get the purple border and eggplant status text; others get the
                // blue border and the primary text color.
                val borderRes = if (isPro) R.drawable.top_cell_purple_border
                else R.drawable.top_cell_blue_border

                help_procedure_top_border.visibility = View.VISIBLE
                help_procedure_top_border.setBackgroundResource(borderRes)

                val status = when {
                    // Without a deadline the status reads in progress; otherwise the text comes
                    // from getDeadlineText.
                    user.deadline == null -> resources.getString(R.string.common_in_progress)
                    else -> user.getDeadlineText(resources)
                }
                help_procedure_status.text = status

                this@run.help_procedure_status.setTextColor(ContextCompat.getColor(this@run.help_procedure_status.context, if (isPro) R.color.fresh_eggplant else R.color.colorTextPrimary))
                // Started procedures never show the pro logo; for them the pro case shows only in
                // the border and status colour.
                this@run.help_procedure_logo_pro.visibility = View.GONE
            }

            // Runs after the user block, so if both are set this one decides the border and the
            // logo.
            if (procedure != null) {
                this@run.help_procedure_top_border.visibility = View.GONE
                this@run.help_procedure_logo_pro.visibility = if (procedure.isProProcedure) View.VISIBLE else View.GONE
            }

            // INVISIBLE keeps the status view's space in the layout for rows without a user.
            this@run.help_procedure_status.visibility = if (hasUser) View.VISIBLE else View.INVISIBLE
            this@run.setOnClickListener {
                onItemClicked(user, procedure, listener)
            }
        }

        /**
         * Each non-null value triggers its own call, so an item holding both would notify the
         * listener twice.
         */
        private fun onItemClicked(user: ProcedureUser?, procedure: Procedure?, listener: HelpAdapterListener) {
            user?.let { listener.onProcedureUserClicked(it, null) }
            procedure?.let { listener.onProcedureUserClicked(null, it) }
        }
    }
}
