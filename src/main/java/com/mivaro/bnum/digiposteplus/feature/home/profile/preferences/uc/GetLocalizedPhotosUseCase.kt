/*
 * Wraps the stored geolocated-photo flag from PrefHelper in a Single; Single.just reads the value
 * when getLocalizedPhotos runs, not when it is subscribed.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences.uc

import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import io.reactivex.Single
import javax.inject.Inject

class GetLocalizedPhotosUseCase @Inject constructor() {
    fun getLocalizedPhotos() = Single.just(PrefHelper.getGeolocatedPhoto())
}
