package com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts

import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document

/**
 * Event listener for profile
 */
interface IProfilShareContactListener {

    /**
     * Called when the user click on contact item
     */
    fun onContactClicked(contact: Contact) {}

    /**
     * Called when the user click on document item
     */
    fun onDocumentSelected(document: Document) {}

    /**
     * Called when the user click on shared document item
     */
    fun onDocumentOpened(document: Document) {}

    /**
     * Called when the user click on shared document item
     */
    fun onDocumentShared(document: Document) {}

}
