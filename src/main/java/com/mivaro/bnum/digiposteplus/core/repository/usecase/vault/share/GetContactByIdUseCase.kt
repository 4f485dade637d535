/*
 * Reads one contact from ContactDAO, either once as a Single that waits for subscription before
 * the lookup, or as the DAO's flowable.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO

import io.reactivex.Single

import javax.inject.Inject

class GetContactByIdUseCase @Inject constructor() {

    @Inject
    lateinit var contactDAO: ContactDAO

    private fun loadContactById(id: String) : Contact
    {
        // A null from the DAO makes this throw, and Single.fromCallable passes that to the
        // subscriber as an error.
        return contactDAO.getContactById(id)!!
    }

    fun execute(id: String) = getContactById(id)

    fun executeAsFlowable(id: String) = contactDAO.getContactAsFlowable(id)

    fun getContactById(id: String) : Single<Contact>
    {
        return Single.fromCallable { loadContactById(id) }
    }
}
