/*
 * Gson holds the "memberships" array as Membership items; the list is null if the key is absent.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership

class WSMemberships(
    @SerializedName("memberships")
    var list: List<Membership>? = null
)
