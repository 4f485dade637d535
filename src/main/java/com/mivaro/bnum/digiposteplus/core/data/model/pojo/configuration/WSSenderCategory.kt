/*
 * Gson model of one sender category, with its id and its French and English names.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration

import com.google.gson.annotations.SerializedName

data class WSSenderCategory(

    @SerializedName("id")
    var id: String,

    @SerializedName("name_fr")
    var nameFr: String,

    @SerializedName("name_en")
    var nameEn: String
)
