/*
 * Writes each Realm model of a non-empty collection into the given Realm. It may call h on the
 * whole collection first, and it picks copyToRealmOrUpdate or copyToRealm for each item from the
 * result of f.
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
class ClearAndSaveFilesUpsert(
        private val items: Collection<RealmModel>) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        // Only the first item is tested here, and first() throws on an empty collection.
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
