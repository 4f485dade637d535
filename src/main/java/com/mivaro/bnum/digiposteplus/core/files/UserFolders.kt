/*
 * Lays out per-document folders under two base directories: a cache side holding Documents and
 * DocumentsHealth for downloaded content, and a files side holding the same two names for offline
 * copies. Every path is built as root/id_<id>/<name> and checked with requireWithin, so a resolved
 * file's canonical path must stay strictly inside its root or the call throws
 * IllegalArgumentException. Public lookups create the parent folder before returning, and the
 * health variants fall back to any existing file in the folder when the named one is missing.
 */
package com.mivaro.bnum.digiposteplus.core.files

import com.mivaro.bnum.digiposteplus.core.util.FileUtils
import com.mivaro.bnum.digiposteplus.core.util.logInfo
import java.io.File

class UserFolders(private val mainCacheDirectory: File, private val mainFilesDirectory: File) {

    companion object

    private fun ensureParentExists(targetFile: File) {
        val parent = targetFile.parentFile
        // Only the parent folder is created; the file itself is left for the caller to write, and
        // a failed mkdirs is only logged.
        if (!parent.exists()) {
            logInfo(this, "mkdirs: ${parent.mkdirs()}")
        }
    }

    private fun getDocumentsRoot(isHealthDocument: Boolean): File {
        return if (isHealthDocument) _documentsHealthDirectory else _documentsDirectory
    }

    private fun getOfflineRoot(isHealthDocument: Boolean): File {
        return if (isHealthDocument) _documentsHealthOfflineDirectory else _documentsOfflineDirectory
    }

    private val _documentsDirectory: File by lazy {
        File(mainCacheDirectory, "Documents")
    }

    private val _documentsHealthDirectory: File by lazy {
        File(mainCacheDirectory, "DocumentsHealth")
    }

    private val _documentsOfflineDirectory: File by lazy {
        File(mainFilesDirectory, "Documents")
    }

    private val _documentsHealthOfflineDirectory: File by lazy {
        File(mainFilesDirectory, "DocumentsHealth")
    }

    private fun requireWithin(root: File, target: File): File {
        // Appending the separator rejects the root itself and siblings sharing its prefix: with
        // root /c/dgpp/Documents, /c/dgpp/DocumentsHealth/x fails and /c/dgpp/Documents/id_5/a
        // passes.
        val rootPath = root.canonicalPath + File.separator
        // Canonical paths resolve "..", so id_5 with name "../../x" becomes /c/dgpp/x and is
        // rejected.
        require(target.canonicalPath.startsWith(rootPath)) { "Path outside of ${root.name}" }
        return target
    }

    private fun buildDocumentPath(id: String?, isHealthDocument: Boolean): String {
        val root = getDocumentsRoot(isHealthDocument)
        // A null id is written as the text "null", giving the folder id_null.
        val path = "${root.path}${File.separator}id_$id"
        requireWithin(root, File(path))
        return path
    }

    private fun buildOfflinePath(id: String?, isHealthDocument: Boolean): String {
        val root = getOfflineRoot(isHealthDocument)
        val path = "${root.path}${File.separator}id_$id"
        requireWithin(root, File(path))
        return path
    }

    fun clearAll(fileUtils: FileUtils) {
        fileUtils.deleteFile(mainCacheDirectory)
        fileUtils.deleteFile(mainFilesDirectory)
    }

    fun clearCache(fileUtils: FileUtils) {
        fileUtils.deleteFile(mainCacheDirectory)
    }

    fun getTotalSize(fileUtils: FileUtils): Long {
        return fileUtils.calculateSize(_documentsDirectory) + fileUtils.calculateSize(_documentsHealthDirectory)
    }

    fun getDownloadFile(id: String?, url: String?, isHealthDocument: Boolean): File {
        val folderPath = buildDocumentPath(id, isHealthDocument)
        // Same folder as resolveFile but without the health fallback, so the exact url-named file
        // is returned even when absent.
        return requireWithin(getDocumentsRoot(isHealthDocument), File(folderPath, url ?: "")).also(::ensureParentExists)
    }

    fun getStoredFile(documentId: String, filename: String?, isHealthDocument: Boolean): File {
        val folderPath = buildOfflinePath(documentId, isHealthDocument)
        return requireWithin(getOfflineRoot(isHealthDocument), File(folderPath, filename ?: "")).also(::ensureParentExists)
    }

    fun listAllFiles(): List<File> {
        val allFiles = mutableListOf<File>()
        val offlineRoot = getOfflineRoot(false)
        val offlineHealthRoot = getOfflineRoot(true)

        if (offlineRoot.exists()) {
            // listFiles returns null on an I/O error, and such a root then adds nothing instead of
            // failing.
            offlineRoot.listFiles()?.let { allFiles.addAll(it) }
        }

        if (offlineHealthRoot.exists()) {
            offlineHealthRoot.listFiles()?.let { allFiles.addAll(it) }
        }

        return allFiles
    }

    fun resolveFile(id: String?, filename: String?, healthDocument: Boolean): File {
        val folderPath = buildDocumentPath(id, healthDocument)
        var file = requireWithin(getDocumentsRoot(healthDocument), File(folderPath, filename ?: ""))

        // Health fallback: when the named file is missing, the first regular file that listFiles
        // reports stands in; that order is not sorted, so with several files the pick is not
        // fixed.
        if (healthDocument && !file.exists()) {
            val healthFolder = File(folderPath)
            if (healthFolder.exists() && !healthFolder.listFiles().isNullOrEmpty()) {
                val firstFile = healthFolder.listFiles()?.firstOrNull { it.isFile }
                if (firstFile != null) {
                    file = firstFile
                }
            }
        }

        // The parent is created even for a pure lookup, which is why existence checks leave an
        // empty id_ folder.
        return file.also(::ensureParentExists)
    }

    fun resolveOfflineFile(id: String?, filename: String?, isHealthDocument: Boolean): File {
        val offlineFolderPath = buildOfflinePath(id, isHealthDocument)
        var resolvedFile = requireWithin(getOfflineRoot(isHealthDocument), File(offlineFolderPath, filename ?: ""))

        // Same fallback as resolveFile, applied to the offline root.
        if (isHealthDocument && !resolvedFile.exists()) {
            val healthOfflineFolder = File(offlineFolderPath)
            if (healthOfflineFolder.exists() && !healthOfflineFolder.listFiles().isNullOrEmpty()) {
                val persistedHealthFile = healthOfflineFolder.listFiles()?.firstOrNull { it.isFile }
                if (persistedHealthFile != null) {
                    resolvedFile = persistedHealthFile
                }
            }
        }

        return resolvedFile.also(::ensureParentExists)
    }

    fun getTemporaryFile(documentId: String, isHealthDocument: Boolean): File {
        val folderPath = buildDocumentPath(documentId, isHealthDocument)
        // Fixed name, so each document folder has one temporary slot shared by all callers for
        // that id and root.
        return File(folderPath, "XXX_tmp_XXX").also(::ensureParentExists)
    }

    fun getOfflineTemporaryFile(documentId: String, isHealthDocument: Boolean): File {
        val folderPath = buildOfflinePath(documentId, isHealthDocument)
        return File(folderPath, "XXX_tmp_XXX").also(::ensureParentExists)
    }
}
