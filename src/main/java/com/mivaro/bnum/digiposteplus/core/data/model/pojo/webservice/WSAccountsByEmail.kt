package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

/**
 * Represents the login associated to the specified email
 */
class WSAccountsByEmail(@SerializedName("values") var logins: Array<String>? = null)
