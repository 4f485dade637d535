/*
 * Maps documents and download items to files under a "dgpp" folder in both the app cache and files
 * directories, through one UserFolders object. It also moves content between the two sides:
 * encryptDocument reads the plain cache copy and writes an encrypted copy to the files side, and
 * decryptDocument does the reverse. Every lookup goes through currentFolders, which starts as
 * mainFolders, and each lookup creates the document's folder, so existence checks leave empty
 * folders behind. The companion instance must be set with init before getInstance, while injection
 * builds separate instances through the constructor.
 */
package com.mivaro.bnum.digiposteplus.core.files

import android.annotation.SuppressLint
import android.content.Context
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.services.model.DownloadTransferItem
import com.mivaro.bnum.digiposteplus.core.util.FileUtils
import com.mivaro.bnum.digiposteplus.core.util.security.EncryptUtils
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import javax.inject.Inject

/**
 * Singleton class that handles application files
 */
@SuppressLint("StaticFieldLeak")
class FileManager @Inject constructor(
    private val context: Context
) {
    companion object {
        @Volatile
        private var instance: FileManager? = null

        fun getInstance(): FileManager {
            // Throws NullPointerException when init has not run yet.
            return instance!!
        }

        @Synchronized
        fun init(context: Context) {
            // Each call replaces any earlier instance, and holders of the old one keep using it.
            instance = FileManager(context)
        }
    }

    private val fileUtils = FileUtils()
    private val mainFolders = UserFolders(File(context.cacheDir, "dgpp"), File(context.filesDir, "dgpp"))
    /**
     * Nullable, but the class assigns it nowhere else, so the `!!` and `?.` uses below all reach
     * mainFolders.
     */
    private var currentFolders: UserFolders? = mainFolders

    /**
     * Deletes both the cache and files "dgpp" trees, so offline encrypted copies go too;
     * clearCache keeps them.
     */
    fun clearAll() = mainFolders.clearAll(fileUtils)

    fun clearCache() = mainFolders.clearCache(fileUtils)

    private fun resolveDocumentFile(identifier: String?, filename: String?, isHealthDocument: Boolean): File =
        currentFolders!!.resolveFile(identifier, filename, isHealthDocument)

    private fun resolveOfflineDocumentFile(identifier: String?, filename: String?, isHealthDocument: Boolean): File =
        currentFolders!!.resolveOfflineFile(identifier, filename, isHealthDocument)

    /**
     * Clears the cache of the current folders, then the app cache.
     */
    fun resetStorage() {
        currentFolders?.clearCache(fileUtils)
        clearAppCache()
    }

    @Throws(IOException::class, GeneralSecurityException::class)
    fun encryptDocument(document: Document, context: Context?) {
        val sourceDocumentFile = getDocumentFile(document)
        val targetDocumentFile = getEncryptedFile(document)
        // With a null context nothing is read or written and no error is raised.
        if (context != null) {
            val documentUint8Array = FileUtils.readBytes(sourceDocumentFile)
            EncryptUtils.writeFile(documentUint8Array, targetDocumentFile, context)
        }
    }

    @Throws(IOException::class, GeneralSecurityException::class, NullPointerException::class)
    fun decryptDocument(document: Document, context: Context): File {
        val sourceEncryptedFile = getEncryptedFile(document)
        val targetDecryptedFile = getDocumentFile(document)
        val decryptedData = EncryptUtils.readFile(sourceEncryptedFile, context)
        // A null result from EncryptUtils becomes a NullPointerException before anything is
        // written to the cache path.
        FileUtils.writeBytes(decryptedData ?: throw NullPointerException("DecryptedData is null"), targetDecryptedFile)
        return targetDecryptedFile
    }

    /**
     * Goes through the health fallback of resolveFile, so for a health item it can report true
     * when some other file sits in the folder, while getTransferFile returns only the exact
     * url-named file.
     */
    fun isDownloadStored(transferItem: DownloadTransferItem): Boolean = getDownloadFile(transferItem).exists()

    @Synchronized
    fun isEncryptedStored(document: Document): Boolean = getEncryptedFile(document).exists()

    @Synchronized
    fun isDocumentStored(document: Document): Boolean = getDocumentFile(document).exists()

    @Synchronized
    fun getTransferFile(item: DownloadTransferItem): File? = currentFolders?.getDownloadFile(item.documentId, item.url, item.isHealthDocument)

    @Synchronized
    fun getStoredDocumentFile(document: Document): File? = currentFolders?.getStoredFile(document.identifier, document.filename, document.healthDocument)

    fun getDownloadFile(item: DownloadTransferItem): File =
        resolveDocumentFile(item.documentId, item.url, item.isHealthDocument)

    fun getDocumentFile(document: Document): File =
        resolveDocumentFile(document.identifier, document.filename, document.healthDocument)

    fun getEncryptedFile(document: Document): File =
        resolveOfflineDocumentFile(document.identifier, document.filename, document.healthDocument)

    fun getTemporaryFile(documentId: String, isHealthDocument: Boolean): File? =
        currentFolders?.getTemporaryFile(documentId, isHealthDocument)

    fun getOfflineTemporaryFile(documentId: String, isHealthDocument: Boolean): File? =
        currentFolders?.getOfflineTemporaryFile(documentId, isHealthDocument)

    fun deleteOrphanedFiles(documents: List<Document>) {
        val rootFolder = currentFolders ?: return
        // Only entries directly under the two offline roots are visited, so cache-side folders are
        // never pruned here.
        rootFolder.listAllFiles().forEach { folder ->
            val id = folder.name
            // Entries without "_" are left alone. For "id_42" the id is "42", the text after the
            // first underscore.
            if (id.contains("_")) {
                val documentId = id.substringAfter("_")
                // Matching is exact and case-sensitive against identifier, and an empty list
                // removes every underscored entry.
                if (documents.none { it.identifier == documentId }) {
                    folder.deleteRecursively()
                }
            }
        }
    }

    fun clearAppCache() { fileUtils.initialize(context) }

    /**
     * Counts only the cache-side document folders, not offline copies.
     */
    fun getDiskUsage(): Long = currentFolders!!.getTotalSize(fileUtils)
}
