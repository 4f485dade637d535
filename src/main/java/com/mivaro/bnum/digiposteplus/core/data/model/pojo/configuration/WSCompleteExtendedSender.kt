package com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos
import io.realm.RealmList

/**
 * Object returned by the WS with the complete infos of an extended sender
 */
class WSCompleteExtendedSender(

    @SerializedName("slogan")
    var slogan: String?,

    @SerializedName("websites")
    var websites: RealmList<ExtendedSenderInfos>?,

    @SerializedName("emails")
    var emails: RealmList<ExtendedSenderInfos>?,

    @SerializedName("phone_numbers")
    var phones: RealmList<ExtendedSenderInfos>?,

    @SerializedName("addresses")
    var addresses: RealmList<ExtendedSenderInfos>?,

    @SerializedName("social")
    var social: WSExtendedSenderSocial?,

    @SerializedName("applications")
    var applications: WSExtendedSenderApplications?,

    @SerializedName("banner")
    var banner: WSExtendedSenderBanner?
)
