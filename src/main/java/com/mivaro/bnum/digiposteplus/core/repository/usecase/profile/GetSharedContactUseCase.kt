package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.data.model.database.ContactStatus
import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetSharedContactUseCase @Inject constructor() {

    @Inject
    lateinit var contactDAO: ContactDAO

    /**
     * Contacts awaiting validation sort by email and all others by first name, in one combined
     * ordering. String comparison is case-sensitive, so "Zoe" precedes "anna".
     */
    private fun sortContacts(contacts: List<Contact>): List<Contact> {
        return contacts.sortedBy {
            if (it.statusEnum == ContactStatus.WAITING_VALIDATION) {
                it.email
            } else {
                it.firstName
            }
        }
    }

    fun execute() = getSharedContacts()

    /**
     * Get the list of shared contacts in an Flowable.
     *
     * @return Flowable<List<Contact>> List of contacts sorted by first name, or by e-mail for contacts awaiting validation.
     */
    fun getSharedContacts(): Flowable<List<Contact>> {
        // The sort is reapplied on each emission.
        return contactDAO.getSharedContacts().map { sortContacts(it) }
    }
}
