/*
 * Carries profile data to the view together with whether its address may be removed.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.data.vo

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ProfileData

data class ProfileDataVo(
    val profileData: ProfileData,
    val canRemoveAddress: Boolean
)
