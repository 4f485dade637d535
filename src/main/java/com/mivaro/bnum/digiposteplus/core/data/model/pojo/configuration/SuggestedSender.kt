package com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration

import com.google.gson.annotations.SerializedName

/**
 * Suggested senders object in the sender configuration file
 */
class SuggestedSender(

    @SerializedName("sender_id")
    var senderId: String,

    var index: Int
)
