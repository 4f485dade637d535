package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSDocuments
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

/**
 * Fetches the unread documents and stores them; the stored ones missing from the answer become
 * read.
 */
class UpdateUnreadDocumentsUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var fileDAO: FileDAO

    fun fetchUnreadDocuments(): Single<WSDocuments> =
        digiposteRestClient.searchUnreadDocuments()
            .doOnSuccess { fileDAO.updateUnreadDocuments(it.list) }
}
