/*
 * Builds the device descriptor sent with a push token: the token, the platform type and the app
 * version. The one-argument constructor fills in type and version itself, and both companion
 * factories use it. The delete factory then clears version to null.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName

class DeviceInfo {
    @SerializedName("token")
    var token: String

    @SerializedName("type")
    var type: String

    @SerializedName("version")
    var version: String?

    companion object {
        // The value that indexOf returns when the character is not found.
        const val DEVICE_INFO_DEFAULT_INDEX = -1

        fun createDeviceInfoToAdd(token: String): DeviceInfo {
            return DeviceInfo(token)
        }

        fun createDeviceInfoToDelete(token: String): DeviceInfo {
            val deviceInfo = DeviceInfo(token)
            deviceInfo.version = null

            return deviceInfo
        }
    }

    constructor(token: String) {
        this.token = token
        type = "ANDROID"
        version = "3.26.1"
        // Drop any suffix after a hyphen in the app version name
        val hyphenIndex = "3.26.1".indexOf('-')
        // A version name such as 3.26.1-beta has its hyphen at index 6, so the substring keeps
        // 3.26.1.
        if (hyphenIndex != DEVICE_INFO_DEFAULT_INDEX) {
            version = version?.substring(0, hyphenIndex)
        }
    }

    constructor(token: String, type: String, version: String) {
        this.token = token
        this.type = type
        this.version = version
    }
}
