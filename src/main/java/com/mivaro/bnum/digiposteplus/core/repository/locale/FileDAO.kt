/*
 * Stores and reads the app's documents, folders, shares, reminders and profile assets in a local
 * Realm database through the krealmextensions helpers. Writes that replace several rows run inside
 * executeTransaction, while reads return either plain lists or Flowables that observe the queried
 * rows. Across all replacements, a document's or folder's non-null stored offlineStatus is copied
 * onto the incoming object before the stored row is deleted or overwritten, so server refreshes
 * keep the local offline marking. Folder trees arrive nested: parent ids are written down the tree
 * before saving, and the recursive readers walk that tree back through parentFolderId and
 * folderId.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import android.content.res.Resources
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.mivaro.bnum.digiposteplus.core.data.model.database.SenderTag
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.MultiFile
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareAndDocuments
import com.mivaro.bnum.digiposteplus.core.extension.realm.isOffline
import com.mivaro.bnum.digiposteplus.core.extension.realm.isOfflineAvailable
import com.mivaro.bnum.digiposteplus.core.extension.realm.isEmptyString
import com.mivaro.bnum.digiposteplus.core.util.logInfo
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.executeTransaction
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryAllAsFlowable
import com.vicpin.krealmextensions.queryAsFlowable
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.saveAll
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.RealmList
import io.realm.Sort
import javax.inject.Inject

/** The stored locations of trashed documents and folders (the trash is read from location). */
private val TRASH_LOCATIONS = arrayOf("TRASH_INBOX", "TRASH_SAFE", "TRASH")

/**
 * Injected with no constructor arguments; each method opens its own query or transaction through
 * the krealmextensions top-level helpers rather than holding a Realm instance.
 */
class FileDAO @Inject constructor() {

    @Inject
    lateinit var resources: Resources

    // Stored status wins when present: a document already stored with a non-null offlineStatus
    // gets that status even if the incoming one differs, while a null stored status leaves the
    // incoming value as it is.
    fun persistDocuments(documents: List<Document>) {
        applyStoredOfflineStatus(documents)
        documents.saveAll()
    }

    // Same rule as persistDocuments, applied through the whole nested subfolder tree before
    // saving.
    fun persistFolders(folders: List<Folder>) {
        applyStoredFolderOfflineStatus(folders)
        folders.saveAll()
    }

    // Tag lists are built first so the saved rows carry UserTag and SenderTag objects, not only
    // the string forms.
    fun saveDocuments(documentList: List<Document>) {
        documentList.forEach { populateTags(it) }
        persistDocuments(documentList)
    }

    fun saveDocument(document: Document) {
        // The stored status must be read before the delete below, because once the stored row is
        // gone the lookup finds nothing and the offline marking would be lost.
        applyStoredOfflineStatus(listOf(document))
        Document().delete { equalTo("identifier", document.identifier) }
        populateTags(document)
        document.save()
    }

    fun saveShare(share: Share) {
        share.save()
    }

    // Only null lists are filled, so tags already set on the object are kept; when a string getter
    // returns null, orEmpty leaves an empty RealmList rather than null.
    private fun populateTags(document: Document) {
        if (document.userTags == null) {
            document.userTags = RealmList()
            document.userTags?.addAll(document.getUserTagsAsStrings()?.map { UserTag().apply { name = it } }.orEmpty())
        }
        if (document.senderTags == null) {
            document.senderTags = RealmList()
            document.senderTags?.addAll(document.getSenderTagsAsStrings()?.map { SenderTag().apply { name = it } }.orEmpty())
        }
    }

