/*
 * Accepts a contact invitation through the REST client, then runs fromContact on the returned
 * contact and saves it through contactDAO. Both collaborators are field-injected and must be set
 * before acceptShareContact is called.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.extension.realm.fromContact
import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import javax.inject.Inject

class AcceptShareContactUseCase @Inject constructor() {

    @Inject
    lateinit var contactDAO: ContactDAO

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    private fun saveAcceptedContact(contact: Contact)
    {
        contact.fromContact()

        // Save it to database
        contactDAO.save(contact)
    }

    /**
     * Call WebService to accept the contact invitation sent to the user, and store the contact
     */
    fun acceptShareContact(contactId: String): Single<Contact>
    {
        // The save is a side effect of the success value, so subscribers get the same contact; a
        // failed request skips the save.
        return digiposteRestClient
                .acceptContact(contactId)
                .doOnSuccess { saveAcceptedContact(it) }
    }
}
