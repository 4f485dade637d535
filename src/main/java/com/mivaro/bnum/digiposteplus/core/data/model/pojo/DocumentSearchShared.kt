/*
 * Search body for shared documents in INBOX and SAFE; init sets shared to true whatever was
 * passed.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import com.google.gson.annotations.SerializedName

class DocumentSearchShared(
        @SerializedName("document_shared")
        var shared: Boolean = false
) : DocumentLocationParameter() {
    init {
        shared = shared
        locations = arrayOf(DocumentLocation.INBOX.name, DocumentLocation.SAFE.name)
        shared = true
    }
}
