/*
 * Gson holds the "documents" array of a response as AssetDocument items.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument

data class WSDocumentAsset(

    @SerializedName("documents")
    val documents: List<AssetDocument>
)
