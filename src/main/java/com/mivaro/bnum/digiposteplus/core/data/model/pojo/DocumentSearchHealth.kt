/*
 * Search body for health documents in INBOX and SAFE; init sets health to true whatever was
 * passed.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import com.google.gson.annotations.SerializedName

class DocumentSearchHealth(
        @SerializedName("health")
        var health: Boolean = false
): DocumentLocationParameter(){
    init {
        health = health
        locations = arrayOf(DocumentLocation.INBOX.name, DocumentLocation.SAFE.name)
        health = true
    }
}
