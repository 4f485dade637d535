/*
 * Request body holding a map from string keys to tag arrays, null until set.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

class MultiTag {
    @SerializedName("tags")
    var tags: MutableMap<String, Array<String>>? = null
}
