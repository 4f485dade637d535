/*
 * Contract for the profile screen's view model: loadProfile and updateProfile start work whose
 * results come back through the returned LiveData and LiveEvent streams, which the fragment
 * observes before loading.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.data

import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ProfileData
import com.mivaro.bnum.digiposteplus.feature.home.profile.data.vo.ProfileDataVo

interface IProfileDataViewModel
{
    fun loadProfile()
    fun getProfileData(): LiveData<ProfileDataVo>
    fun getLoadError(): LiveEvent<Throwable>

    fun updateProfile(data: ProfileData)
    fun getUpdateError(): LiveEvent<Throwable>
}
