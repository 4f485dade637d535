/*
 * Saves a non-empty model collection into the received Realm. NatureDocumentsUpdate calls it
 * through q, and f(realm) chooses update-or-insert versus plain insert for each model.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.vicpin.krealmextensions.f
import com.vicpin.krealmextensions.h
import com.vicpin.krealmextensions.j
import io.realm.Realm
import io.realm.RealmModel

internal class NatureDocumentsSaveAll(private val models: Collection<RealmModel>) : (Realm) -> Unit {

    override fun invoke(realm: Realm) {
        // first() throws NoSuchElementException on an empty collection.
        if (models.first().j()) {
            models.h(realm)
        }
        for (model in models) {
            if (model.f(realm)) {
                realm.copyToRealmOrUpdate(model)
            } else {
                realm.copyToRealm(model)
            }
        }
    }
}
