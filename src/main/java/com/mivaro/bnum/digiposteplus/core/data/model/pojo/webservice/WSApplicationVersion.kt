package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

/**
 * min_android_app_version : number
 * store_android_app_version : number
 */
class WSApplicationVersion(
	@SerializedName("min_android_app_version")
	var minVersionCodeForMandatoryUpdate: Int = -1,
	@SerializedName("store_android_app_version")
	var minVersionCodeForOptionalUpdate: Int = -1)
