/*
 * Gives a Contact a MembershipItem of type CONTACT, built from its identifier and names.
 */
package com.mivaro.bnum.digiposteplus.core.extension.realm

import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipType

/**
 * Assigns a fresh item each call, replacing any previous membershipItem.
 */
fun Contact.fromContact() {
    val contact = this
    val membershipType = MembershipType.CONTACT
    membershipItem = MembershipItem().apply {
        typeEnum = membershipType
        identifier = membershipType.getMembershipTypeKey(contact.identifier)
        itemIdentifier = contact.identifier
        displayName = "${contact.firstName} ${contact.lastName}"
    }
}

fun Contact.attachMembershipItem() = fromContact()
