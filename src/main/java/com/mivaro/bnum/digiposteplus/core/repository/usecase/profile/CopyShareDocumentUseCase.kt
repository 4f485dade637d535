/*
 * Shares a folder with a contact through the remote API and returns the resulting documents as a
 * Single. Both public methods reach the same client call.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSDocuments
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareFolder
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import javax.inject.Inject

class CopyShareDocumentUseCase @Inject constructor() {

  @Inject
  lateinit var digiposteRestClient: DigiposteRestClient

  /**
   * Forwards both arguments unchanged to copyShareDocument, so the two methods always behave the
   * same.
   */
  fun execute(contactId: String, wsShareFolder: WSShareFolder) = copyShareDocument(contactId, wsShareFolder)

  fun copyShareDocument(contactId: String, wsShareFolder: WSShareFolder): Single<WSDocuments> {
    return digiposteRestClient.shareFolderWithContact(contactId, wsShareFolder)
  }

}
