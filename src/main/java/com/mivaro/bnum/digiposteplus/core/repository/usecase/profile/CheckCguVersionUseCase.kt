/*
 * Reports whether the locally stored profile matches the terms version the server currently
 * returns. checkCguVersion needs a stored token and a stored profile. If either is missing, it
 * returns a failing Single. Otherwise it fetches the terms with a bearer header and maps the
 * result through matchesCguVersion.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.database.Cgu
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteApiConfig
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import javax.inject.Inject

class CheckCguVersionUseCase @Inject constructor() {

  @Inject
  lateinit var digiposteRestClient: DigiposteRestClient

  @Inject
  lateinit var profileDAO: ProfileDAO

  private fun matchesCguVersion(profile : Profile, cgu: Cgu) : Boolean {
    // A null tosVersion always gives false. Otherwise the two versions must be equal: the same
    // value on both sides gives true, and any difference gives false.
    return profile.tosVersion?.let { cguServerVersion -> cguServerVersion == cgu.version } ?: false
  }

  fun checkCguVersion(): Single<Boolean> {
    // The token is checked first, so with neither token nor profile the error says "no dgp token
    // found". Both lookups run when this method is called, not when the Single is subscribed.
    return TokenManager.readDigiposteToken()?.let { dgpToken ->
      profileDAO.getProfile()?.let { profile ->
        digiposteRestClient.getCgu(DigiposteApiConfig.bearerAuth(dgpToken))
            .map { this.matchesCguVersion(profile, it) }
      } ?: Single.error(Exception("no profile found"))
    } ?: Single.error(Exception("no dgp token found"))
  }
}
