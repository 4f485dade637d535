/*
 * Gson-mapped payload carrying one document id under the document_id key.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSAddDocument(
		@SerializedName("document_id") val documentId: String)
