/*
 * Renders one phone row showing a kind label and the number. The item keeps a ProfilePhone, and
 * its ViewHolder maps the stored type through PhoneType.get. It then turns the result into text
 * with getLabel and the view's context.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.PhoneType
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfilePhone
import com.mivaro.bnum.digiposteplus.core.extension.realm.getLabel
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class PhoneEntryFlexibleItem(private val phone: ProfilePhone) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {
    /**
     * Phone items compare equal regardless of which phone they carry, so two rows with different
     * numbers are equal too.
     */
    override fun equals(other: Any?) = other is PhoneEntryFlexibleItem

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any>?) {
        val viewHolder = holder as ViewHolder
        viewHolder.bind(phone)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    override fun getLayoutRes() = R.layout.profile_account_phone_entry

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {

        fun bind(phone: ProfilePhone) {
            // Kind
            val phoneType = PhoneType.get(phone.type)
            // When the stored type maps to no PhoneType, the kind becomes an empty string. This
            // also overwrites any label left on a recycled view.
            itemView.findViewById<TextView>(R.id.kind).text = phoneType?.getLabel(itemView.context)
                    ?: ""

            // Number
            itemView.findViewById<TextView>(R.id.number).text = phone.phone
        }
    }
}
