package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.tag

import android.text.TextUtils
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.MultiTag
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainCompletable
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import io.realm.RealmList
import javax.inject.Inject

/**
 * Provide tools to delete a tag from a document
 */
class DeleteTagUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var fileDAO: FileDAO

    /**
     * Save the document with its tags in the local database
     */
    private fun persistDocumentAfterMultiDelete(document: Document) {
        fileDAO.saveDocumentWithTags(document)
    }

    /**
     * Save the document with its tags in the local database
     */
    private fun persistDocumentAfterModify(document: Document) {
        fileDAO.saveDocumentWithTags(document)
    }

    /**
     * Remove a tag from a document.
     *
     * The remaining tags are set on the document and sent to the API.
     * When no tag is left, the tags of the document are cleared
     * through a multi-tag request instead.
     * @param userTagToDelete to be removed
     * @param document to be modified
     * @return a Completable for the API call
     */
    fun removeTag(userTagToDelete: UserTag, document: Document): Completable {
        val userTagStringList = ArrayList<String>()
        val newList = RealmList<UserTag>()
        // Tags are matched by name, so every tag with the deleted name is dropped. Tags whose name
        // is null are also dropped, since only named tags are copied.
        document.userTags?.forEach { userTag ->
            userTag.name?.let { userTagName ->
                if (userTagName != userTagToDelete.name) {
                    userTagStringList.add(userTagName)
                    newList.add(userTag)
                }
            }
        }

        // The document's tags change in memory here, before the request is sent.
        document.userTags = newList
        document.userTagsAsStrings = userTagStringList

        val userTagListStringFormat = TextUtils.join(",", userTagStringList)

        // An empty string means no named tag remains. In that case a multi-tag request clears the
        // tags instead of sending an empty tag string. Example: removing "b" from "a", "b" sends
        // "a".
        return if (userTagListStringFormat.isEmpty()) {
            val multiTag = MultiTag()
            multiTag.tags = HashMap()
            (multiTag.tags as HashMap<String, Array<String>>).put(document.identifier, arrayOf())
            digiposteRestClient.tagDocuments(multiTag)
                    .doOnComplete {
                        persistDocumentAfterMultiDelete(document)
                    }.applyIoMainCompletable()
        } else {
            digiposteRestClient.updateDocumentTags(document.identifier, userTagListStringFormat)
                    .doOnComplete {
                        persistDocumentAfterModify(document)
                    }.applyIoMainCompletable()
        }

    }
}
