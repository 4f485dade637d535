/*
 * Request body that carries the current password and the new password under snake_case keys.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class WSPassword(
    @field:SerializedName("current_password")
    var currentPassword: String,
    @field:SerializedName("new_password")
    var newPassword: String
)
