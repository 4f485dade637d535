/*
 * Gson holds the "folders" array of a response as Folder items; the list is null if the key is
 * absent.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder

class WSFolders {
    @SerializedName("folders")
    var list: List<Folder>? = null

}
