/*
 * Groups the folders and documents listed under one parent folder, along with that folder's id and
 * name. parentFolderId defaults to an empty string, while the other fields default to null.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder

data class VaultFiles(
        var folders: List<Folder>? = null,
        var documents: List<Document>? = null,
        var parentFolderId: String? = "",
        var parentFolderName: String? = null
) {
    /**
     * Equal only to another VaultFiles whose four fields all match. Lists compare element by
     * element through each element's equals, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (VaultFiles::class.java != other?.javaClass) return false
        other as VaultFiles
        if (folders != other.folders) return false
        if (documents != other.documents) return false
        if (parentFolderId != other.parentFolderId) return false
        if (parentFolderName != other.parentFolderName) return false
        return true
    }

    /**
     * Folds the four field hashes together with a multiplier of 31, treating null as 0, so objects
     * that are equal under equals always produce the same hash.
     */
    override fun hashCode(): Int {
        var result: Int = folders?.hashCode() ?: 0
        result = 31 * result + (documents?.hashCode() ?: 0)
        result = 31 * result + (parentFolderId?.hashCode() ?: 0)
        result = 31 * result + (parentFolderName?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints only the two list sizes and parentFolderId, never the elements or parentFolderName. A
     * null list prints its size as null.
     */
    override fun toString(): String {
        return "folders size = ${folders?.size} documents size = ${documents?.size} parentFolderId = $parentFolderId"
    }
}
