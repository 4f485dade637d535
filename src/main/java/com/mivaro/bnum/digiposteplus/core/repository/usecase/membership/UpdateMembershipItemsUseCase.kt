/*
 * Downloads membership contacts through the Digiposte REST client, merges each with the local
 * contact data, and saves them, reducing the result to a Completable.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipType
import com.mivaro.bnum.digiposteplus.core.extension.realm.fromContact
import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Completable

import javax.inject.Inject

class UpdateMembershipItemsUseCase @Inject constructor() {

    @Inject
    lateinit var contactDAO: ContactDAO

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    /**
     * The when is an expression with the single CONTACT branch, so that is the only value it has
     * to cover. A request error skips the merge and save and reaches the subscriber. The merged
     * list is saved in one contactDAO.save call.
     */
    fun syncItems(type: MembershipType): Completable {
        return when (type) {
            MembershipType.CONTACT -> digiposteRestClient.getMembershipContacts().doOnSuccess {
                it.map { contact -> contactDAO.mergeMembershipContact(contact, false) }
                .onEach { it.fromContact() }
                .also {
                    contactDAO.save(it)
                }
            }.ignoreElement()
        }
    }


}
