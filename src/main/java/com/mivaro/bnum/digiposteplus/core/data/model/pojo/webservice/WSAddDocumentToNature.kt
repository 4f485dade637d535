/*
 * Gson-mapped payload pairing a list of document ids with one document nature id.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSAddDocumentToNature(
		@SerializedName("document_ids") val documentsIds: List<String>,
		@SerializedName("document_nature_pid") val natureId: String)
