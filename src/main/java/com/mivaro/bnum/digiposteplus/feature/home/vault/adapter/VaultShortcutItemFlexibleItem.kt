/*
 * Shows one vault shortcut tile inside a FlexibleAdapter list. Each item holds an image, a title
 * string resource, a navigation mode, an optional listener and a premium flag. bindViewHolder
 * passes all of them to the nested ViewHolder, which sets the icon, title, premium badge and
 * accessibility text and attaches the click handler. A click reports the title, the mode and
 * whether the shortcut is usable (no premium badge) to the listener.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.AbsDocumentListAdapter.ShortcutItemListener
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class VaultShortcutItemFlexibleItem(
    @field:DrawableRes @param:DrawableRes private val image: Int,
    @param:StringRes val title: Int,
    private val mode: VaultNavigationMode,
    private val shortcutItemListener: ShortcutItemListener?,
    private val showPremiumIcon: Boolean = false
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Every VaultShortcutItemFlexibleItem equals every other one, whatever image, title or mode it
     * carries.
     */
    override fun equals(other: Any?): Boolean {
        return other is VaultShortcutItemFlexibleItem
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_vault_shortcut
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * The cast relies on the holder having been made by createViewHolder above. Position and
     * payloads are ignored, so each bind redraws the whole tile.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: AbsFlexibleViewHolder, position: Int, payloads: List<Any>) {
        (holder as ViewHolder).bind(image, title, mode, shortcutItemListener, showPremiumIcon)
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {
        val rootView: View = view

        fun bind(@DrawableRes imageRes: Int, @StringRes titleRes: Int,
                 mode: VaultNavigationMode, listener: ShortcutItemListener?,
                 shouldShowPremiumIcon: Boolean) {
            contentView.findViewById<ImageView>(R.id.C3).setImageResource(imageRes)
            contentView.findViewById<TextView>(R.id.Tb).setText(titleRes)
            val premiumView = contentView.findViewById<ImageView>(R.id.D3)
            premiumView.visibility = if (shouldShowPremiumIcon) View.VISIBLE else View.GONE
            // The description is the title, then " : ", then the premium-offer text only when the
            // badge is shown. Without the badge the string still ends in " : ".
            contentView.contentDescription = "${rootView.context.getString(titleRes)}" +
                    " : ${if (shouldShowPremiumIcon) rootView.context.getString(R.string.feature_reserved_premium_offer) else ""}"
            // The click handler is replaced on every bind, so a recycled holder only reports its
            // latest item.
            contentView.setOnClickListener { onShortcutClicked(listener, titleRes, mode, shouldShowPremiumIcon, it) }
        }

        companion object {
            /**
             * The third argument is the inverse of the premium flag: true when no badge is shown,
             * false when it is.
             */
            private fun onShortcutClicked(listener: ShortcutItemListener?, @StringRes titleRes: Int, mode: VaultNavigationMode, shouldShowPremiumIcon: Boolean, view: View) {
                listener?.onShortcutSelected(titleRes, mode, !shouldShowPremiumIcon)
            }
        }
    }
}
