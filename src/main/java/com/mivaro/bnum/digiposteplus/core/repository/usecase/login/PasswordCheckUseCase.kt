/*
 * Checks a password against the Digiposte service using the Digiposte token that TokenManager has
 * stored. The rest client is a lateinit field filled by injection, so it has to be set before
 * checkPassword is called.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class PasswordCheckUseCase @Inject constructor(){
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    fun checkPassword(password: String): Completable{
        val digiposteToken = TokenManager.readDigiposteToken()
        // Without a token, no request is made and the returned Completable fails with an exception
        // instead.
        return if (digiposteToken != null)
            digiposteRestClient.checkPassword("dgpsmart2", password, digiposteToken)
        else
            Completable.error(Exception("No token found."))
    }
}
