/*
 * Request body naming a new folder and its parent id. Both fields start as null.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

class FolderToCreate {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("parent_id")
    var parentId: String? = null
}
