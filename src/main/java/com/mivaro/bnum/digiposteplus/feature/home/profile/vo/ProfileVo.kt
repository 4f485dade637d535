/*
 * Serializable value object holding a profile's first and last name, built from a database Profile
 * by copying both nullable fields as they are.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.vo

import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import java.io.Serializable

data class ProfileVo(val firstName: String?, val lastName: String?) : Serializable {
    companion object {
        fun fromProfile(profile: Profile): ProfileVo {
            return ProfileVo(profile.firstName, profile.lastName)
        }
    }
}
