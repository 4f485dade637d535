package com.mivaro.bnum.digiposteplus.feature.home.profile.share

import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseContact
import org.joda.time.DateTime
import java.util.Date

/**
 * Contract that ProfileShareModule binds to ProfileShareViewModelImpl for the share screens.
 */
interface IProfileShareViewModel {
    fun setShareActive(shareId: String, active: Boolean)

    fun deleteShare(shareId: String)

    /**
     * A Void value can only be null, so these streams signal that an action finished rather than
     * carrying data.
     */
    val shareCreated: LiveData<Void>

    val shareDeleted: LiveData<Void>

    fun updateShareRights(shareId: String, canDownload: Boolean)

    val contactShared: LiveData<Void>

    val documents: LiveData<MutableList<Document>>

    /**
     * contactIds is nullable here and in shareDocuments, unlike createShare, which requires a
     * non-null list.
     */
    fun addContactsToShare(shareId: String, contactIds: List<String>?)

    /**
     * Creates a new share with given parameters
     *
     * @param name Share's name
     * @param endDate Share's expiration date
     * @param emailSubject Email's subject to send to contact
     * @param sendEmail If contact should be notified when creating share
     * @param password Share's unlocking password
     * @param launchDate Share's launch date
     * @param contactIds Ids of contacts to share documents to
     */
    fun createShare(
        name: String?,
        endDate: DateTime,
        emailSubject: String,
        sendEmail: Boolean,
        password: String,
        launchDate: Date?,
        contactIds: List<String>
    )

    val updateEvent: LiveData<Any>

    val shares: LiveData<MutableList<Share>>

    val share: LiveData<Share>

    /**
     * password is the only non-null parameter of updateShare.
     */
    fun updateShare(shareId: String?, name: String?, documentIds: List<String>?, password: String)

    val contacts: LiveData<MutableList<UniverseContact>>

    fun shareDocuments(documentIds: List<String>, contactIds: List<String>?, shareIds: List<String>?)

    val errors: LiveEvent<Throwable>

    fun refresh()

    fun deleteContact(contactId: String)

    val contact: LiveData<UniverseContact>

    fun revokeShare(shareId: String)

    fun clearSelection()
}
