/*
 * Gson reads the counts and id lists that an action on several documents returns. The count
 * defaults to 0 and the lists default to null when their keys are absent.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

class WSMultiFileResponse {
    @SerializedName("involved_documents")
    var involvedDocuments = 0

    @SerializedName("shared_documents")
    var sharedDocuments: List<Int>? = null

    @SerializedName("unread_documents")
    var unreadDocuments: List<Int>? = null

    @SerializedName("certified_documents")
    var certifiedDocuments: List<Int>? = null

    /**
     * This key is camelCase while the others are snake_case, so the JSON must use this exact
     * spelling.
     */
    @SerializedName("procedureDocuments")
    var procedureDocuments: List<Int>? = null


}
