/*
 * Contract for the callback request form: loadProfile and submitCallback start work whose results
 * arrive through the profile, submitSuccess and error LiveData.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.webcallback

import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.webcallback.WebcallbackObject
import com.mivaro.bnum.digiposteplus.feature.home.profile.vo.ProfileVo

interface IWebcallbackViewModel {
	val profile: LiveData<ProfileVo>
	val submitSuccess: LiveData<Boolean>
	val error: LiveData<Throwable>
	fun loadProfile()
	fun submitCallback(webcallbackObject: WebcallbackObject)
}
