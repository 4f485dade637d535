/*
 * Request body holding a single sender email address.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

data class AddSenderMailToDigiposteBody (
    val senderEmail: String
)
