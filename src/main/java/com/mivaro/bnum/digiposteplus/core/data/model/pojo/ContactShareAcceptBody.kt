package com.mivaro.bnum.digiposteplus.core.data.model.pojo

/**
 * data object that allow you to accept a contact request
 */
data class ContactShareAcceptBody (
        val accepted: Boolean = true
)
