/*
 * Loader retry settings that default to 10 retries and a delay of 3000 when the JSON does not set
 * them.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration

import com.google.gson.annotations.SerializedName

data class WSLoaderCollector(

    @SerializedName("retry_count")
    var retryCount: Int = 10,

    @SerializedName("delay")
    var delay: Long = 3000
)
