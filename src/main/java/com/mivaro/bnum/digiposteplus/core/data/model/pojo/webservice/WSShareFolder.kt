/*
 * Gson-mapped pair of a nullable folder id and a list of document ids under "documents".
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSShareFolder(

    @SerializedName("folder_id")
    val folderId: String?,

    @SerializedName("documents")
    var documentsIds: List<String>

)
