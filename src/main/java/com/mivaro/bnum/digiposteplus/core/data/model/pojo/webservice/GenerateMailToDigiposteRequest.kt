/*
 * Request holding a last name, a first name and a folder id that defaults to null.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

data class GenerateMailToDigiposteRequest(
    val lastName : String,
    val  firstName: String,
    val folderId : String? = null
)
