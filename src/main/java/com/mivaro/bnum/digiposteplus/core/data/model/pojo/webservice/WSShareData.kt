/*
 * Holds share fields (start and end dates, title, security code) under Gson's snake_case keys,
 * optionally filled from a Share entity.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import java.util.Date

class WSShareData(share: Share? = null) {

    @SerializedName("start_date")
    var startDate: Date? = null

    @SerializedName("end_date")
    var endDate: Date? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("security_code")
    var securityCode: String? = null

    /**
     * A null Share leaves all four fields null; otherwise each is copied as it stands.
     */
    init {
        share?.let {
            startDate = share.startDate
            endDate = share.endDate
            title = share.title
            securityCode = share.securityCode
        }
    }
}
