package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.enums

/**
 * Notification preference kinds; the name is the key the server knows.
 */
enum class ProfilePreferenceType {
    NEW_DOCUMENT,
    REMINDER,
    RULER_ENGINE_EVENT,
    SETTING_ALERT,
    SHARE
}
