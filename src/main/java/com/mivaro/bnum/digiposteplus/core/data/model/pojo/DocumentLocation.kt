/*
 * Lists document locations; each SerializedName equals the constant's name, so Gson reads and
 * writes the same strings.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import com.google.gson.annotations.SerializedName

enum class DocumentLocation {
    @SerializedName("INBOX")
    INBOX,
    @SerializedName("SAFE")
    SAFE,
    @SerializedName("TRASH_INBOX")
    TRASH_INBOX,
    @SerializedName("TRASH_SAFE")
    TRASH_SAFE,
    @SerializedName("TRASH")
    TRASH
}
