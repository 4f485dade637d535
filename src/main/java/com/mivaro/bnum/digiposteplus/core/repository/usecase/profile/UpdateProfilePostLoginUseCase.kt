package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.util.AirshipUtils
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper

import io.reactivex.Completable

import javax.inject.Inject

/**
 * Specific UseCase called after login to apply a full profile update,
 * and initialize the application data.
 */
class UpdateProfilePostLoginUseCase @Inject constructor() {
    @Inject
    lateinit var dgpRestClient: DigiposteRestClient

    @Inject
    lateinit var profileDAO: ProfileDAO


    /**
     * Starts the update of the current profile.
     *
     * It will call the Digiposte web service and save the response in the database and the preferences.
     *
     * @return A [Completable] completing once the profile has been saved.
     */
    fun updateProfile(): Completable {
        // Nothing is written unless the profile has a ccuUserId. Without one, the Completable
        // fails with a NullPointerException and neither the preferences nor the database are
        // touched.
        return dgpRestClient.getProfile().flatMapCompletable { profile ->
            profile.ccuUserId?.let { ccuUserId ->
                Completable.fromAction {
                    // These steps run in order within one action. If one throws, the later steps
                    // are skipped, earlier writes stay in place, and the Completable errors.
                    PrefHelper.mainAccountId = ccuUserId
                    PrefHelper.mainAccountDgppLogin = profile.login
                    PrefHelper.login = profile.primaryEmail
                    // The two names are joined by one space, e.g. firstName "X" and lastName "Y"
                    // give "X Y".
                    PrefHelper.displayName = "${profile.firstName} ${profile.lastName}"
                    PrefHelper.isDisplayCrouton = true
                    profile.identifier?.let { TokenManager.saveDgpUserId(it) }
                    profileDAO.saveProfile(profile)
                    ATInternetManager.requireInstance().identify(profile)
                    AirshipUtils.updateClientId(ccuUserId)
                    NewRelicHelper.setUserId(ccuUserId)
                    // A missing primary email does not fail the login. The profile is still saved
                    // and only an event is recorded.
                    if (profile.primaryEmail == null) {
                        NewRelicHelper.recordEvent("Profile", "UserInfo", "Missing primary email")
                    }
                }
            } ?: Completable.error(NullPointerException("ccuUserId not found"))
        }
    }

}
