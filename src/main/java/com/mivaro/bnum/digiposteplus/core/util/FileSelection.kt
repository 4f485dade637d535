package com.mivaro.bnum.digiposteplus.core.util

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.MultiFile
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType

/**
 * Folders and documents picked in the vault, with the ones flagged (certified) and confirmed
 * (kept offline) among them.
 */
class FileSelection() : AbsSelection() {

    private val documentIds = LinkedHashSet<String>()
    private val folderIds = LinkedHashSet<String>()
    private val flaggedIds = HashSet<String>()
    private val confirmedIds = HashSet<String>()

    /**
     * The document id comes first and the folder id second; a null id adds nothing.
     */
    constructor(documentId: String?, folderId: String?) : this() {
        documentId?.let { documentIds.add(it) }
        folderId?.let { folderIds.add(it) }
    }

    constructor(documentIds: List<String>) : this() {
        this.documentIds.addAll(documentIds)
    }

    /**
     * True when something is selected and every selected item was added as confirmed.
     */
    val isAllConfirmed: Boolean
        get() = count() > 0 && (documentIds + folderIds).all { it in confirmedIds }

    fun addItem(id: String, type: VaultItemType) {
        idsOf(type).add(id)
        onSelectionChanged()
    }

    fun removeItem(id: String, type: VaultItemType) {
        idsOf(type).remove(id)
        onSelectionChanged()
    }

    fun addDocument(id: String) = addItem(id, VaultItemType.DOCUMENT)

    fun addFlagged(id: String) = flaggedIds.add(id)

    fun removeFlagged(id: String) = flaggedIds.remove(id)

    fun addConfirmed(id: String) = confirmedIds.add(id)

    fun removeConfirmed(id: String) = confirmedIds.remove(id)

    fun count(): Int = documentIds.size + folderIds.size

    fun hasDocuments(): Boolean = documentIds.isNotEmpty()

    fun hasFolders(): Boolean = folderIds.isNotEmpty()

    fun hasFlagged(): Boolean = flaggedIds.isNotEmpty()

    fun clear() {
        documentIds.clear()
        folderIds.clear()
        flaggedIds.clear()
        confirmedIds.clear()
        onSelectionChanged()
    }

    fun toMultiFile(): MultiFile = MultiFile().also {
        it.folderIds.addAll(folderIds)
        it.documentIds.addAll(documentIds)
    }

    private fun idsOf(type: VaultItemType) = when (type) {
        VaultItemType.FOLDER -> folderIds
        VaultItemType.DOCUMENT -> documentIds
    }
}
