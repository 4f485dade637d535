/*
 * Passes a contact's document request straight to the REST client and returns the raw Retrofit
 * response, leaving status checks and reading the body stream to the caller.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

class DownloadDocumentFromContactShareUseCase @Inject constructor()  {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient


    fun downloadDocument(contactId: String, documentId : String): Single<Response<ResponseBody>>
    {
        return digiposteRestClient.getContactDocument(contactId, documentId)
    }

}
