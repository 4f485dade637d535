/*
 * Row showing the membership note. The item keeps the note text and a listener, and its ViewHolder
 * shows either the note or a prompt text. Any tap on the row's layout is then sent to onEditNote.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.details.adapter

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

class MembershipDetailsNoteFlexibleItem(private val membershipDetailsNoteFlexibleItemListener: MembershipDetailsNoteFlexibleItemListener, private val note: String?) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun equals(other: Any?): Boolean {
        // Equality ignores the note text, so any two instances of this class compare equal.
        return other is MembershipDetailsNoteFlexibleItem
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any>?) {
        val viewHolder = holder as ViewHolder
        viewHolder.bind(membershipDetailsNoteFlexibleItemListener, note)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_membership_details_note
    }

    class ViewHolder(private val rootView: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(rootView, adapter) {

        fun bind(membershipDetailsNoteFlexibleItemListener: MembershipDetailsNoteFlexibleItemListener, note: String?) {
            val view = contentView
            val textNote = view.findViewById<TextView>(R.id.membership_details_note_text)
            // Only null selects the prompt, so an empty string counts as a note and is shown as
            // empty text in the dark colour.
            if (note != null) {
                textNote.text = note
                // The accessibility description comes from a format string that receives the note
                // as its argument.
                textNote.contentDescription = getItemView().resources.getString(R.string.edition_note_access, note)
                textNote.setTextColor(ContextCompat.getColor(view.context, R.color.colorTextDark))
            } else {
                // The prompt text uses the lighter text colour to set it apart from a real note.
                textNote.text = view.context.getString(R.string.membership_details_add_note_text)
                textNote.setTextColor(ContextCompat.getColor(view.context, R.color.colorText))
            }
            // The whole note layout is the tap target in both states.
            view.findViewById<ConstraintLayout>(R.id.membership_details_note_layout).setOnClickListener { membershipDetailsNoteFlexibleItemListener.onEditNote() }
        }

        /**
         * Returns the root view given to the constructor, which bind uses to reach resources.
         */
        fun getItemView(): View {
            return rootView
        }
    }

    interface MembershipDetailsNoteFlexibleItemListener {
        fun onEditNote()
    }
}
