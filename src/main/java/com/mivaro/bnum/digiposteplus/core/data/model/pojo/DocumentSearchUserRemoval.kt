/*
 * Location-scoped search parameter whose Gson "user_removal" flag defaults to true.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import com.google.gson.annotations.SerializedName

data class DocumentSearchUserRemoval(
        @SerializedName("user_removal") var userRemoval: Boolean = true
) : DocumentLocationParameter()
