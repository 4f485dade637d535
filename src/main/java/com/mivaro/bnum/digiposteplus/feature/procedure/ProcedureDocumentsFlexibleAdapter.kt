/*
 * Builds the flat list shown for a procedure's documents. It adds a document row for each asset
 * that has a document id, plus placeholder rows for documents that are still required. Each call
 * to setItems rebuilds the whole list: each input document's rows are followed by its
 * placeholders, output assets come last, and the result is passed to updateDataSet. A null
 * documents or output list adds nothing.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetTypeEnum
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureAssets
import com.mivaro.bnum.digiposteplus.core.extension.realm.flatten
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class ProcedureDocumentsFlexibleAdapter(private val documentListener: ProcedureDocumentFlexibleItem.Listener,
                                         private val assetListener: ProcedureAssetFlexibleItem.Listener)
    : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    private lateinit var dataToDisplay: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>>

    fun setItems(documents: List<ProcedureAssets>?, output: List<ProcedureAssets>?, editable: Boolean) {
        dataToDisplay = ArrayList()
        documents?.let {
            for (document: ProcedureAssets in documents) {
                // Category assets are read two levels deep, from the category's assets into each
                // sub-category's assets; placeholders are still counted on the top-level document.
                if (document.assetTypeEnum == AssetTypeEnum.CATEGORY) {
                    document.assets?.let {
                        for (category: ProcedureAssets in it) {
                            category.assets?.let {
                                it.filter { document -> document.documentId != null }
                                        .map { document -> ProcedureDocumentFlexibleItem(document, editable, documentListener) }
                                        .let { docs -> dataToDisplay.addAll(docs) }
                            }
                        }
                    }
                    addAssetPlaceholders(document)
                } else {
                    dataToDisplay.addAll(
                            document.flatten()
                                    .filter { document -> document.documentId != null }
                            .map { document -> ProcedureDocumentFlexibleItem(document, editable, documentListener) })
                    addAssetPlaceholders(document)
                }
            }
        }

        output?.let {
            val elements: List<AbstractFlexibleItem<AbsFlexibleViewHolder>> =
                    output.map { asset -> asset.flatten() }
                            .flatten()
                            .filter { asset -> asset.documentId != null }
                            .map { asset ->  ProcedureDocumentFlexibleItem(asset, editable, documentListener)}
            dataToDisplay.addAll(elements)
        }

        updateDataSet(dataToDisplay)
    }

    // Adds a placeholder item for each document still expected for this asset
    private fun addAssetPlaceholders(document: ProcedureAssets) {
        if (document.nbDocumentsRequired > 1) {
            // Example: nbDocumentsRequired 3 with nbDocuments 1 adds placeholders numbered 2 and
            // 3; once nbDocuments reaches the required count the range is empty and nothing is
            // added.
            for (i in document.nbDocuments + 1..document.nbDocumentsRequired)
                dataToDisplay.add(ProcedureAssetFlexibleItem(document, assetListener, i))
        } else if (document.nbDocumentsRequired != document.nbDocuments) {
            dataToDisplay.add(ProcedureAssetFlexibleItem(document, assetListener))
        }
    }
}
