/*
 * Declares the contract for the share screens' view model. Every command method returns nothing,
 * so its outcome reaches the UI only through the observable properties declared alongside. Callers
 * issue a command, then read the matching property, event or errors stream. Load calls take ids
 * rather than model objects.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share

import java.util.Date

import org.joda.time.DateTime

interface IShareViewModel {

    fun refreshContacts()
    fun refreshShareData()

    fun loadContactDetails(contactId: String, includeShares: Boolean)
    fun loadContact(contactId: String)
    fun loadContactDocuments(contactId: String, sent: Boolean)
    fun deleteShare(shareId: String)
    fun refreshShare(shareId: String)
    fun deleteSharedDocuments(contactId: String, documentIds: List<String>)
    fun shareDocumentsWithContacts(contactIds: List<String>, documentIds: List<String>, messageIds: List<String>)

    fun copyDocumentsToContact(recipientId: String, fromContactId: String?, documentIds: List<String>, folderId: String?)
    fun refreshSharedContacts()
    val documentsSharedEvent: LiveData<Any>

    val contact: LiveData<Contact>
    val currentShare: LiveData<Share>
    val sharedContacts: LiveData<List<Contact>>
    val sharedDocuments: LiveData<List<Document>>
    val shareLinks: LiveData<List<Share>>
    /**
     * Unlike the other result properties, this one is exposed as MutableLiveData, so callers can
     * also assign its value directly.
     */
    val contactDocuments: MutableLiveData<List<Document>>
    /**
     * The Void-typed events carry no payload; only the emission itself signals that the action
     * finished.
     */
    val shareDeletedEvent: LiveData<Void>
    val documentsDeletedEvent: LiveData<Void>
    val butlerReady: LiveData<Any>
    val documentCopiedEvent: LiveData<Void>
    /**
     * Errors are exposed as a LiveEvent rather than LiveData, separately from the result
     * properties.
     */
    val errors: LiveEvent<Throwable>

    /**
     * startDate is the only nullable argument; endDate is a Joda DateTime while startDate is a
     * java.util.Date.
     */
    fun updateShare(shareId: String, endDate: DateTime?, title: String?, accessProtected: Boolean, securityCode: String?, startDate: Date?, documentIds: List<String>?)
}