    /* Replace all files & folders */
    fun replaceAllFiles(files: List<Folder>?, documents: List<Document>?, sortDocuments: Boolean = false) {
        // Both snapshots are taken before the executeTransaction block, so they reflect the store
        // before any of the writes below. They are the source for offline statuses copied onto the
        // incoming items.
        val offlineFolders = getAllOfflineStatusFolders()
        // Only documents with a non-null offlineStatus are snapshotted; a document absent from
        // this list keeps whatever status it arrived with.
        val offlineDocuments = getAllOfflineStatusDocuments()
        executeTransaction {
            // With sortDocuments true the stored folders and documents are kept and the incoming
            // ones are saved over them; with false the store is wiped first, so only the incoming
            // items remain.
            if (!sortDocuments) {
                Folder().delete { }
                Document().delete { }
            }
            files?.let { folders ->
                folders.forEach { folder -> assignParentFolderIds(folder) }
                // The snapshot, not the store, is the status source here because the wipe above
                // has already removed the stored rows; the lookup also descends into nested
                // subfolders.
                copyOfflineStatusFromList(folders, offlineFolders)
                persistFolders(folders)
            }
            documents?.let { documentList ->
                documentList.forEach { document ->
                    offlineDocuments.findLast { it.identifier == document.identifier }?.offlineStatus?.let {
                        document.offlineStatus = it
                    }
                }
                // saveDocuments also builds tags and checks the store again for a status, which
                // only finds rows left undeleted when sortDocuments is true.
                saveDocuments(documentList)
            }
        }
    }

    // Folders and documents are written in one transaction, folders first. Only the direct
    // children of parentFolderId are deleted and replaced, and documents stored under that folder
    // id are replaced by the incoming list.
    fun updateFiles(files: List<Folder>? = null, documents: List<Document>? = null, parentFolderId: String = "", sortDocuments: Boolean = false) {
        executeTransaction {
            files?.let { folders -> updateFolders(folders, parentFolderId) }
            documents?.let { documentList -> updateDocumentsInFolder(documentList, parentFolderId, sortDocuments) }
        }
    }

    /* Replace all Folders */
    fun replaceAllFolders(files: List<Folder>?, sortDocuments: Boolean) {
        // Same as the folder half of replaceAllFiles; stored documents are left untouched.
        val offlineFolders = getAllOfflineStatusFolders()
        executeTransaction {
            if (!sortDocuments) {
                Folder().delete { }
            }
            files?.let { folders ->
                folders.forEach { folder -> assignParentFolderIds(folder) }
                copyOfflineStatusFromList(folders, offlineFolders)
                persistFolders(folders)
            }
        }
    }

    /* Replace all documents */
    fun replaceAllDocuments(documents: List<Document>?, sortDocuments: Boolean) {
        // Same as the document half of replaceAllFiles; stored folders are left untouched.
        val offlineDocuments = getAllOfflineStatusDocuments()
        executeTransaction {
            if (!sortDocuments) {
                Document().delete { }
            }
            documents?.let { documentList ->
                documentList.forEach { document ->
                    offlineDocuments.findLast { it.identifier == document.identifier }?.offlineStatus?.let {
                        document.offlineStatus = it
                    }
                }
                saveDocuments(documentList)
            }
        }
    }

    private fun getDocumentsInFolder(folderId: String, partialDocuments: Boolean): List<Document> {
        // No stored document carries a partial flag (the model has none): the folder's documents.
        return Document().query {
            equalTo("folderId", folderId)
        }
    }

    private fun getFoldersInFolder(folderId: String): List<Folder> {
        return Folder().query { equalTo("parentFolderId", folderId) }
    }

    // Depth-first walk: the folder's own documents come first, then each subfolder's subtree in
    // query order. Example: folder A holds d1 (offline) and d2, subfolder B (offline-available)
    // holds d3, subfolder C holds d4; with includeOfflineDocuments true the result is d1, d2, d3,
    // d4, with false it is d2, d4.
    private fun collectDocumentsRecursive(
        folderId: String,
        result: MutableList<Document>,
        includeOfflineDocuments: Boolean,
        partialDocuments: Boolean
    ) {
        val documents = getDocumentsInFolder(folderId, partialDocuments)
        if (includeOfflineDocuments) {
            result.addAll(documents)
        } else {
            // When excluding, documents marked offline are filtered out one by one.
            result.addAll(documents.filter { document -> !document.isOffline })
        }
        getFoldersInFolder(folderId).forEach { subfolder ->
            if (!includeOfflineDocuments && subfolder.isOfflineAvailable()) {
                return@forEach
            }
            collectDocumentsRecursive(subfolder.identifier, result, includeOfflineDocuments, partialDocuments)
        }
    }

