/*
 * Fetches a document's raw content from the Digiposte REST client as a Single of the Retrofit
 * response.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class DownloadDocumentUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    /**
     * An alias that forwards to download with no extra work.
     */
    fun requestDocument(documentId: String) = download(documentId)

    fun download(documentId: String): Single<Response<ResponseBody>> =
        digiposteRestClient.getDocumentContent(documentId)
}
