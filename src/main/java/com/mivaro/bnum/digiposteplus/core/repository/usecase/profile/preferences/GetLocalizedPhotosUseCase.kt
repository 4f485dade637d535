/*
 * Exposes the stored geolocated-photos preference as a Single; the value is read when execute is
 * called, not on subscription.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences

import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import io.reactivex.Single
import javax.inject.Inject

class GetLocalizedPhotosUseCase @Inject constructor() {

  fun execute(): Single<Boolean> {
    return Single.just(PrefHelper.isGeolocatedPhotos)
  }
}
