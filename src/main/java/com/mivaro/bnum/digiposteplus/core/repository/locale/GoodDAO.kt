/*
 * Reads and writes UniverseGood records in Realm through the krealmextensions helpers, and wraps
 * each write in one transaction. Both lookups share one private query extension that matches on
 * the identifier field. A write can save one good, replace every stored good along with its
 * GOOD-typed universe items, or save an edit that keeps the procedures and documents from the copy
 * already stored.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseGood
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.executeTransaction
import com.vicpin.krealmextensions.queryAsFlowable
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.saveAll

import io.reactivex.Flowable
import io.realm.RealmQuery

import javax.inject.Inject

class GoodDAO @Inject constructor() {

    /**
     * Returns null when no good has this identifier; only saveEdit calls it, from inside its
     * transaction.
     */
    private fun getGood(identifier: String?): UniverseGood? =
        UniverseGood().queryFirst { filterByIdentifier(identifier) }

    private fun RealmQuery<UniverseGood>.filterByIdentifier(identifier: String?) {
        equalTo("identifier", identifier)
    }

    /**
     * On an empty result, first() throws NoSuchElementException, and subscribers receive it as an
     * error.
     */
    fun getGoodAsFlowable(identifier: String?): Flowable<UniverseGood> =
        UniverseGood().queryAsFlowable { filterByIdentifier(identifier) }
            .map { it.first() }

    fun save(good: UniverseGood) {
        executeTransaction {
            good.save()
        }
    }

    // Replaces all stored goods and their universe items with the given list
    fun save(goods: List<UniverseGood>) {
        executeTransaction {
            // Realm does not cascade deletes, so the goods' universe items are removed separately;
            // all three steps run in one transaction.
            UniverseItem().delete { equalTo("type", UniverseType.GOOD.jsonValue) }
            UniverseGood().deleteAll()
            goods.saveAll()
        }
    }

    // Keeps the procedures and documents already stored for this good
    fun saveEdit(good: UniverseGood) {
        executeTransaction {
            // Looked up before good.save() runs, so the procedures and documents come from the stored
            // state.
            val savedGood = getGood(good.identifier)
            val savedUniverseItem = savedGood?.universeItem
            // Copies only when both the stored and the incoming good have a universe item;
            // otherwise the incoming good is saved unchanged.
            savedUniverseItem?.let {
                good.universeItem?.let { universeItem ->
                    universeItem.procedures = it.procedures
                    universeItem.documents = it.documents
                }
            }
            good.save()
        }
    }
}
