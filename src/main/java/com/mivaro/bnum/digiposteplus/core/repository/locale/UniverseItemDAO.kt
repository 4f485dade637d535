/*
 * Reads, writes and deletes universe items in the Realm database, where each item is addressed by
 * its type's JSON value together with its item identifier. One shared condition serves the delete,
 * the single lookup and the observed single item, while the list query filters on type alone.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.queryAsFlowable
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import io.reactivex.Flowable
import io.realm.RealmQuery
import javax.inject.Inject

class UniverseItemDAO @Inject constructor() {

    private fun RealmQuery<UniverseItem>.whereTypeAndIdentifier(type: UniverseType, itemIdentifier: String?) {
        equalTo("type", type.jsonValue)
        and()
        equalTo("itemIdentifier", itemIdentifier)
    }

    /**
     * Removes every row that matches both fields, and leaves the database unchanged when none
     * does.
     */
    fun deleteUniverseItem(type: UniverseType, itemIdentifier: String?) {
        UniverseItem().delete { whereTypeAndIdentifier(type, itemIdentifier) }
    }

    /**
     * Returns null when no item matches.
     */
    fun getUniverseItem(type: UniverseType, itemIdentifier: String) = UniverseItem().queryFirst { whereTypeAndIdentifier(type, itemIdentifier) }

    fun getUniverseItemAsFlowable(type: UniverseType, itemIdentifier: String?): Flowable<UniverseItem> {
        // Emits the matching item each time it is stored; nothing while none is (e.g. once deleted).
        return UniverseItem().queryAsFlowable { whereTypeAndIdentifier(type, itemIdentifier) }
                .filter { it.isNotEmpty() }
                .map { it.first() }
    }

    fun getUniverseItems(type: UniverseType): Flowable<List<UniverseItem>> {
        return UniverseItem().queryAsFlowable {
            equalTo("type", type.jsonValue)
            // Results come sorted by display name, in Realm's default ascending order.
            sort("displayName")
        }
    }

    fun save(item: UniverseItem) {
        item.save()
    }
}
