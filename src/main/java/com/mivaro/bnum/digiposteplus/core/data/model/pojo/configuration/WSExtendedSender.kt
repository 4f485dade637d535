/*
 * Gson model pairing an extended sender pid with its detail URL; both may be absent.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration

import com.google.gson.annotations.SerializedName

class WSExtendedSender {

    @SerializedName("detail_url")
    var detailUrl: String? = null

    var pid: String? = null
}
