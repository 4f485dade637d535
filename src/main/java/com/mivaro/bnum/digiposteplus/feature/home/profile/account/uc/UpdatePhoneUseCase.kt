/*
 * Sends a changed phone number to the remote service and mirrors it into local storage.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfilePhone
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.vicpin.krealmextensions.save
import io.reactivex.Completable
import javax.inject.Inject

class UpdatePhoneUseCase @Inject constructor() {
    @Inject
    lateinit var restClient: DigiposteRestClient

    /**
     * Update phone number
     */
    fun execute(phone: ProfilePhone): Completable {
        // The local save runs only after the request emits a result, so a failed request leaves
        // the local copy untouched.
        return restClient.updatePhone(phone).flatMapCompletable { Completable.fromAction { phone.save() } }
    }
}
