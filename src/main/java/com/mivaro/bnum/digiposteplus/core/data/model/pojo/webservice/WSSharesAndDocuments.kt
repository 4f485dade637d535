/*
 * Gson-mapped list of share-and-documents pairs read from "share_data_and_documents"; it stays
 * null when the key is absent.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

class WSSharesAndDocuments {

    @SerializedName("share_data_and_documents")
    var shareAndDocumentsList: List<WSShareAndDocuments>? = null
}