    // includeOfflineAvailableFolders feeds the includeOfflineDocuments flag above, so false drops
    // both offline documents and offline-available subtrees.
    fun listDocumentsRecursively(folderId: String, includeOfflineAvailableFolders: Boolean = true, partialDocuments: Boolean = false): List<Document> {
        val result = mutableListOf<Document>()
        collectDocumentsRecursive(folderId, result, includeOfflineAvailableFolders, partialDocuments)
        return result
    }

    fun getDocumentById(documentId: String): Document? {
        return Document().queryFirst { equalTo("identifier", documentId) }
    }

    fun getDocumentsByIds(documentIds: List<String>): List<Document> {
        return Document().query { `in`("identifier", documentIds.toTypedArray()) }
    }

    // Stored statuses are copied before the delete for the same reason as in saveDocument; every
    // document stored under folderId is removed, including ones missing from the new list.
    private fun updateDocumentsInFolder(documents: List<Document>, folderId: String, partialDocuments: Boolean) {
        // No stored document carries a partial flag (the model has none): the folder's documents go.
        applyStoredOfflineStatus(documents)
        Document().delete {
            equalTo("folderId", folderId)
        }
        saveDocuments(documents)
    }

    fun getFolderById(folderId: String): Folder? {
        return Folder().queryFirst { equalTo("identifier", folderId) }
    }

    // Unlike saveDocument, nothing is deleted first and no tags are built; only a non-null stored
    // offlineStatus is carried over before the save. A null argument does nothing.
    fun saveDocumentKeepingStatus(document: Document?) {
        document?.let { newDocument ->
            getDocumentById(newDocument.identifier)?.offlineStatus?.let {
                logInfo(this, "will pass the offlineStatus to newDocument")
                newDocument.offlineStatus = it
            }
            newDocument.save()
        }
    }


    /**
     * Insert folder but does not override the offline status field. Handle map relations.
     */
    fun saveFolder(folder: Folder?) {
        // Parent ids are assigned down the nested tree and stored statuses copied through all
        // levels before the single save of the top folder.
        folder?.let {
            assignParentFolderIds(it)
            applyStoredFolderOfflineStatus(listOf(it))

            it.save()
        }
    }

    // Pre-order flatten: each folder's id is added before its subfolders' ids, so result holds
    // every identifier in the nested tree.
    private fun collectFolderIdentifiers(folders: List<Folder>, result: MutableList<String>) {
        folders.forEach { subfolder ->
            result.add(subfolder.identifier)
            subfolder.folders?.let { collectFolderIdentifiers(it, result) }
        }
    }

    // Only folders whose parentFolderId equals the given id are deleted, so stored grandchildren
    // of that folder stay unless the incoming tree saves over them. The return value is every
    // stored folder, not only the saved ones.
    private fun updateFolders(folders: List<Folder>, parentFolderId: String): List<Folder> {
        folders.forEach { assignParentFolderIds(it) }
        applyStoredFolderOfflineStatus(folders)
        Folder().delete { equalTo("parentFolderId", parentFolderId) }
        persistFolders(folders)
        return Folder().queryAll()
    }

    fun persistFolder(folder: Folder): Folder {
        saveFolder(folder)
        return folder
    }

    // Sets each nested child's parentFolderId to its parent's identifier, recursively; the top
    // folder's own parentFolderId is left unchanged.
    private fun assignParentFolderIds(folder: Folder) {
        folder.folders?.forEach {
            it.parentFolderId = folder.identifier
            assignParentFolderIds(it)
        }
    }

    // Walks up the stored parent chain and returns true at the first offline-available folder, the
    // starting folder included. Example: C (parent B) is not offline-available, B is, so the call
    // for C recurses to B and returns true. It returns false when an id is null, a folder is not
    // stored, or a folder with an empty identifier is reached.
    fun isInsideCertifiedFolder(folderId: String?): Boolean {
        if (folderId != null) {
            getFolderById(folderId)?.let { folder ->
                if (folder.isOfflineAvailable()) {
                    return true
                } else if (!folder.identifier.isEmptyString()) {
                    return isInsideCertifiedFolder(folder.parentFolderId)
                }
            }
        }
        return false
    }

