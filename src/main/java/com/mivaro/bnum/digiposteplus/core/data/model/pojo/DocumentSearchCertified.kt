/*
 * Search body for certified documents in INBOX and SAFE; init sets certified to true, overriding
 * any constructor argument.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import com.google.gson.annotations.SerializedName

class DocumentSearchCertified(
        @SerializedName("document_certified")
        var certified: Boolean = false
) : DocumentLocationParameter() {
    init {
        certified = certified
        locations = arrayOf(DocumentLocation.INBOX.name, DocumentLocation.SAFE.name)
        certified = true
    }
}
