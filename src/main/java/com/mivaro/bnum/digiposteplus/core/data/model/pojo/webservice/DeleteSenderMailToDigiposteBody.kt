/*
 * Request body naming one sender email, sent under the JSON key senderEmail.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

data class DeleteSenderMailToDigiposteBody (
    @SerializedName("senderEmail") val senderEmailToDelete : String
)