    // Both conditions in the query block are combined with AND, so only certified documents
    // directly in that folder count.
    fun hasCertifiedDocumentsInFolder(folderId: String): Boolean {
        return Document().query {
            equalTo("folderId", folderId)
            equalTo("certified", true)
        }.isNotEmpty()
    }

    /* Whether the folder with folderId has no subfolders; an empty id stands for the root list itself */
    fun isFolderEmptyInTree(folders: List<Folder>?, folderId: String): Boolean {
        if (folderId == "") {
            return folders.isNullOrEmpty()
        }
        folders?.forEach { folder ->
            if (folder.identifier == folderId) {
                return folder.folders.isNullOrEmpty()
            }
            folder.folders?.let {
                if (!isFolderEmptyInTree(it, folderId)) {
                    return false
                }
            }
        }
        return true
    }

    fun getAllOfflineDocuments(): List<Document> = Document().query { isNotNull("offlineStatus") }

    // Trashed here means location is one of the TRASH_LOCATIONS values; only rows with a non-null
    // offlineStatus are returned.
    private fun getTrashOfflineDocuments(): List<Document> = Document().query {
        `in`("location", TRASH_LOCATIONS)
        isNotNull("offlineStatus")
    }
    // The vault is every offline document whose location is outside the trash values.
    private fun getVaultOfflineDocuments(): List<Document> = Document().query {
        not().`in`("location", TRASH_LOCATIONS)
        isNotNull("offlineStatus")
    }
    private fun getVaultOfflineDocumentsInFolder(folderId: String): List<Document> = Document().query {
        equalTo("folderId", folderId)
        not().`in`("location", TRASH_LOCATIONS)
        isNotNull("offlineStatus")
    }

    fun getAllOfflineStatusDocuments(): List<Document> = Document().query { isNotNull("offlineStatus") }
    // One delete query per id; ids with no stored row delete nothing.
    internal fun deleteDocumentsWithIds(documentIds: List<String>) {
        documentIds.forEach { id ->
            Document().delete { equalTo("identifier", id) }
        }
    }

    fun getAllOfflineFolders(): List<Folder> = Folder().query { isNotNull("offlineStatus") }
    private fun getTrashOfflineFolders(): List<Folder> = Folder().query {
        `in`("location", TRASH_LOCATIONS)
        isNotNull("offlineStatus")
    }
    private fun getVaultOfflineFolders(): List<Folder> = Folder().query {
        not().`in`("location", TRASH_LOCATIONS)
        isNotNull("offlineStatus")
    }

    fun getAllOfflineStatusFolders(): List<Folder> = Folder().query { isNotNull("offlineStatus") }
    private fun deleteFoldersWithIds(folderIds: List<String>) {
        folderIds.forEach { id ->
            Folder().delete { equalTo("identifier", id) }
        }
    }

    // True when any locally offline trash document is missing from the fetched list. Example:
    // stored trash ids x and y, fetched [x] gives true. A null fetched list counts as empty, and
    // with no stored offline trash documents the result is false whatever was fetched.
    fun hasUnmatchedTrashDocuments(fetchedDocuments: List<Document>?): Boolean {
        val trashIds = getTrashOfflineDocuments().map { it.identifier }
        if (trashIds.isEmpty()) return false
        val fetchedIds = fetchedDocuments?.map { it.identifier } ?: emptyList()
        return trashIds.any { it !in fetchedIds }
    }

    // Fetched folders are flattened with their nested subfolders first, so an offline folder that
    // arrives only as a child still counts as matched.
    fun hasUnmatchedTrashFolders(fetchedFolders: List<Folder>?): Boolean {
        val trashIds = getTrashOfflineFolders().map { it.identifier }
        if (trashIds.isEmpty()) return false
        val fetchedIds = mutableListOf<String>()
        collectFolderIdentifiers(fetchedFolders ?: emptyList(), fetchedIds)
        return trashIds.any { it !in fetchedIds }
    }

