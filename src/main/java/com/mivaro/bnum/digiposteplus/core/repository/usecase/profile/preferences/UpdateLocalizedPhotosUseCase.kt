/*
 * Writes the geolocated-photos preference that GetLocalizedPhotosUseCase reads.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences

import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import io.reactivex.Completable
import javax.inject.Inject

class UpdateLocalizedPhotosUseCase @Inject constructor() {

  fun execute(localized: Boolean): Completable {
    // fromAction defers the write until subscription, so nothing is saved if the Completable is
    // never subscribed.
    return Completable.fromAction { saveLocalizedPhotos(localized) }
  }

  companion object{
    private fun saveLocalizedPhotos(localized:Boolean){
      PrefHelper.isGeolocatedPhotos = localized
    }
  }
}
