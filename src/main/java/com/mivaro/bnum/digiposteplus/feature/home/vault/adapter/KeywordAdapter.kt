/*
 * Shows a horizontal list of keywords made of the tags held in the tags property, followed by one
 * extra "add keyword" item at the end. Replacing tags rebinds the whole list. Each position is
 * mapped to a view type, the type picks the layout and holder, and a shared base holder lets
 * onBindViewHolder call the bind for that type on any holder. User tags report taps on their
 * action icon through onUserTagClicked. The add item hands its view to onAddTagButtonClicked on
 * every bind.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag
import com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag
import com.mivaro.bnum.digiposteplus.core.extension.android.describeForAccessibility
import com.mivaro.bnum.digiposteplus.core.ui.KeyboardEditText
import kotlin.properties.Delegates

class KeywordAdapter(
    private val context: Context,
    private val onUserTagClicked: (UserTag) -> Unit,
    private val onAddTagButtonClicked: (View) -> Unit,
) : RecyclerView.Adapter<KeywordAdapter.TagViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Any assignment, even of an equal list, refreshes every row through notifyDataSetChanged. The
     * list must hold only UserTag or SenderTag instances, because every element that is not a
     * UserTag is later cast to SenderTag.
     */
    var tags: List<Any> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * One more than the tag count for the trailing add item; an empty list still gives a count of
     * 1, showing only the add item.
     */
    override fun getItemCount(): Int {
        return tags.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is always the add item: with 2 tags the count is 3, so position 2 is
        // the button and positions 0 and 1 come from tags.
        return if (position == itemCount - 1)
            VIEW_TYPE_ADD_TAG_BUTTON
        else when(tags[position]) {
            is UserTag -> VIEW_TYPE_USER_TAG
            else -> VIEW_TYPE_SENDER_TAG
        }
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        // Dispatches on the view type so that each holder receives only the bind call it
        // overrides.
        when (getItemViewType(position)) {
            VIEW_TYPE_ADD_TAG_BUTTON -> holder.bindAddTagButton(onAddTagButtonClicked)
            VIEW_TYPE_USER_TAG -> holder.bindUserTag(tags[position] as UserTag, onUserTagClicked)
            VIEW_TYPE_SENDER_TAG -> holder.bindSenderTag(tags[position] as SenderTag)
            else -> holder.bindAddTagButton(onAddTagButtonClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        // Any view type other than the two tag types inflates the add item.
        return when(viewType) {
            VIEW_TYPE_USER_TAG ->
                UserTagViewHolder(
                    inflater.inflate(R.layout.item_user_tag, parent, false)
                )
            VIEW_TYPE_SENDER_TAG ->
                SenderTagViewHolder(
                    inflater.inflate(R.layout.item_sender_tag, parent, false)
                )
            else ->
                AddTagButtonViewHolder(
                    inflater.inflate(R.layout.item_add_button, parent, false)
                )
        }
    }

    /**
     * The no-op defaults let a holder ignore bind calls meant for other types. A null itemView
     * throws at construction because of the non-null assertion.
     */
    abstract class TagViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        open fun bindUserTag(userTag: UserTag, onUserTagClicked: (UserTag) -> Unit) {}
        open fun bindSenderTag(senderTag: SenderTag) {}
        open fun bindAddTagButton(onAddTagButtonClicked: (View) -> Unit) {}
    }

    class UserTagViewHolder(itemView: View) : TagViewHolder(itemView) {
        override fun bindUserTag(userTag: UserTag, onUserTagClicked: (UserTag) -> Unit) {
            itemView.findViewById<TextView>(R.id.user_tag_name).text = userTag.name
            // Only the action icon is clickable, not the whole chip, and the callback receives the
            // exact tag bound to this holder.
            itemView.findViewById<ImageView>(R.id.user_tag_action).setOnClickListener {
                onUserTagClicked(userTag)
            }
        }
    }

    /**
     * Sender tags are display-only: no click handling is attached.
     */
    class SenderTagViewHolder(itemView: View) : TagViewHolder(itemView) {
        override fun bindSenderTag(senderTag: SenderTag) {
            itemView.findViewById<TextView>(R.id.sender_tag_name).text = senderTag.name
        }
    }

    class AddTagButtonViewHolder(itemView: View?) : TagViewHolder(itemView) {
        override fun bindAddTagButton(onAddTagButtonClicked: (View) -> Unit) {
            itemView.findViewById<KeyboardEditText>(R.id.addButtonTag).describeForAccessibility(
                description = itemView.context.getString(R.string.add_keyword)
            )
            // The callback runs during binding, not on a click, passing the item view so the
            // caller can wire up the add field each time the item is bound.
            onAddTagButtonClicked(itemView)
        }
    }

    /**
     * The add item's type is also the fallback used for unknown types in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_USER_TAG = 1
        private const val VIEW_TYPE_SENDER_TAG = 2
        private const val VIEW_TYPE_ADD_TAG_BUTTON = 3
    }
}
