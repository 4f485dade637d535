/*
 * Posts a ProfilePhone to the server and saves the phone the server returns rather than the
 * argument.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfilePhone
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.vicpin.krealmextensions.save
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Creates a phone on the server, then saves the returned phone locally.
 */
class CreatePhoneUseCase @Inject constructor() {
    @Inject lateinit var restClient: DigiposteRestClient

    fun createPhone(phone: ProfilePhone): Completable {
        // Saving is wrapped in fromAction so it runs only after the server emits; a failed request
        // saves nothing.
        return restClient.createPhone(phone)
                .flatMapCompletable { Completable.fromAction{it.save()} }
    }
}
