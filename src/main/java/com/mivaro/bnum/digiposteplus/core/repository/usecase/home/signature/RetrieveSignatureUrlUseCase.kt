/*
 * Asks the remote client for the URL of one signature and returns only the url field of the reply,
 * as a Single.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.signature

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSSignatureUrl
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class RetrieveSignatureUrlUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient


    fun getSignatureUrl(signatureId: String): Single<String> {
        // The second argument is the same fixed string for every signature id.
        return digiposteRestClient.getSignatureUrl(signatureId, "https://app.example/sign")
                .map { extractUrl(it) }
    }

    private fun extractUrl(it: WSSignatureUrl): String {
        return it.url
    }
}
