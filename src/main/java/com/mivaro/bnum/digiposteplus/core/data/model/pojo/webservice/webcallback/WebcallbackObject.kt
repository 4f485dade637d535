package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.webcallback

import com.google.gson.annotations.SerializedName

/**
 * Call-me-back request: who to call, at which number, with the user's note.
 */
class WebcallbackObject(
    @SerializedName("last_name")
    var lastName: String,
    @SerializedName("first_name")
    var firstName: String,
    @SerializedName("phone_number")
    var phoneNumber: String,
    @SerializedName("note")
    var note: String?
)
