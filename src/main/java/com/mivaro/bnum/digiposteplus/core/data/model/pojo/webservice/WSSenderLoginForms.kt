/*
 * Gson-mapped wrapper that turns the "inputs" JSON array into LoginForm entities; the list stays
 * null when the key is absent.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.LoginForm

class WSSenderLoginForms {

    @SerializedName("inputs")
    var list: List<LoginForm>? = null
}
