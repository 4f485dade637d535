/*
 * Gson wrapper that reads the JSON "segments" object into a single segments property.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSNewsCards(
        @SerializedName("segments")
        val segments: WSNewsCardSegments
)
