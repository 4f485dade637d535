/*
 * Deletes the listed documents, then the listed folders, through the DAO when run with a Realm; a
 * null list skips that step.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import io.realm.Realm

internal class DeleteFilesBlock(
    private val documentIds: List<String>?,
    private val folderIds: List<String>?,
    private val dao: FileDAO
) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        if (documentIds != null) dao.deleteDocumentsWithIds(documentIds)
        if (folderIds != null) dao.deleteFoldersByIds(folderIds)
    }
}
