/*
 * Renders the footer row that closes the top-level profile menu. It shows the installed app's
 * version and a button whose taps go to the listener's onFooterClick. The item carries only the
 * listener, so the version is read again from the package manager each time the row is bound.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.adapter

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class ProfileMenuFooterFlexibleItem(
    private val listener: ProfileMenuFlexibleAdapter.ProfileAdapterListener,
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {
    /**
     * Any two footer items compare equal, since no state takes part in the check.
     */
    override fun equals(other: Any?): Boolean = other is ProfileMenuFooterFlexibleItem

    override fun getLayoutRes(): Int = R.layout.profile_home_bottom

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
        (holder as ViewHolder).bind(listener)
    }

    class ViewHolder(
        private var view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>,
    ) : AbsFlexibleViewHolder(view, adapter) {
        fun bind(listener: ProfileMenuFlexibleAdapter.ProfileAdapterListener) {
            // Shows the app version in the footer
            view.findViewById<TextView>(R.id.profile_version).text =
                view.context.getString(
                    R.string.profil_home_digipost,
                    view.context.packageManager.getPackageInfo(view.context.packageName, 0).versionName,
                )

            // Only this button reacts to taps, not the whole footer row.
            view.findViewById<ImageButton>(R.id.footer_button).setOnClickListener { dispatchFooterClick(listener, it) }
        }

        private fun dispatchFooterClick(
            listener: ProfileMenuFlexibleAdapter.ProfileAdapterListener,
            view: View,
        ) = listener.onFooterClick()
    }
}
