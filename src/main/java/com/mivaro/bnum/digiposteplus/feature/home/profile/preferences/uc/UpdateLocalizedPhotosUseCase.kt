/*
 * Stores the geolocated-photo flag through PrefHelper inside Completable.fromAction, so the write
 * runs only on subscription, once per subscriber.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences.uc

import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import io.reactivex.Completable
import javax.inject.Inject

class UpdateLocalizedPhotosUseCase @Inject constructor() {
    fun setLocalizedPhotos(localized: Boolean) =
        Completable.fromAction { PrefHelper.setGeolocatedPhoto(localized) }
}
