/*
 * Gson body that pairs a list of document ids with an optional document name.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure

import com.google.gson.annotations.SerializedName

class WSAddDocumentToProcedure(
    @SerializedName("document_ids")
    var documentIds: List<String>,
    @SerializedName("document_name")
    var documentName: String?
)
