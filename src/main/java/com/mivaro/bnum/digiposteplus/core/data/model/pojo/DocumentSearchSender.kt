/*
 * Search body that filters INBOX and SAFE documents by sender names.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import com.google.gson.annotations.SerializedName

data class DocumentSearchSender(
        @SerializedName("sender_names")
        val senderNames: Array<String> = arrayOf()
) : DocumentLocationParameter() {
    init {
        locations = arrayOf(DocumentLocation.INBOX.name, DocumentLocation.SAFE.name)
    }

    /**
     * Equality and hash use only the contents of senderNames and ignore locations, so two
     * instances with the same names are equal whatever their locations.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DocumentSearchSender
        if (!senderNames.contentEquals(other.senderNames)) return false
        return true
    }

    override fun hashCode(): Int {
        return senderNames.contentHashCode()
    }
}
