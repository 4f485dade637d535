/*
 * Gson-mapped wrapper that turns the "senders" JSON array into Sender entities; the list stays
 * null when absent.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender

class WSSender(
    @SerializedName("senders")
    var list: List<Sender>? = null
)
