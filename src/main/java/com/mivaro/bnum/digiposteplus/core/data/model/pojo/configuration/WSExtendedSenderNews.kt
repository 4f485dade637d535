/*
 * Gson model of one news item, linked to a sender through senderPid; its color is read from the
 * hyphenated background-color key.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration

import com.google.gson.annotations.SerializedName
import java.util.Date

class WSExtendedSenderNews(

    val id: String,

    val date: Date,

    val title: String,

    val message: String,

    val icon: String,

    @SerializedName("background-color")
    val backgroundColor: String,

    val url: String,

    val senderPid: String
)