    fun hasUnmatchedVaultDocuments(fetchedDocuments: List<Document>?): Boolean {
        val vaultIds = getVaultOfflineDocuments().map { it.identifier }
        if (vaultIds.isEmpty()) return false
        val fetchedIds = fetchedDocuments?.map { it.identifier } ?: emptyList()
        return vaultIds.any { it !in fetchedIds }
    }

    // Same check as hasUnmatchedVaultDocuments, limited to offline vault documents stored directly
    // under folderId.
    fun hasUnmatchedVaultDocumentsInFolder(folderId: String, fetchedDocuments: List<Document>?): Boolean {
        val vaultIds = getVaultOfflineDocumentsInFolder(folderId).map { it.identifier }
        if (vaultIds.isEmpty()) return false
        val fetchedIds = fetchedDocuments?.map { it.identifier } ?: emptyList()
        return vaultIds.any { it !in fetchedIds }
    }

    fun hasUnmatchedVaultFolders(fetchedFolders: List<Folder>?): Boolean {
        val vaultIds = getVaultOfflineFolders().map { it.identifier }
        if (vaultIds.isEmpty()) return false
        val fetchedIds = mutableListOf<String>()
        collectFolderIdentifiers(fetchedFolders ?: emptyList(), fetchedIds)
        return vaultIds.any { it !in fetchedIds }
    }

    // Tags are built before the save so they are persisted; the same instance passed in is
    // returned.
    fun saveDocumentWithTags(document: Document): Document {
        populateTags(document)
        saveDocumentKeepingStatus(document)
        return document
    }

    fun getDocumentsByIdsAsFlowable(documentIds: List<String>): Flowable<List<Document>> {
        return Document().queryAsFlowable { `in`("identifier", documentIds.toTypedArray()) }
    }

    // Unlike the trash helpers above, these trash queries do not require an offlineStatus.
    fun getTrashDocumentsAsFlowable(): Flowable<List<Document>> {
        return Document().queryAsFlowable { `in`("location", TRASH_LOCATIONS) }
    }

    fun getTrashFoldersAsFlowable(): Flowable<List<Folder>> {
        return Folder().queryAsFlowable { `in`("location", TRASH_LOCATIONS) }

    }

    fun getTrashDocuments(): List<Document> {
        return Document().query { `in`("location", TRASH_LOCATIONS) }
    }

    fun getTrashFolders(): List<Folder> {
        return Folder().query { `in`("location", TRASH_LOCATIONS) }
    }

    fun getFavoriteFoldersAsFlowable(): Flowable<List<Folder>> {
        return Folder().queryAsFlowable { equalTo("favorite", true) }
    }

    fun getFoldersOfflineAsFlowable(): Flowable<List<Folder>> {
        return Folder().queryAsFlowable { isNotNull("offlineStatus") }
    }

    fun getDocumentsOfflineAsFlowable(): Flowable<List<Document>> {
        return Document().queryAsFlowable { isNotNull("offlineStatus") }
    }

    // The field name goes straight into the query, so it must name a boolean field of Document.
    fun getDocumentsWithFlagAsFlowable(filedName: String, value: Boolean = true): Flowable<List<Document>> {
        return Document().queryAsFlowable { equalTo(filedName, value) }
    }

    fun getMostRecentDocumentAsFlowable(): Flowable<List<Document>> {
        return Document().queryAsFlowable(MostRecentDocumentQuery)
    }

    fun getDocumentAsFlowable(documentId: String): Flowable<List<Document>> {
        return Document().queryAsFlowable { equalTo("identifier", documentId) }
    }

    fun getFolderAsFlowable(folderId: String): Flowable<List<Folder>> {
        return Folder().queryAsFlowable { equalTo("identifier", folderId) }
    }

    fun getFoldersInFolderAsFlowable(folderId: String): Flowable<List<Folder>> {
        return Folder().queryAsFlowable { equalTo("parentFolderId", folderId) }
    }

    fun getDocumentsInFolderAsFlowable(folderId: String): Flowable<List<Document>> {
        return Document().queryAsFlowable { equalTo("folderId", folderId) }
    }

    fun getAssetCategoriesAsFlowable(): Flowable<List<AssetCategory>> {
        return AssetCategory().queryAllAsFlowable()
    }

