/*
 * Renders one task row from either a ProcedureUser or a Procedure held as Any, and reports taps
 * through TaskListener. The item's identity depends on the kind it wraps, userProcedureId or
 * procedureId, which is what the adapter compares across updates. On bind, the holder sets padding
 * and background from the constructor flags, then the icon and title. Only a ProcedureUser row can
 * also show a deadline and a status label.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.tasks.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureStatus
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.extension.android.loadImage
import com.mivaro.bnum.digiposteplus.core.extension.realm.getDeadlineText
import com.mivaro.bnum.digiposteplus.core.extension.realm.hasDeadline
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class UniverseTaskFlexibleItem(
    private val procedure: Any, // ProcedureUser or Procedure
    private val noHorizontalPadding: Boolean,
    private val old: Boolean,
    private val taskListener: TaskListener,
    private val isLast: Boolean = false
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Two items are equal only when they wrap the same kind and share a non-null id, so a
     * ProcedureUser row never equals a Procedure row.
     */
    override fun equals(other: Any?): Boolean =
        if (procedure is ProcedureUser) {
            procedure.userProcedureId != null && procedure.userProcedureId == ((other as? UniverseTaskFlexibleItem)?.procedure as? ProcedureUser)?.userProcedureId
        } else {
            procedure is Procedure && procedure.procedureId != null && procedure.procedureId == ((other as? UniverseTaskFlexibleItem)?.procedure as? Procedure)?.procedureId
        }

    /**
     * Hashes the same id that equals compares; a null id, or an object of neither type, goes
     * through Kotlin's nullable hashCode and yields 0.
     */
    override fun hashCode(): Int =
        if (procedure is ProcedureUser) procedure.userProcedureId.hashCode()
        else (procedure as? Procedure)?.procedureId.hashCode()

    override fun getLayoutRes(): Int = R.layout.item_universe_task

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    /**
     * Passes the constructor values to the holder on each bind, so a reused holder keeps nothing
     * from its previous item.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).bind(procedure, noHorizontalPadding, old, taskListener, isLast)
    }

    inner class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter) {

        fun bind(
            procedure: Any,
            noHorizontalPadding: Boolean,
            old: Boolean,
            taskListener: TaskListener,
            isLast: Boolean
        ) {
            itemView.setOnClickListener { taskListener.onTaskClick(procedure) }
            // With noHorizontalPadding, left and right padding are zeroed and the bottom kept;
            // otherwise the sides are kept and the bottom becomes space_very_large for a row
            // flagged isLast, space_tiny for the rest.
            with(itemView.findViewById<ConstraintLayout>(R.id.task_container)) {
                if (noHorizontalPadding) {
                    setPadding(0, paddingTop, 0, paddingBottom)
                } else {
                    val bottomPadding = if (isLast) {
                        resources.getDimensionPixelSize(R.dimen.space_very_large)
                    } else {
                        resources.getDimensionPixelSize(R.dimen.space_tiny)
                    }
                    setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
                }
                // Completed rows (old) get colorBackground and the others colorBackgroundDark.
                background = ContextCompat.getDrawable(context,
                    if (old) R.color.colorBackground else R.color.colorBackgroundDark)
            }
            // Personal user tasks show the bundled task icon; other tasks load their image,
            // passing an empty string when image is null.
            if ((procedure is ProcedureUser && procedure.personal)) itemView.findViewById<ImageView>(R.id.task_icon)
                .setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ico_task))
            else if (procedure is ProcedureUser) itemView.findViewById<ImageView>(R.id.task_icon).loadImage(procedure.image ?: "")
            else itemView.findViewById<ImageView>(R.id.task_icon).loadImage((procedure as? Procedure)?.image ?: "")

            itemView.findViewById<TextView>(R.id.task_name).text =
                (procedure as? Procedure)?.title ?: (procedure as? ProcedureUser)?.title

            // Both views are hidden first because holders are reused; a Procedure row keeps them
            // hidden, and a ProcedureUser row reveals them only for a deadline or a status label.
            itemView.findViewById<TextView>(R.id.task_date).isVisible = false
            itemView.findViewById<TextView>(R.id.task_status).isVisible = false

            (procedure as? ProcedureUser)?.let { procedureUser ->
                itemView.findViewById<TextView>(R.id.task_date).text =
                    procedureUser.getDeadlineText(itemView.resources)
                itemView.findViewById<TextView>(R.id.task_date).isVisible =
                    procedureUser.hasDeadline()

                itemView.findViewById<TextView>(R.id.task_status).isVisible = false

                // Personal tasks never show a status. For example, STARTED with refusalGround "x"
                // shows task_status_to_modify, while STARTED with a null or empty refusalGround
                // gives a null label and the status stays hidden.
                if (!procedureUser.personal) {
                    procedureUser.statusEnum?.let { status ->
                        val label: Int? = when (status) {
                            ProcedureStatus.REQUESTED -> R.string.task_status_requested
                            ProcedureStatus.STARTED -> {
                                // Only flagged when the task has a refusal ground
                                if (procedureUser.refusalGround?.isNotEmpty() == true) R.string.task_status_to_modify else null
                            }
                            ProcedureStatus.VALIDATED,
                            ProcedureStatus.COMPLETED -> R.string.task_status_completed
                        }
                        label?.let {
                            itemView.findViewById<TextView>(R.id.task_status).text =
                                itemView.context.getString(
                                    R.string.task_item_status,
                                    itemView.context.getString(label)
                                )
                            itemView.findViewById<TextView>(R.id.task_status).isVisible = true
                        }
                    }
                }
            }
        }
    }

    /**
     * The wrapped object arrives as Any, so implementers must check whether it is a ProcedureUser
     * or a Procedure.
     */
    interface TaskListener {
        fun onTaskClick(procedure: Any)
    }

}
