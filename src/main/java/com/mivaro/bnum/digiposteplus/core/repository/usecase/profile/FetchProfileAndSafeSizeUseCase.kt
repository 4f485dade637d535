/*
 * Fetches the user's profile and the current safe size together and stores the size on the
 * profile's offer. It saves the offer and the profile locally and updates the login and display
 * name preferences. fetchProfileAndSafeSize zips the two requests into a pair, then runs
 * saveProfileAndOffer inside map. Storage therefore happens only after both requests succeed, on
 * the thread that emits the zipped result.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSProfileSafeSize
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import javax.inject.Inject

class FetchProfileAndSafeSizeUseCase @Inject constructor() {

  @Inject
  lateinit var profileDAO: ProfileDAO

  @Inject
  lateinit var restClient: DigiposteRestClient

  private fun pairProfileWithSafeSize(profile: Profile,
                                      safeSize: WSProfileSafeSize): Pair<Profile, WSProfileSafeSize> {
    return Pair(profile, safeSize)
  }

  /**
   * The object to save through is passed in as useCase. It is called with this, so it uses the
   * same DAO as the rest of the class.
   */
  private fun saveProfileAndOffer(useCase: FetchProfileAndSafeSizeUseCase,
                                  pair: Pair<Profile, WSProfileSafeSize>): Profile {
    val profile = pair.first
    // If the profile has no offer, this throws. Inside map, that throw becomes an error of the
    // returned Single, and nothing is saved.
    val offer = profile.offer!!
    PrefHelper.login = profile.primaryEmail
    // Joins first and last name with one space, so "A" and "B" give "A B".
    PrefHelper.displayName = "${profile.firstName} ${profile.lastName}"
    offer.currentSafeSizeInBytes = pair.second.size
    // The offer, now holding the fetched size, is saved before the profile.
    useCase.profileDAO.saveProfileOffer(offer)
    useCase.profileDAO.saveProfile(profile)
    return profile
  }

  fun fetchProfileAndSafeSize(): Single<Profile> {
    // zip waits for both requests and emits only when both have succeeded. If either one fails,
    // the result fails and the pairing step never runs.
    return Single.zip(restClient.getProfile(),
                      restClient.getProfileSafeSize(),
                      { profile: Profile,
                        safeSize: WSProfileSafeSize ->
                        pairProfileWithSafeSize(profile, safeSize)
                      })
        .map { pair ->
          saveProfileAndOffer(this, pair)
        }
  }
}
