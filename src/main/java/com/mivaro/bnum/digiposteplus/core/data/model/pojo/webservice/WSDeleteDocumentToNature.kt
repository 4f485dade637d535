/*
 * Pairs a list of document ids with one nature pid for a deletion request.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSDeleteDocumentToNature(
    @SerializedName("document_ids") val documentsIds: List<String>?,
    @SerializedName("nature_pid") val natureId: String?)
