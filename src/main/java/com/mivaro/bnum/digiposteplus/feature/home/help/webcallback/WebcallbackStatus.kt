/*
 * Lists the three outcome screens of a callback request. Each one pairs a title string and a
 * message string with an optional illustration and a flag for the opening info block.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.webcallback

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mivaro.bnum.digiposteplus.R

enum class WebcallbackStatus(
    @StringRes val title: Int,
    @StringRes val message: Int,
    @DrawableRes val image: Int?,
    var isShowOpeningInfo: Boolean = false
) {
    REQUEST_SENT_SUCCESSFULLY(R.string.webcallback_request_sent, R.string.webcallback_request_sent_info, null, true),
    SERVICE_UNAVAILABLE(R.string.common_service_unavailable, R.string.error_renew_demand_later, R.drawable.ic_illu_big_maintenance),
    SERVICE_CLOSED(R.string.common_service_closed, R.string.webcallback_available_time_info, R.drawable.ic_illu_big_closed)
}
