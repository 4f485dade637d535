/*
 * Turns a list of document ids into a JSON body with an "ids" array, copying the input into a new
 * ArrayList so later changes to the caller's list do not affect it.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import com.google.gson.annotations.SerializedName

class ShareDocumentIds(documentIds: List<String>) {
    @SerializedName("ids")
    var ids: ArrayList<String> = ArrayList()
    init {
        ids = ArrayList(documentIds)
    }
}
