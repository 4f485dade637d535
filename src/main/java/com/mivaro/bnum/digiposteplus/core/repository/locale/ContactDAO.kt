/*
 * Keeps web service contacts in Realm as two models: Contact, tied to a MembershipItem whose
 * identifier joins the membership type's jsonValue and the item id with a dash, and
 * UniverseContact. The merge and convert methods build objects from a WSMembershipContact and
 * reuse values already stored under the same identifier, but they write nothing. The save methods
 * persist inside executeTransaction. The list saves replace every stored contact and the items
 * typed CONTACT. Read methods return either one result or a Flowable over a query.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.data.model.database.ContactRelationshipType
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipType
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSMembershipContact
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSMembershipItem
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.executeTransaction
import com.vicpin.krealmextensions.f
import com.vicpin.krealmextensions.h
import com.vicpin.krealmextensions.j
import com.vicpin.krealmextensions.q
import com.vicpin.krealmextensions.queryAllAsFlowable
import com.vicpin.krealmextensions.queryAsFlowable
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseContact
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.vicpin.krealmextensions.saveAll
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery
import javax.inject.Inject

class ContactDAO @Inject constructor() {

    //PRIVATE

    private fun upsertMembershipItem(type: MembershipType, item: WSMembershipItem, allDataLoaded: Boolean): MembershipItem? {
        // The lookup goes through the built identifier. The !! throws if the web service item has
        // no id.
        var membershipItem = getMembershipItem(type, item.id!!)

        if (membershipItem == null) {
            membershipItem = MembershipItem()

            // For example, a type whose jsonValue is "X" and an id of "42" give the identifier
            // "X-42".
            membershipItem.identifier = type.buildMembershipIdentifier(item.id!!)
            // createdAt is set only when the item is new, so an item that already exists keeps its
            // first creation date.
            membershipItem.createdAt = item.createdAt
        }

        membershipItem.updatedAt = item.updatedAt
        membershipItem.typeEnum = type
        item.id?.let { membershipItem.itemIdentifier = it }

        // The flag only ever moves from false to true. A later partial load that passes false does
        // not clear a full load recorded earlier.
        if (!membershipItem.allDataAreLoaded) {
            membershipItem.allDataAreLoaded = allDataLoaded
        }

        return membershipItem
    }

    private fun MembershipType.buildMembershipIdentifier(itemIdentifier: String): String {
        return "$jsonValue-$itemIdentifier"
    }

    private fun RealmQuery<MembershipItem>.filterMembershipIdentifier(itemIdentifier: String) = this.equalTo("identifier", itemIdentifier)

    private fun RealmQuery<Contact>.filterContactIdentifier(contactId: String) = this.equalTo("identifier", contactId).and()

    //PUBLIC

    fun mergeMembershipContact(wsMembershipContact: WSMembershipContact, allDataLoaded: Boolean): Contact {

        // Neither the item nor the contact is written here. The caller has to save the returned
        // contact for the merge to persist.
        val membershipItem: MembershipItem? = upsertMembershipItem(MembershipType.CONTACT, wsMembershipContact, allDataLoaded)

        var contact = getContactById(wsMembershipContact.id!!)

        if (contact == null) {
            contact = Contact()
            contact.identifier = wsMembershipContact.id!!
        }

        contact.dateOfBirth = wsMembershipContact.dateOfBirth
        contact.email = wsMembershipContact.email
        contact.firstName = wsMembershipContact.firstName
        contact.lastName = wsMembershipContact.lastName
        contact.phone = wsMembershipContact.phone
        contact.photo = wsMembershipContact.photo
        // If get returns null, the relationship type already stored on the contact is left
        // unchanged.
        val relationshipType = ContactRelationshipType.get(wsMembershipContact.relationshipType)
        relationshipType?.let { contact.relationshipType = it.jsonValue }
        contact.shareId = wsMembershipContact.shareId
        contact.status = wsMembershipContact.status
        contact.membershipItem = membershipItem

        return contact
    }

    fun getContactById(contactId: String): Contact? {
        // This returns null when no contact has this identifier.
        return Contact().queryFirst { filterContactIdentifier(contactId) }
    }

    fun getContactByIdFlowable(contactId: String): Flowable<Contact> {
        // When no contact matches, first() throws and the stream ends with an error.
        return Contact().queryAsFlowable { filterContactIdentifier(contactId) }.map { it.first() }
    }

    fun observeContacts(): Flowable<List<Contact>> {
        return Contact().queryAllAsFlowable()
    }

    fun getMembershipItem(membershipType: MembershipType, membershipItemId: String): MembershipItem? {
        val membershipItemIdentifier = membershipType.buildMembershipIdentifier(membershipItemId)
        return MembershipItem().queryFirst { filterMembershipIdentifier(membershipItemIdentifier) }
    }

    fun getSharedContacts(): Flowable<List<Contact>> {
        // Shared contacts are those with a non-null shareId and a non-empty email.
        return Contact().queryAsFlowable  { isNotNull("shareId"); isNotEmpty("email") }
    }

    fun observeSharedDocuments(contactId: String): Flowable<RealmList<Document>?> {
        // This emits the contact's current sharedDocuments list, which may be null.
        return getContactByIdFlowable(contactId).map { it.sharedDocuments }
    }

    fun save(contact: Contact){
        executeTransaction {
            contact.save()
        }
    }

    fun save(contacts: List<Contact>) {
        executeTransaction {
            // The CONTACT membership items are removed together with the contacts, so no item is
            // left without its contact. The list becomes the full stored set.
            MembershipItem().delete { equalTo("type", MembershipType.CONTACT.jsonValue) }
            Contact().deleteAll()

            // With an empty list, only the deletions run and no contacts remain.
            if (contacts.size > 0) {
                val contactClazz = Contact::class.java
                // This uses the Realm built from the config registered for Contact, and falls back
                // to the default instance when there is none.
                val realm: Realm = RealmConfigStore.c.a(contactClazz)?.let { config ->
                    config.c()
                } ?: Realm.getDefaultInstance()

                realm.q { transactionRealm ->
                    if (contacts.first().j()) {
                        contacts.h(transactionRealm)
                    }
                    for (model in contacts) {
                        // A check on each model chooses between copyToRealmOrUpdate, which
                        // overwrites a row with the same primary key, and copyToRealm, which only
                        // inserts.
                        if (model.f(transactionRealm)) {
                            transactionRealm.copyToRealmOrUpdate(model)
                        } else {
                            transactionRealm.copyToRealm(model)
                        }
                    }
                }
            }
        }
    }

    fun updateSharedDocumentOfContacts(documentsShared: List<Document>, contactId: String) {
        executeTransaction {
            // An unknown contactId does nothing. Otherwise the whole shared document list is
            // replaced, not appended to.
            getContactById(contactId)?.let { contact ->
                contact.sharedDocuments = RealmList(*documentsShared.toTypedArray())
                contact.save()
            }
        }
    }

    /** The universe contact for a web service contact; the stored shared documents stay when not all data came. */
    fun toUniverseContact(wsContact: WSMembershipContact, allDataLoaded: Boolean): UniverseContact {
        // The stored contact is read first so that its shared documents can be carried over. It is
        // null the first time this contact is seen.
        val stored = UniverseContact().queryFirst { equalTo("identifier", wsContact.id) }
        // A new object is built rather than the stored one. Fields not assigned here, such as
        // universeItem, keep the defaults of a new UniverseContact.
        return UniverseContact().apply {
            identifier = wsContact.id!!
            firstName = wsContact.firstName
            lastName = wsContact.lastName
            email = wsContact.email
            phone = wsContact.phone
            dateOfBirth = wsContact.dateOfBirth
            photo = wsContact.photo
            relationshipType = wsContact.relationshipType
            shareId = wsContact.shareId
            status = wsContact.status
            // On a partial load, the stored list is kept, or null if nothing was stored. On a full
            // load, the default of a new object is kept.
            if (!allDataLoaded) sharedDocuments = stored?.sharedDocuments
        }
    }

    fun getContactAsFlowable(identifier: String?): Flowable<UniverseContact> =
        UniverseContact().queryAsFlowable { equalTo("identifier", identifier) }.map { it.first() }

    fun save(contact: UniverseContact) {
        executeTransaction { contact.save() }
    }

    // Replaces all stored universe contacts and their universe items with the given list
    fun saveAll(contacts: List<UniverseContact>) {
        executeTransaction {
            // The deletes and the insert share one transaction, so a failure in between leaves the
            // old contacts in place.
            UniverseItem().delete { equalTo("type", UniverseType.CONTACT.jsonValue) }
            UniverseContact().deleteAll()
            contacts.saveAll()
        }
    }

    // Keeps the procedures and documents already stored for this contact
    fun saveEdit(contact: UniverseContact) {
        executeTransaction {
            val savedUniverseItem = UniverseContact().queryFirst { equalTo("identifier", contact.identifier) }?.universeItem
            savedUniverseItem?.let {
                // The saved procedures and documents are copied only when both the stored contact
                // and the incoming one have a universeItem. Otherwise the contact is saved exactly
                // as given.
                contact.universeItem?.let { universeItem ->
                    universeItem.procedures = it.procedures
                    universeItem.documents = it.documents
                }
            }
            contact.save()
        }
    }
}
