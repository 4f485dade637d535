/*
 * Pairs one Share with its documents, as Gson reads them from "share_data" and "documents"; it is
 * the element type of WSSharesAndDocuments' list.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share

class WSShareAndDocuments {

    @SerializedName("share_data")
    var share: Share? = null

    @SerializedName("documents")
    var documents: List<Document>? = null

}