    fun getAssetNaturesAsFlowable(categoryPid: String): Flowable<List<AssetNature>> {
        return AssetNature().queryAsFlowable { equalTo("categoryPid", categoryPid) }
    }

    fun getAssetDocumentsForNatureAsFlowable(natureId: String): Flowable<List<Document>> {
        return Document().queryAsFlowable { equalTo("virtualNaturePid", natureId) }
    }

    fun getSenderDocumentsAsFlowable(senderName: String): Flowable<List<Document>> {
        return Document().queryAsFlowable { equalTo("senderName", senderName) }
    }

    fun getShareByIdAsFlowable(identifier: String): Flowable<List<Share>> {
        return Share().queryAsFlowable { equalTo("identifier", identifier) }
    }

    fun getSharesAsFlowable(): Flowable<List<Share>> {
        return Share().queryAsFlowable { isNotNull("identifier") }
    }

    fun getRemindersAsFlowable(documentId: String): Flowable<List<Reminder>> {
        return Reminder().queryAsFlowable { equalTo("documentId", documentId) }
    }

    private fun getCertifiedDocuments(): List<Document> {
        return Document().query { equalTo("certified", true) }
    }

    private fun getSharedDocuments(): List<Document> {
        return Document().query { equalTo("shared", true) }
    }

    private fun getHealthDocuments(): List<Document> {
        return Document().query { equalTo("healthDocument", true) }
    }


    // Unread means read is false.
    private fun getUnreadDocuments(): List<Document> {
        return Document().query { equalTo("read", false) }
    }

    private fun getFavoriteDocuments(): List<Document> {
        return Document().query { equalTo("favorite", true) }
    }

    private fun getFavoriteFolders(): List<Folder> {
        return Folder().query { equalTo("favorite", true) }
    }

    // All AssetDocument rows for the document id are deleted whatever their nature; then the
    // nature and its category each have nbDocuments lowered by exactly one. last() throws when no
    // nature or category with that pid is stored, and this method opens no transaction of its own.
    fun deleteAssetDocument(profileDocumentId: String, natureId: String) {
        AssetDocument().delete { equalTo("documentId", profileDocumentId) }
        val nature = AssetNature().query { equalTo("pid", natureId) }.last()
        nature.nbDocuments = nature.nbDocuments - 1
        nature.save()
        val category = AssetCategory().query { equalTo("pid", nature.categoryPid) }.last()
        category.nbDocuments = category.nbDocuments - 1
        category.save()
    }

    // Documents and folders from the MultiFile are deleted in one transaction, documents first.
    fun deleteMultiFile(files: MultiFile) {
        executeTransaction {
            deleteDocumentsWithIds(files.documentIds)
            deleteFoldersWithIds(files.folderIds)
        }
    }

    // Either list may be null and is then skipped; both deletions share one transaction.
    fun deleteFilesByIds(documentIdsToDelete: List<String>?, folderIdsToDelete: List<String>?) {
        executeTransaction {
            documentIdsToDelete?.let { ids -> deleteDocumentsWithIds(ids) }
            folderIdsToDelete?.let { ids -> deleteFoldersWithIds(ids) }
        }
    }

    // nature.pid queries through the linked nature object's pid field.
    fun getAssetDocumentForNature(natureId: String, documentId: String): AssetDocument? {
        return AssetDocument().queryFirst {
            equalTo("documentId", documentId)
            equalTo("nature.pid", natureId)
        }
    }

    // Each document is looked up in the store by identifier; documents not stored yet, or stored
    // with a null status, keep their own offlineStatus.
    fun applyStoredOfflineStatus(list: List<Document>) {
        list.forEach { document ->
            val storedDocument = getDocumentById(document.identifier) ?: return@forEach
            storedDocument.offlineStatus?.let { document.offlineStatus = it }
        }
    }

    // One store lookup per folder at every level of the nested tree.
    private fun applyStoredFolderOfflineStatus(folders: List<Folder>) {
        folders.forEach { folder ->
            getFolderById(folder.identifier)?.offlineStatus?.let { folder.offlineStatus = it }
            folder.folders?.let { applyStoredFolderOfflineStatus(it) }
        }
    }

