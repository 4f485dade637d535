/*
 * Renders the postal address row. The item keeps one UniverseHousing, and on bind its ViewHolder
 * fills the three lines of profile_account_housing. setTextOrHide hides any line whose text is
 * null or empty.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class HousingEntryFlexibleItem(private val housing: UniverseHousing) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {
    /**
     * Any two housing items compare equal, whatever address they hold.
     */
    override fun equals(other: Any?) = other is HousingEntryFlexibleItem

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any>?) {
        // The cast throws if the holder is null or of another item's type.
        val viewHolder = holder as ViewHolder
        viewHolder.bind(housing)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    override fun getLayoutRes() = R.layout.profile_account_housing

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {

        private fun setTextOrHide(text: String?, view: TextView) {
            view.text = text
            // GONE removes an empty line from the layout instead of leaving a blank gap.
            view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        /**
         * capitalize upper-cases only the first character and leaves the rest as stored. The
         * annotation silences the lint warning about its default-locale use.
         */
        @SuppressLint("DefaultLocale")
        fun bind(housing: UniverseHousing) {
            // Line 1: street address
            setTextOrHide(housing.streetAddress?.capitalize(), itemView.findViewById(R.id.line1))

            // Line 2: extended address
            setTextOrHide(housing.extendedAddress?.capitalize(), itemView.findViewById(R.id.line2))

            // Line 3: postal code + city
            val locality = housing.locality?.capitalize()
            val line = "${housing.postalCode} $locality"
            setTextOrHide(line, itemView.findViewById(R.id.line3))
        }
    }
}
