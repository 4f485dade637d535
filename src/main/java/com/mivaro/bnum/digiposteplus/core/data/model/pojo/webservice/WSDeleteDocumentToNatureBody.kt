/*
 * Request body wrapping the deletion entries in a JSON "entries" array.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSDeleteDocumentToNatureBody(
    @SerializedName("entries") val entries: List<WSDeleteDocumentToNature>?
)
