/*
 * A single RecyclerView row holding a switch that reports every toggle to
 * SecretQuestionListener.onSwitchChanged. The item carries a checked state and a _firstDisplay
 * flag. On bind, the listener is attached first, and the switch state is set only when
 * _firstDisplay is true. Otherwise the switch keeps whatever state its view already shows.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question

import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class SecretQuestionSwitchFlexibleItem (
                                    private val _firstDisplay: Boolean,
                                    private val checked: Boolean,
                                    private val listener: SecretQuestionFlexibleAdapter.SecretQuestionListener) :
        AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes(): Int  = R.layout.item_switch

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
                                holder: AbsFlexibleViewHolder?,
                                position: Int,
                                payloads: MutableList<Any?>?) {
        (holder as ViewHolder).bind(_firstDisplay, checked, listener)
    }

    override fun createViewHolder(view: View,
                              adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * Every switch item compares equal to every other one, whatever its flags, so the adapter sees
     * any two instances as the same row.
     */
    override fun equals(other: Any?): Boolean = other is SecretQuestionSwitchFlexibleItem

    class ViewHolder(private val view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
            AbsFlexibleViewHolder(view, adapter) {


        fun bind(_firstDisplay: Boolean,
                 checked: Boolean, listener: SecretQuestionFlexibleAdapter.SecretQuestionListener) {


            // The listener is replaced on each bind and is attached before isChecked is set, so
            // setting a different initial value also fires onSwitchChanged with that value.
            this.view.findViewById<Switch>(R.id.switch_item).setOnCheckedChangeListener { _, isChecked -> listener.onSwitchChanged(isChecked) }
            if (_firstDisplay)
                this.view.findViewById<Switch>(R.id.switch_item).isChecked = checked

        }
    }
}
