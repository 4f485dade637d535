/*
 * Renders a fixed header row in a FlexibleAdapter list that shows a title and a description taken
 * from two string resources. The adapter inflates item_title_description_header, asks the item for
 * a ViewHolder, then calls bindViewHolder, which hands both resource ids to the holder to set on
 * its two text views.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.view.View

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

import kotlinx.android.synthetic.main.item_title_description_header.view.*

class TitleDescriptionHeaderFlexibleItem(private @StringRes val titleRes: Int,@StringRes private val descriptionRes: Int) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // Any two instances compare equal whatever their resource ids, so the adapter sees a header
    // with other texts as the same item.
    override fun equals(other: Any?) = other is TitleDescriptionHeaderFlexibleItem

    override fun getLayoutRes() = R.layout.item_title_description_header

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        ViewHolder(view, adapter)

    // The holder is cast without a check, so a holder of another type throws ClassCastException
    // here.
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).bindTexts(titleRes, descriptionRes)
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {

        fun bindTexts(
            @StringRes titleRes: Int,
            @StringRes descriptionRes: Int
        ) {
            with(contentView) {
                tv_title.setText(titleRes)
                tv_description.setText(descriptionRes)
            }
        }
    }
}
