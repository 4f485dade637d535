/*
 * Groups the string, colour and drawable resource ids used to display a membership status.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MembershipStatusVO(
    @StringRes val textResId: Int,
    @ColorRes val colorResId: Int,
    @DrawableRes val iconResId: Int
)
