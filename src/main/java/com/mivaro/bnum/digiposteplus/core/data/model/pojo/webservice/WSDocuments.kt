/*
 * Gson holds the "documents" array of a response as Document items; the list is null if the key is
 * absent.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document

class WSDocuments {
    @SerializedName("documents")
    var list: List<Document>? = null

}
