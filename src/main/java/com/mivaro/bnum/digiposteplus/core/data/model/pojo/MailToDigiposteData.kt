package com.mivaro.bnum.digiposteplus.core.data.model.pojo

/**
 * maildigiposte parameters
 */
data class MailToDigiposteData(var email: String, var authorizedSenders: List<String>?)
