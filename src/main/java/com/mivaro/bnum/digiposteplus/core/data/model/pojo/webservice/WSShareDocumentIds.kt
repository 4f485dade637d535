package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

/**
 * Body that sets the documents of a share.
 */
class WSShareDocumentIds(
    @SerializedName("document_ids")
    var documentIds: List<String>
)
