package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

/**
 * purchase_transaction : string
 * platform : ANDROID
 * order_id : string
 * product_id : string
 */
data class PurchaseData(
	@SerializedName("purchase_transaction")
	var purchaseTransaction: String? = null,
	@SerializedName("platform")
	var platform: String = "ANDROID",
	@SerializedName("order_id")
	var orderId: String? = null,
	@SerializedName("product_id")
	var productId: String? = null)
