/*
 * Renders one ProfileMenu entry as a clickable list row and forwards taps on it to the adapter's
 * listener. The item holds the menu and the listener. bindViewHolder casts the recycled holder to
 * this file's ViewHolder, which sets the title's colour, text and trailing icon from the menu's
 * resource ids and attaches the click handler. Equality and hash both follow the wrapped menu.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileMenu
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class ProfileMenuFlexibleItem(
    private val profileMenu: ProfileMenu,
    private val listener: ProfileMenuFlexibleAdapter.ProfileAdapterListener,
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {
    /**
     * Two instances are equal when they show the same menu, so the adapter's equality checks
     * can tell menu rows apart.
     */
    override fun equals(other: Any?): Boolean =
        other is ProfileMenuFlexibleItem && other.profileMenu == profileMenu

    /**
     * Kept consistent with equals, so items that are equal by menu also hash alike.
     */
    override fun hashCode(): Int = profileMenu.hashCode()

    override fun getLayoutRes(): Int = R.layout.item_profile_home_menu

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: MutableList<Any?>,
    ) {
        (holder as ViewHolder).bind(profileMenu, listener)
    }

    class ViewHolder(
        private var view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>,
    ) : AbsFlexibleViewHolder(view, adapter) {
        fun bind(
            profileMenu: ProfileMenu,
            listener: ProfileMenuFlexibleAdapter.ProfileAdapterListener,
        ) {
            view.findViewById<TextView>(R.id.profile_menu_title).run {
                // textColor is read as a colour resource id and resolved with no theme, which is
                // the null argument.
                setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        profileMenu.textColor,
                        null,
                    ),
                )
                setText(profileMenu.entryNameRes)
                // Only the right slot gets the icon and the 0 values leave the other slots empty;
                // an icon of 0 shows no drawable.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, profileMenu.icon, 0)
            }

            // The whole row is clickable, not only the title
            view.setOnClickListener { dispatchMenuClick(listener, profileMenu, it) }
        }

        private fun dispatchMenuClick(
            listener: ProfileMenuFlexibleAdapter.ProfileAdapterListener,
            menu: ProfileMenu,
            view: View,
        ) = listener.onMenuClick(menu)
    }
}
