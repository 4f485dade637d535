/*
 * Gson body listing document ids; Kotlin callers cannot pass a null list.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure

import com.google.gson.annotations.SerializedName

class WSDeleteDocumentProcedure(
    @SerializedName("document_ids")
    var documentIds: List<String>
)
