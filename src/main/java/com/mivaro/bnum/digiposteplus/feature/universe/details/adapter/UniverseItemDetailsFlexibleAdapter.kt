/*
 * Fills the universe item detail screen with a fixed list of three rows: a header, a documents
 * block and a tasks block. Each row receives the data passed to showDetails plus the listener
 * supplied to this adapter for it. The screen is rebuilt by calling showDetails again, which
 * replaces the whole list at once.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.details.adapter

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHealth
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

/**
 * The four listeners are held for the adapter's lifetime and handed to every set of rows that
 * showDetails builds.
 */
class UniverseItemDetailsFlexibleAdapter(private val headerListener: UniverseItemDetailsHeaderFlexibleItem.UniverseItemDetailsHeaderListener, private val documentsListener: UniverseDetailsDocumentsFlexibleItem.UniverseDetailsDocumentsListener, private val documentListener: VaultFlexibleAdapter.DocumentListener, private val tasksListener: UniverseDetailsTasksFlexibleItem.UniverseDetailsTasksListener) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    /**
     * Order of insertion sets order on screen: header first, documents second, tasks last.
     */
    fun showDetails(universeItem: UniverseItem, health: UniverseHealth?, documents: List<Document>, procedures: List<ProcedureUser>) {
        val items = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()
        items.add(UniverseItemDetailsHeaderFlexibleItem(universeItem, health, headerListener))
        items.add(UniverseDetailsDocumentsFlexibleItem(documents, documentListener, documentsListener))
        // Only user procedures are supplied, so the second side of the pair is always null for
        // rows built here.
        items.add(UniverseDetailsTasksFlexibleItem(Pair(procedures, null), tasksListener))

        this.setItems(items)
    }

}
