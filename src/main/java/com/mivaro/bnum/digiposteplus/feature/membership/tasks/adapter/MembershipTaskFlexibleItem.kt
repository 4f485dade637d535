/*
 * One row in the membership task list. The row wraps either a ProcedureUser, which has a deadline
 * and a status, or a Procedure, and the field is typed Any, so each use checks the type at
 * runtime. bindViewHolder passes the constructor values to the holder, which sets padding,
 * background, icon, title, date and status. Clicks return the wrapped object to TaskListener.
 * Equality uses the id of the wrapped object, userProcedureId or procedureId, so two items are
 * equal when they wrap the same kind of object with the same id.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.tasks.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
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

/**
 * procedure is expected to be a ProcedureUser or a Procedure. Any other object binds with an image
 * loaded from an empty string, a null title and hidden date and status, and it is never equal to
 * any item.
 */
class MembershipTaskFlexibleItem(private val procedure : Any,
                                 private val noHorizontalPadding: Boolean,
                                 private val old : Boolean,
                                 private val taskListener: TaskListener,
                                 private val isLast : Boolean = false) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_membership_task
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
                                holder: AbsFlexibleViewHolder,
                                position: Int,
                                payloads: List<Any>?) {
        // This relies on the holder having come from createViewHolder; any other holder type
        // throws ClassCastException.
        val viewHolder = holder as ViewHolder
        viewHolder.bindData(procedure, noHorizontalPadding, old, taskListener, isLast)
    }

    override fun equals(other: Any?): Boolean {
        val id = when(procedure) {
            is ProcedureUser -> procedure.userProcedureId
            is Procedure -> procedure.procedureId
            else -> null
        }

        val otherProcedure = (other as? MembershipTaskFlexibleItem)?.procedure
        // The other item's id is read using this item's type. An item wrapping a ProcedureUser and
        // one wrapping a Procedure with equal id values are therefore unequal, because the cast of
        // the other side yields null.
        val otherId = when(procedure) {
            is ProcedureUser -> (otherProcedure as? ProcedureUser)?.userProcedureId
            is Procedure -> (otherProcedure as? Procedure)?.procedureId
            else -> null
        }

        // Because a non-null id is required, an item without an id is unequal to every item.
        return id != null && id == otherId
    }

    override fun hashCode(): Int {
        // Uses the same id as equals, with 0 when there is none, so equal items get the same hash.
        return when(procedure) {
            is ProcedureUser -> procedure.userProcedureId
            is Procedure -> procedure.procedureId
            else -> null
        }?.hashCode() ?: 0
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {
        private var rootView: View = view

        fun bindData(procedure : Any, noHorizontalPadding: Boolean, isOld : Boolean, taskListener: TaskListener, isLast: Boolean) {
            // The listener is reset on every bind, so a recycled holder reports the object it
            // currently shows.
            rootView.setOnClickListener { taskListener.onTaskClick(procedure) }
            val layout = rootView.findViewById<ConstraintLayout>(R.id.task_layout)

            // With noHorizontalPadding, the left and right padding become 0 and the bottom padding
            // is kept. Otherwise the sides are kept and the bottom becomes space_very_large for
            // the last row or space_tiny for any other row.
            if(noHorizontalPadding) {
                layout.setPadding(0, layout.paddingTop, 0, layout.paddingBottom)
            } else {
                layout.setPadding(layout.paddingLeft, layout.paddingTop, layout.paddingRight, layout.resources.getDimensionPixelSize(if(isLast) R.dimen.space_very_large else R.dimen.space_tiny))
            }
            // Old rows get colorBackground and current rows get colorBackgroundDark. The
            // background is set on every bind because holders are recycled.
            layout.background = ContextCompat.getDrawable(layout.context, if(isOld) R.color.colorBackground else R.color.colorBackgroundDark)

            // Personal user tasks show the fixed ico_task drawable. Other user tasks and
            // procedures load their own image, passing an empty string when the image is null.
            if(procedure is ProcedureUser && procedure.personal) {
                rootView.findViewById<ImageView>(R.id.task_icon).setImageDrawable(ContextCompat.getDrawable(rootView.context, R.drawable.ico_task))
            } else if(procedure is ProcedureUser) {
                rootView.findViewById<ImageView>(R.id.task_icon).loadImage(procedure.image ?: "")
            } else {
                rootView.findViewById<ImageView>(R.id.task_icon).loadImage((procedure as? Procedure)?.image ?: "")
            }

            // Tries Procedure first, then ProcedureUser; for any other type the title is set to
            // null.
            rootView.findViewById<TextView>(R.id.task_title).text = (procedure as? Procedure)?.title ?: (procedure as? ProcedureUser)?.title

            if(procedure is ProcedureUser) {
                val descriptionTextView = rootView.findViewById<TextView>(R.id.task_date)
                // The deadline text is always assigned, but the view is shown only when
                // hasDeadline is true.
                descriptionTextView.text = procedure.getDeadlineText(rootView.resources)
                descriptionTextView.visibility = if(procedure.hasDeadline()) View.VISIBLE else View.GONE

                val statusTextView = rootView.findViewById<TextView>(R.id.task_status)
                // The status view starts hidden and becomes visible only after a label is chosen,
                // so every early return below leaves it hidden.
                statusTextView.visibility = View.GONE
                if(procedure.personal) {
                    return
                }
                // No label is shown for a personal task, for a null statusEnum, or for STARTED
                // with an empty or null refusalGround. For example, STARTED with a non-empty
                // refusalGround shows task_status_to_modify. COMPLETED and VALIDATED both show
                // task_status_completed.
                val statusText = when(procedure.statusEnum ?: return) {
                    ProcedureStatus.REQUESTED -> R.string.task_status_requested
                    ProcedureStatus.STARTED -> if(procedure.refusalGround.isNullOrEmpty()) return else R.string.task_status_to_modify
                    ProcedureStatus.COMPLETED -> R.string.task_status_completed
                    ProcedureStatus.VALIDATED -> R.string.task_status_completed
                } ?: return

                // The chosen label is inserted into the task_item_status format string.
                statusTextView.text = rootView.context.getString(R.string.task_item_status, rootView.context.getString(statusText))
                statusTextView.visibility = View.VISIBLE

            } else {
                // Rows that are not user tasks show neither date nor status. Hiding both clears
                // anything a recycled holder still shows from a user task.
                rootView.findViewById<TextView>(R.id.task_date).visibility = View.GONE
                rootView.findViewById<TextView>(R.id.task_status).visibility = View.GONE
            }
        }
    }

    /**
     * Receives the wrapped object unchanged and typed Any, so the receiver has to check whether it
     * is a ProcedureUser or a Procedure.
     */
    interface TaskListener {
        fun onTaskClick(procedure: Any)
    }
}
