package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import android.content.Context
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.util.FileUtils
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class GetDocumentCertificateUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    /**
     * A missing body yields null, which ends getCertificate in error; otherwise the body is written out through
     * FileUtils and its String result is emitted.
     */
    private fun extractCertificate(context: Context, it: Response<ResponseBody>): String? =
        it.body()?.let { response -> FileUtils.writeResponseBodyToFile(context, response) }

    fun getCertificate(context: Context, documentId: String): Single<String> =
        digiposteRestClient.downloadContent(documentId).map { extractCertificate(context, it)!! }
}
