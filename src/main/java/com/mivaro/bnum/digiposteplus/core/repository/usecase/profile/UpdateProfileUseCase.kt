package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import javax.inject.Inject

/**
 * UseCase called to fetch an up-to-date reflection of the current profile.
 */
class UpdateProfileUseCase @Inject constructor() {
    @Inject
    lateinit var restClient: DigiposteRestClient

    @Inject
    lateinit var profileDAO: ProfileDAO

    /**
     * Starts the UseCase by calling the web service, saving the new user information
     * on the preferences and the database, and returning the new [Profile] received from the backend.
     *
     * @return A [Single] emitting the latest version of the [Profile].
     */
    fun updateProfile(): Single<Profile> {
        // Unlike the post-login use case, this sets no account id or tracking identity, and a
        // missing ccuUserId is not an error.
        return restClient.getProfile().map { profile ->
            PrefHelper.login = profile.primaryEmail
            PrefHelper.displayName = "${profile.firstName} ${profile.lastName}"
            profile.identifier?.let { TokenManager.saveDgpUserId(it) }
            profileDAO.saveProfile(profile)
            // The profile is emitted only after it has been saved. A failing save makes the Single
            // error instead.
            return@map profile
        }
    }
}
