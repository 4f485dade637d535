/*
 * Wraps account closure as an injectable use case whose closeAccount hands back the REST client's
 * Completable unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.closeAccount

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class CloseAccountUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    fun closeAccount(): Completable {
        return digiposteRestClient.closeAccount()
    }
}