    // Like applyStoredFolderOfflineStatus, but reads statuses from a snapshot list, so it still
    // works after the stored folders have been deleted.
    private fun copyOfflineStatusFromList(folders: List<Folder>, sourceFolders: List<Folder>) {
        folders.forEach { folder ->
            sourceFolders.findLast { it.identifier == folder.identifier }?.offlineStatus?.let {
                folder.offlineStatus = it
            }
            folder.folders?.let { copyOfflineStatusFromList(it, sourceFolders) }
        }
    }

    // The incoming list defines the unread set: every stored unread document is first marked read,
    // then the incoming documents are saved with their own flags. Doing it in this order lets the
    // incoming rows win; a null list leaves all documents marked read.
    fun updateUnreadDocuments(documents: List<Document>?) {
        executeTransaction {
            val storedDocuments = getUnreadDocuments()
            storedDocuments.forEach { it.read = true }
            persistDocuments(storedDocuments)
            documents?.let(this::saveDocuments)
        }
    }

    // Same reset-then-save pattern: all stored shared flags are cleared, then the incoming
    // documents set them again.
    fun updateSharedDocuments(documents: List<Document>?) {
        executeTransaction {
            val storedDocuments = getSharedDocuments()
            storedDocuments.forEach { it.shared = false }
            persistDocuments(storedDocuments)
            documents?.let(this::saveDocuments)
        }
    }

    // Same pattern for the certified flag.
    fun updateCertifiedDocuments(documents: List<Document>?) {
        executeTransaction {
            val storedDocuments = getCertifiedDocuments()
            storedDocuments.forEach { it.certified = false }
            persistDocuments(storedDocuments)
            documents?.let(this::saveDocuments)
        }
    }

    // Same pattern for folders and documents together; incoming folders are persisted without
    // parent id assignment, unlike saveFolder.
    fun updateFavoriteFiles(folders: List<Folder>?, documents: List<Document>?) {
        executeTransaction {
            val storedFolders = getFavoriteFolders()
            storedFolders.forEach { it.favorite = false }
            persistFolders(storedFolders)
            folders?.let(this::persistFolders)

            val storedDocuments = getFavoriteDocuments()
            storedDocuments.forEach { it.favorite = false }
            persistDocuments(storedDocuments)
            documents?.let(this::saveDocuments)
        }
    }

    // Same pattern for the healthDocument flag.
    fun updateHealthDocuments(documents: List<Document>?) {
        executeTransaction {
            val storedDocuments = getHealthDocuments()
            storedDocuments.forEach { it.healthDocument = false }
            persistDocuments(storedDocuments)
            documents?.let(this::saveDocuments)
        }
    }

    /**
     * Every share's documents are saved before the shares, which list them: saving a document
     * again takes it out of the shares saved before.
     */
    fun createShares(sharesAndDocuments: List<WSShareAndDocuments>) {
        executeTransaction {
            // All documents of all shares are saved in one batch first; a document listed by
            // several shares is saved once per listing.
            saveDocuments(sharesAndDocuments.flatMap { it.documents.orEmpty() })
            sharesAndDocuments.forEach { shareAndDocuments ->
                shareAndDocuments.share?.let {
                    // The share's document list is rebuilt from the incoming documents, replacing
                    // whatever list the share object carried.
                    it.documents = RealmList(*shareAndDocuments.documents.orEmpty().toTypedArray())
                    saveShare(it)
                }
            }
        }
    }

    // Every reminder stored for the document is removed, then the new list is saved as given; the
    // documentId of the new reminders is not checked against the argument.
    fun updateReminders(documentId: String, reminders: List<Reminder>) {
        executeTransaction {
            Reminder().delete { equalTo("documentId", documentId) }
            reminders.saveAll()
        }
    }

    // Stored documents of that sender lose their senderName, then the incoming documents are
    // saved, so only the new list keeps the sender.
    fun updateSenderDocuments(senderName: String, newDocs: List<Document>?) {
        executeTransaction {
            val docs = getSenderDocuments(senderName)
            docs.forEach { it.senderName = null }
            persistDocuments(docs)
            newDocs?.let(this::saveDocuments)
        }
    }

