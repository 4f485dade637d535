/*
 * Turns lists of folder and document entities into a request body that holds only their
 * identifiers, under folder_ids and document_ids.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder

/**
 * The constructor parameters are not properties, so only the two id lists reach the serialized
 * body.
 */
class MultiFile(
    folders: List<Folder>? = null,
    documents: List<Document>? = null
) {
    @SerializedName("folder_ids")
    var folderIds: MutableList<String> = mutableListOf()

    @SerializedName("document_ids")
    var documentIds: MutableList<String> = mutableListOf()

    /**
     * Identifiers are copied in list order. A null list leaves its id list empty, so either
     * argument may be left out.
     */
    init {
        folders
            ?.forEach { folder ->
                folderIds.add(
                    folder.identifier
                )
            }

        documents
            ?.forEach { document ->
                documentIds.add(
                    document.identifier
                )
            }
    }
}
