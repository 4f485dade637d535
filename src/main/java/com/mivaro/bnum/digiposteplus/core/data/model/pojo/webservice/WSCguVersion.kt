package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

/**
 * Represents version and file name of general terms of use
 */
class WSCguVersion(var version: String? = null, @SerializedName("termsOfUseFile") var fileName: String? = null)
