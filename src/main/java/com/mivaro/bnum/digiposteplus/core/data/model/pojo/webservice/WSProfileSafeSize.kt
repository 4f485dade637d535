package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

/**
 * Space used in the user's safe, in bytes.
 */
class WSProfileSafeSize(
    @SerializedName("size")
    var size: Long = 0
)
