/*
 * Shows one asset category or asset nature as a list row, with its title and an optional document
 * count, and sends taps on the row to the listener. The item keeps the asset, the listener and the
 * navigation mode. bindViewHolder casts the holder to the nested ViewHolder and passes those three
 * values to bind, which branches on the asset's runtime type. Equality and hash use only the
 * asset, so two items that wrap equal assets compare equal even if their listener or mode differs.
 */
package com.mivaro.bnum.digiposteplus.feature.reference.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceNavigationMode

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class AssetFlexibleItem(
  private val asset: Any,
  private val referenceDocumentListener: ReferenceAssetFlexibleAdapter.ReferenceDocumentListener,
  private val referenceNavigationMode: ReferenceNavigationMode
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

  override fun equals(other: Any?): Boolean {
    return other is AssetFlexibleItem && other.asset == asset
  }

  override fun hashCode(): Int {
    return asset.hashCode()
  }

  /**
   * The holder must be this item's own ViewHolder, because the cast throws for a null holder or a
   * holder of any other class.
   */
  override fun bindViewHolder(
    adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
    holder: AbsFlexibleViewHolder?,
    position: Int,
    payloads: List<Any>?
  ) {
    (holder as ViewHolder).bind(asset, referenceDocumentListener, referenceNavigationMode)
  }

  override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
    return ViewHolder(view, adapter)
  }

  override fun getLayoutRes(): Int {
    return R.layout.item_asset_category_nature
  }

  class ViewHolder(private var view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {

    /**
     * For example, title "Bills" with count 3 gives "Bills (3)", while a null title leaves the
     * text null whatever the count.
     */
    private fun setTitleWithCount(title: String?, count: Int) {
      // The count suffix is only shown when there is at least one document
      contentView.findViewById<TextView>(R.id.assetTitle).text = title?.plus(if (count > 0) " ($count)" else "")
    }

    fun bind(
      asset: Any,
      referenceDocumentListener: ReferenceAssetFlexibleAdapter.ReferenceDocumentListener,
      referenceNavigationMode: ReferenceNavigationMode
    ) {
      // Inside this block setOnClickListener applies to the whole content view, so a tap anywhere
      // on the row fires the callback.
      with(contentView) {
        // An asset that is neither a category nor a nature gets no title and no click listener
        // from this branch.
        when (asset) {
          is AssetCategory -> {
            setTitleWithCount(asset.title, asset.nbDocuments)
            setOnClickListener { referenceDocumentListener.onCategoryClicked(asset) }
          }
          is AssetNature -> {
            setTitleWithCount(asset.title, asset.nbDocuments)
            setOnClickListener { referenceDocumentListener.onNatureClicked(asset) }
            // In add mode the nature title's start, top, end and bottom drawables are all removed.
            if (referenceNavigationMode.isFromAdd) {
              contentView.findViewById<TextView>(R.id.assetTitle).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
          }
        }
      }
    }
  }
}