    // Only favorite is copied onto the stored folder, which is then saved and returned; other
    // fields of the argument are ignored. A folder that is not stored is returned unchanged and
    // not saved.
    fun updateFolderFavorite(folder: Folder): Folder {
        getFolderById(folder.identifier)?.let {
            it.favorite = folder.favorite
            saveFolder(it)
            return it
        }
        return folder
    }

    // An unknown share id does nothing; otherwise the share's document list is replaced as a
    // whole.
    fun updateShare(id: String, documents: List<Document>) {
        executeTransaction {
            getShareById(id)?.let {
                val docList = RealmList<Document>()
                docList.addAll(documents)
                it.documents = docList
                it.save()
            }
        }
    }

    // All stored categories are replaced; stored natures and asset documents are not touched.
    fun updateAssetCategories(assetCategories: List<AssetCategory>) {
        executeTransaction {
            AssetCategory().delete { }
            assetCategories.saveAll()
        }
    }

    // Only asset documents linked to that nature are replaced.
    fun updateAssetDocumentsForNature(natureId: String, assetDocument: List<AssetDocument>) {
        executeTransaction {
            AssetDocument().delete { equalTo("nature.pid", natureId) }
            assetDocument.saveAll()
        }
    }

    /**
     * A null list skips the executeTransaction block entirely.
     */
    fun updateDocuments(documents: List<Document>?) {
        documents?.let { documentList ->
            executeTransaction {
                saveDocuments(documentList)
            }
        }
    }

    internal fun setFolderLevel(folder: Folder) = assignParentFolderIds(folder)
    // Delegates to copyOfflineStatusFromList: folders take the offlineStatus of same-id folders in
    // previousFolders, through all nested levels.
    internal fun setFolderShared(folders: List<Folder>, previousFolders: List<Folder>) = copyOfflineStatusFromList(folders, previousFolders)
    internal fun deleteFoldersByIds(folderIds: List<String>) = deleteFoldersWithIds(folderIds)
    internal fun saveFoldersInFolder(folders: List<Folder>, folderId: String) {
        // Direct children get folderId as parent before updateFolders deletes and replaces the
        // folders stored under that id.
        folders.forEach { it.parentFolderId = folderId }
        updateFolders(folders, folderId)
    }

    /** Documents are stored under [folderId]; [replaceExisting] first drops those stored there. */
    internal fun saveDocumentsInFolder(documents: List<Document>, folderId: String, replaceExisting: Boolean) {
        if (replaceExisting) Document().delete { equalTo("folderId", folderId) }
        // Every document is moved under folderId before saving, whatever folderId it arrived with.
        documents.forEach { it.folderId = folderId }
        saveDocuments(documents)
    }

    // insertDocuments and updateFilesInFolder build the same FilesUpdate with the same arguments
    // and pass it as the transaction.
    fun insertDocuments(folders: List<Folder>?, documents: List<Document>?, parentId: String) =
        executeTransaction(transaction = FilesUpdate(folders, documents, parentId, this, true))

    fun updateFilesInFolder(folders: List<Folder>?, documents: List<Document>?, folderId: String) =
        executeTransaction(transaction = FilesUpdate(folders, documents, folderId, this, true))

    // Nothing runs until subscription, which then does the insert on the subscribing thread; the
    // emitted value only says whether the input list was non-empty.
    fun saveFolderDocuments(folderId: String, documents: List<Document>): Single<Boolean> =
        Single.fromCallable { insertDocuments(null, documents, folderId); documents.isNotEmpty() }

    /** Removes every stored file, folder, share, reminder and profile asset. */
    fun clearFilesData() = executeTransaction {
        // Each deleteAll clears one model type; all seven run inside the same transaction.
        Document().deleteAll(); Folder().deleteAll(); Share().deleteAll(); Reminder().deleteAll()
        AssetDocument().deleteAll(); AssetNature().deleteAll(); AssetCategory().deleteAll()
    }

    private fun getSenderDocuments(senderName: String): List<Document> {
        return Document().query { equalTo("senderName", senderName) }
    }

    private fun getShareById(shareId: String): Share? {
        return Share().queryFirst { equalTo("identifier", shareId) }
    }

}
