/*
 * Sends the user's finder consent to the server, tagged with the stored user id.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.UpdateFinderUserConsentBody
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class UpdateFinderUserConsentUseCase @Inject constructor() {

  @Inject
  lateinit var digiposteRestClient: DigiposteRestClient

  fun updateConsent(consent: Boolean): Completable {
    // The id is read when updateConsent is called; if it is null no request is built and the
    // Completable fails with "no userId found" on subscription.
    return TokenManager.readDgpUserId()?.let {
      digiposteRestClient.updateFinderUserConsent(
        UpdateFinderUserConsentBody(userId = it, consent = consent)
      )
    } ?: Completable.error(Exception("no userId found"))
  }

}
