/*
 * Search body for favorite documents in INBOX and SAFE; init sets favorite to true whatever was
 * passed.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import com.google.gson.annotations.SerializedName

class DocumentSearchFavorite(
        @SerializedName("favorite")
        var favorite: Boolean = false
) : DocumentLocationParameter() {
    init {
        favorite = favorite
        locations = arrayOf(DocumentLocation.INBOX.name, DocumentLocation.SAFE.name)
        favorite = true
    }
}
