/*
 * Turns a connection history entry's user agent data into display values: an agent label, a device
 * icon drawable and an operating system label. Each function reads userAgentData on its own and
 * falls back to a fixed resource or an empty string when data is missing, so they can be called in
 * any order.
 */
package com.mivaro.bnum.digiposteplus.core.extension.realm

import android.content.res.Resources
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.ConnectionHistoryEntry
import com.mivaro.bnum.digiposteplus.core.data.model.database.DeviceClassEnum

fun ConnectionHistoryEntry.getAgentDisplayName(res: Resources): String {
    val agentName = this.userAgentData?.agentName
    // A null agentName compares unequal here, so it reaches the empty-string branch; the
    // smart-assistant name is relabelled as the application.
    return if (agentName.equals(res.getString(R.string.agent_name_smart_assistant))) {
        res.getString(R.string.agent_name_application)
    } else if (agentName.isNullOrEmpty()) {
        ""
    } else {
        this.userAgentData?.agentName ?: ""
    }
}

fun ConnectionHistoryEntry.getDeviceIconRes(): Int {
    // A null userAgentData or any unlisted class gets the unknown icon, while PHONE and MOBILE
    // share one icon.
    return when (this.userAgentData?.deviceClassEnum) {
        DeviceClassEnum.DESKTOP -> R.drawable.ico_desktop_big
        DeviceClassEnum.TABLET -> R.drawable.ico_tablet_big
        DeviceClassEnum.PHONE,
        DeviceClassEnum.MOBILE ->
            R.drawable.ico_phone_big
        else -> R.drawable.ico_unknown_big
    }
}

fun ConnectionHistoryEntry.getOperatingSystemDisplay(res: Resources): String {
    return if (this.userAgentData?.operatingSystemName.isNullOrEmpty()) {
        // Without an OS name, desktop entries are reported as an unknown browser
        if (this.userAgentData?.deviceClassEnum == DeviceClassEnum.DESKTOP) {
            res.getString(R.string.connection_history_unknown_browser)
        } else {
            res.getString(R.string.connection_history_unknown_device)
        }
    } else {
        this.userAgentData?.operatingSystemName ?: res.getString(R.string.connection_history_unknown_device)
    }
}
