/*
 * Receives document selection and deselection, contact share toggles and contact clicks. Every
 * method has an empty default body, so an implementer overrides only the events it needs.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.contacts

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseContact

interface IProfilShareContactListener {

    fun onDocumentSelected(document: Document) {
    }

    fun onContactSharedChanged(id: String, shared: Boolean) {
    }

    fun onDocumentDeselected(document: Document) {
    }

    fun onContactClicked(universeContact: UniverseContact) {
    }

}
