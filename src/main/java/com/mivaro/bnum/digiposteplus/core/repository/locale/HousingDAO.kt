/*
 * Reads and writes housing records in the Realm database, and exposes single and full-list queries
 * as Flowables that emit again when stored data changes. One identifier condition is shared by the
 * observed single-record query and the internal lookup. Each write runs its reads, deletes and
 * saves inside one transaction, so readers see either the old state or the new one and never a
 * half-written one.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.executeTransaction
import com.vicpin.krealmextensions.queryAllAsFlowable
import com.vicpin.krealmextensions.queryAsFlowable
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.saveAll
import io.reactivex.Flowable
import io.realm.RealmQuery
import javax.inject.Inject

class HousingDAO @Inject constructor() {

    /**
     * Returns null when no housing has that identifier, which is why callers reach its item
     * through safe calls.
     */
    private fun getHousing(houseIdentifier: String?) = UniverseHousing().queryFirst { whereIdentifier(houseIdentifier) }

    private fun RealmQuery<UniverseHousing>.whereIdentifier(houseIdentifier: String?) {
        equalTo("identifier", houseIdentifier)
    }

    fun getHousingAsFlowable(houseIdentifier: String?): Flowable<UniverseHousing> {
        return UniverseHousing().queryAsFlowable { whereIdentifier(houseIdentifier) }
                .map { it.first() }
    }

    fun getAllHousings(): Flowable<List<UniverseHousing>> = UniverseHousing().queryAllAsFlowable()

    fun save(housing: UniverseHousing) {
        executeTransaction {
            val item = housing.identifier.let {
                getHousing(it)?.universeItem
            }
            housing.save()
        }
    }

    // Replaces every stored housing and every housing universe item with the given list
    fun save(housings: List<UniverseHousing>) {
        executeTransaction {
            // Housing universe items are removed by type, so items no longer tied to a listed
            // housing do not linger.
            UniverseItem().delete { equalTo("type", UniverseType.HOUSING.jsonValue) }
            UniverseHousing().deleteAll()

            housings.saveAll()
        }
    }

    // Keeps the procedures and documents already stored for the edited housing
    fun saveEdit(housing: UniverseHousing) {
        executeTransaction {
            val storedHousing = getHousing(housing.identifier)
            val universeHomeItem = storedHousing?.universeItem
            // With no stored housing, or a stored one without an item, the edited housing is saved
            // exactly as given.
            if (universeHomeItem != null) {
                // Nothing is copied when the edited housing carries no item of its own.
                housing.universeItem?.let {
                    it.procedures = universeHomeItem.procedures
                    it.documents = universeHomeItem.documents
                }
            }
            housing.save()
        }
    }

}
