/*
 * Turns a UniverseItem into a FlexibleAdapter list row that shows the item's name and a circular
 * picture, plus the initials of the name for contact and health items. The item creates and binds
 * its own ViewHolder. bind fills the row, starts a Glide load whose success hides the initials,
 * and sends row taps to the UniverseItemListener with the item's itemIdentifier. Row identity
 * comes from the item's identifier, which drives both equals and hashCode.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.item

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.extension.android.getInitials
import com.mivaro.bnum.digiposteplus.core.extension.realm.picture
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.universe.CategoryUniverseItemFlexibleAdapter.UniverseItemListener
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.item_category_universe_item.view.*

class UniverseItemFlexibleItem(
    private val item: UniverseItem,
    private val listener: UniverseItemListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_category_universe_item
    }

    // Two rows are equal when their items share an identifier, even if their name or picture
    // differ, so the adapter treats them as the same entry.
    override fun equals(other: Any?): Boolean {
        return other is UniverseItemFlexibleItem && other.item.identifier == item.identifier
    }

    override fun hashCode(): Int {
        return item.identifier.hashCode()
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    // Position and payloads are ignored, so every bind redraws the whole row from the stored item.
    // The cast assumes the holder was made by createViewHolder.
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).bind(item, listener)
    }

    class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter) {

        fun bind(item: UniverseItem, listener: UniverseItemListener) {
            with(itemView) {
                universe_item_name.text = item.displayName

                // Initials are made visible on every bind because a recycled view may still have
                // them hidden by an earlier successful picture load.
                universe_item_initials.visibility = View.VISIBLE

                // Only contact and health items get initials. Other types have the text cleared so
                // that a recycled row does not show stale letters.
                if (item.typeEnum == UniverseType.CONTACT || item.typeEnum == UniverseType.HEALTH) {
                    universe_item_initials.text = item.displayName?.getInitials()
                } else {
                    universe_item_initials.text = null
                }

                // The signature stored for this identifier becomes part of Glide's cache key. A
                // changed signature makes Glide fetch the picture again instead of reusing the
                // cached one.
                val signature = PrefHelper.getPictureSignature(item.identifier)

                Glide.with(this)
                    .load(item.picture)
                    .apply(RequestOptions().circleCrop().signature(ObjectKey(signature)))
                    .addListener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide apply its normal failure handling, and
                            // the initials stay visible.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable?>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The picture replaces the initials once loaded
                            universe_item_initials.visibility = View.GONE
                            return false
                        }
                    })
                    .into(universe_item_picture)

                setOnClickListener {
                    // Taps on an item without an itemIdentifier do nothing.
                    item.itemIdentifier?.let { itemId ->
                        listener.onUniverseItemSelected(itemId)
                    }
                }
            }
        }
    }
}
