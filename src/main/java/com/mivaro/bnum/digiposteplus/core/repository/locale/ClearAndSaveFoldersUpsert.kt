/*
 * Upserts every item of a non-empty collection into the received Realm. h may run first, and f
 * chooses copyToRealmOrUpdate or copyToRealm for each item.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.vicpin.krealmextensions.f
import com.vicpin.krealmextensions.h
import com.vicpin.krealmextensions.j
import io.realm.Realm
import io.realm.RealmModel

/** Responsible for:
 *
 * upsert operations related to a [Folder]
 */
class ClearAndSaveFoldersUpsert(
        private val items: Collection<RealmModel>) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        // An empty collection makes first() throw NoSuchElementException.
        if (items.first().j()) {
            items.h(realm)
        }

        items.forEach { item ->
            if (item.f(realm)) {
                realm.copyToRealmOrUpdate(item)
            } else {
                realm.copyToRealm(item)
            }
        }
    }
}
