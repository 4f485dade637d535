/*
 * Describes one tappable shortcut row with an icon, a title and an optional premium badge, tied to
 * a vault navigation mode. bindViewHolder hands every stored value to the holder, which fills the
 * views, builds an accessibility description and wires the tap. The tap reports three things to
 * the optional listener: the title, the mode, and whether the shortcut is free of the premium
 * badge.
 */
package com.mivaro.bnum.digiposteplus.feature.search.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.AbsDocumentListAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class SearchShortcutFlexibleItem(
    @DrawableRes private val image: Int,
    @StringRes private val title: Int,
    private val mode: VaultNavigationMode,
    private val shortcutItemListener: AbsDocumentListAdapter.ShortcutItemListener?,
    private val showPremiumIcon: Boolean = false
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Two shortcuts are equal when they share image, title and mode, so the adapter can tell the
     * rows apart by equality.
     */
    override fun equals(other: Any?): Boolean = other is SearchShortcutFlexibleItem &&
            other.image == image && other.title == title && other.mode == mode

    /**
     * Combines the same three fields that equals compares, so equal shortcuts always hash alike;
     * the listener and the premium flag are left out of both.
     */
    override fun hashCode(): Int = 31 * (31 * image + title) + mode.hashCode()

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: List<Any>?) {
        (holder as ViewHolder).bindContent(image, title, mode, shortcutItemListener,showPremiumIcon)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    override fun getLayoutRes() = R.layout.item_search_shortcut

    /**
     * Views are found through contentView, while strings come from the stored view's context.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {
        var view: View = view
            private set

        fun bindContent(@DrawableRes imageRes: Int, @StringRes titleRes: Int, mode: VaultNavigationMode, shortcutListener: AbsDocumentListAdapter.ShortcutItemListener?, showPremiumIcon: Boolean) {
            val imageIcon: ImageView = contentView.findViewById(R.id.image_view_shortcut)
            imageIcon.setImageResource(imageRes)
            contentView.findViewById<TextView>(R.id.text_view_shortcut_title).setText(titleRes)
            contentView.findViewById<ImageView>(R.id.image_view_premium).apply {
                visibility = if (showPremiumIcon) View.VISIBLE else View.GONE
            }
            // Without the badge the description ends in a bare separator, giving the title
            // followed by " : ".
            val scDescription = if (showPremiumIcon) view.context.getString(R.string.feature_reserved_premium_offer) else ""
            contentView.contentDescription = "${view.context.getString(titleRes)} : $scDescription"
            // The click listener is replaced on each bind, so a recycled row reports its current
            // title and mode.
            contentView.setOnClickListener { dispatchShortcutClick(shortcutListener, titleRes, mode,showPremiumIcon, it) }
        }

        private fun dispatchShortcutClick(shortcutListener: AbsDocumentListAdapter.ShortcutItemListener?, @StringRes titleRes: Int, mode: VaultNavigationMode, showPremiumIcon: Boolean, view: View) {
            // The third argument is the inverse of the badge flag, so a badged shortcut reports
            // false; with a null listener the tap does nothing.
            shortcutListener?.onShortcutSelected(titleRes, mode, !showPremiumIcon)
        }

    }
}
