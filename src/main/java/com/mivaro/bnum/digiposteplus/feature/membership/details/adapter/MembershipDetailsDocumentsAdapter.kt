/*
 * Adapter for the documents list nested inside the documents row. Each given document becomes a
 * DocumentFlexibleItem that opens in folder navigation mode, shares this adapter's swipe binder
 * helper and reports taps to the listener passed in.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.details.adapter

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.AbsSwipeFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.DocumentFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class MembershipDetailsDocumentsAdapter(documents: List<Document>?, private val documentsListener: VaultFlexibleAdapter.DocumentListener) : AbsSwipeFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    private var items: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>> = ArrayList()

    init {
        // A null list never calls updateDataSet, while an empty list still calls it with no items.
        if (documents != null) {
            for (document in documents) {
                items.add(DocumentFlexibleItem(document, documentsListener, VaultNavigationMode.NAVIGATION_FOLDER, swipeViewBinderHelper))
            }
            updateDataSet(items)
        }
    }

    /**
     * Every position uses the same swipe row.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return 2131296971
    }
}
