/*
 * Search body for one folder across INBOX and SAFE; folderId is lateinit, so the no-arg
 * constructor leaves it unset, and reading it first throws.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import com.google.gson.annotations.SerializedName

class DocumentSearchFolder() : DocumentLocationParameter() {
    @SerializedName("folder_id")
    lateinit var folderId: String

    init {
        locations = arrayOf(DocumentLocation.INBOX.name, DocumentLocation.SAFE.name)
    }

    constructor(folderId: String): this(){
        this.folderId = folderId
    }
}
