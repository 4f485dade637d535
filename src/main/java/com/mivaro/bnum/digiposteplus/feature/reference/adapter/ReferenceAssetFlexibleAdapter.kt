/*
 * Fills the reference list with asset categories or asset natures. Each show method builds a fresh
 * item list and replaces the whole data set through updateDataSet. A null list produces one
 * skeleton row. A non-null list produces one AssetFlexibleItem per asset, and every item shares
 * the adapter's listener and navigation mode. Only showAssetCategories adds a header, and only in
 * REFERENCE_ASSET_CATEGORY mode.
 */
package com.mivaro.bnum.digiposteplus.feature.reference.adapter

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.TitleDescriptionHeaderFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceNavigationMode
import com.mivaro.bnum.digiposteplus.feature.skeleton.SkeletonFlexibleItem

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class ReferenceAssetFlexibleAdapter(
  private val navigationMode: ReferenceNavigationMode,
  private val documentListener: ReferenceDocumentListener
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

  fun showAssetCategories(list: List<AssetCategory>?) {
    val items = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()
    // The header goes first, so in this mode three categories give four items with the header at
    // position zero.
    if (navigationMode == ReferenceNavigationMode.REFERENCE_ASSET_CATEGORY) {
      items.add(TitleDescriptionHeaderFlexibleItem(
        R.string.vault_shortcut_header_title_asset_category,
        R.string.vault_shortcut_header_description_asset_category
      ))
    }

    // An empty list, unlike null, adds no rows at all, which leaves either the header alone or
    // nothing.
    if (list == null) {
      items.add(SkeletonFlexibleItem(R.layout.skeleton_asset_category))
    } else {
      list.forEach {
        items.add(AssetFlexibleItem(it, documentListener, navigationMode))
      }
    }
    updateDataSet(items)
  }

  fun showAssetNatures(list: List<AssetNature>?) {
    val items = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

    if (list == null) {
      items.add(SkeletonFlexibleItem(R.layout.skeleton_asset_category))
    } else {
      list.forEach {
        items.add(AssetFlexibleItem(it, documentListener, navigationMode))
      }
    }
    updateDataSet(items)
  }

  /**
   * Rows call back through this listener, with category rows calling onCategoryClicked and nature
   * rows calling onNatureClicked.
   */
  interface ReferenceDocumentListener {
    fun onNatureClicked(nature: AssetNature)
    fun onCategoryClicked(category: AssetCategory)
  }
}
