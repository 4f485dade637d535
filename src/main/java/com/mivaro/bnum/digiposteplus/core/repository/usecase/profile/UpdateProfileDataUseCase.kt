package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ProfileData
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class UpdateProfileDataUseCase @Inject constructor() {

	@Inject
	lateinit var restClient: DigiposteRestClient

	/**
	 * Update profile data
	 *
	 * @param data - Data of the user's profile ([ProfileData])
	 * @return Completable
	 */
	fun updateProfileData(data: ProfileData): Completable {
		// Delegates straight to the REST client; no local DAO is written here.
		return restClient.updateProfile(data)
	}
}
