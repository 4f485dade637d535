/*
 * Gson-mapped alert thresholds for minimum balance, maximum expense and maximum income, as
 * integers defaulting to 0.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

class WSAlertSettings (@SerializedName("balance_min1") var balanceMin: Int = 0,
                       @SerializedName("expense_max") var expenseMax: Int = 0,
                       @SerializedName("income_max") var incomeMax: Int = 0)
