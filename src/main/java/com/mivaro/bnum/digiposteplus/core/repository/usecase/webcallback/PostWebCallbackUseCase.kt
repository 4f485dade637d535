/*
 * Posts a web callback object through the Digiposte REST client and returns the resulting
 * Completable; execute only forwards to postCallback.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.webcallback

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.webcallback.WebcallbackObject
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class PostWebCallbackUseCase @Inject constructor() {

    /**
     * Field-injected after construction, so calling execute before injection throws.
     */
    @Inject lateinit var restClient: DigiposteRestClient

    fun execute(webcallbackObject: WebcallbackObject) = postCallback(webcallbackObject)

    fun postCallback(webcallbackObject: WebcallbackObject): Completable {
        return restClient.requestCallback(webcallbackObject)
    }
}
