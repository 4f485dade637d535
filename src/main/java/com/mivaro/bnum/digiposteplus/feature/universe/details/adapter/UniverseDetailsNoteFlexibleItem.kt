/*
 * Shows a tappable note row. bindViewHolder casts the holder to its own ViewHolder and passes it
 * the listener and the note. A non-null note appears in the dark text color. A null note shows a
 * prompt string from resources in the regular text color. Tapping the container calls
 * onNoteClicked.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.details.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class UniverseDetailsNoteFlexibleItem(
    private val listener: UniverseDetailsNoteFlexibleItemListener,
    private val note: String?
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes() = R.layout.item_membership_details_note

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                holder: AbsFlexibleViewHolder?,
                                position: Int,
                                payloads: MutableList<Any?>?) {
        (holder as ViewHolder).bind(
            listener = listener,
            note = note
        )
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        ViewHolder(view = view, adapter = adapter)

    /**
     * Any two note items compare equal, whatever their note text.
     */
    override fun equals(other: Any?): Boolean = other is UniverseDetailsNoteFlexibleItem

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view = view, adapter = adapter) {

        fun bind(listener: UniverseDetailsNoteFlexibleItemListener,
                 note: String?) {
            itemView.apply {

                // Both branches set the text and the color, because a recycled view keeps the
                // color from its previous bind; skipping either step could leave a note in the
                // prompt's color.
                note?.let {
                    findViewById<TextView>(R.id.memberships_details_note_text).apply {
                        text = it
                    }

                    findViewById<TextView>(R.id.memberships_details_note_text).apply {
                        setTextColor(ContextCompat.getColor(context, R.color.colorTextDark))
                    }
                } ?: run {
                    findViewById<TextView>(R.id.memberships_details_note_text).apply {
                        text = context.getString(R.string.membership_details_add_note_text)
                    }

                    findViewById<TextView>(R.id.memberships_details_note_text).apply {
                        setTextColor(ContextCompat.getColor(context, R.color.colorText))
                    }
                }

                // The listener is attached to the whole container, not just the text, so a tap
                // anywhere in the row reports the click.
                findViewById<ConstraintLayout>(R.id.memberships_details_note_container).setOnClickListener { listener.onNoteClicked() }
            }
        }
    }

    /**
     * The screen implements this to react when the note row is tapped.
     */
    interface UniverseDetailsNoteFlexibleItemListener {
        fun onNoteClicked()
    }
}
