package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.tag

import android.text.TextUtils
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import io.realm.RealmList
import javax.inject.Inject

/**
 * Provide tools to add a tag to a document
 */
class AddTagUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var fileDAO: FileDAO

    /**
     * Save the document with its tags in the local database
     */
    private fun persistDocumentAfterAdd(document: Document) {
        fileDAO.saveDocumentWithTags(document)
    }

    /**
     * Add a tag to a document.
     *
     * The tag is added to the document, which is saved in the
     * local database, then the whole tag list is sent to the API.
     * @param userTagName name of the tag to add
     * @param document to be modified
     * @return a Completable for the API call
     */
    fun addTag(userTagName: String, document: Document): Completable {
        // Both lists keep the existing tags first and the new tag last. Tags with a null name stay
        // in newList but are left out of the string list.
        val userTagStringList = ArrayList<String>()
        val newList = RealmList<UserTag>()
        val newUserTag = UserTag()
        newUserTag.name = userTagName

        val documentUserTags = document.userTags
        // A document with no tag list starts from empty lists, so the new tag becomes its only
        // tag.
        if (documentUserTags != null) {
            newList.addAll(documentUserTags)
            for (userTagObj in documentUserTags) {
                userTagObj.name?.let { existingTagName ->
                    userTagStringList.add(existingTagName)
                }
            }
        }
        // No name check is made, so adding a name the document already has lists that name twice.
        userTagStringList.add(userTagName)
        newList.add(newUserTag)

        document.userTags = newList
        document.userTagsAsStrings = userTagStringList

        // Example: existing tags "a", "b" plus "c" are sent as "a,b,c".
        val userTagListStringFormat = TextUtils.join(",", userTagStringList)
        // This save runs when addTag is called, before the returned Completable is subscribed.
        fileDAO.saveDocumentWithTags(document)
        return digiposteRestClient.updateDocumentTags(document.identifier, userTagListStringFormat)
                .doOnComplete {
                    persistDocumentAfterAdd(document)
                }
    }
}
