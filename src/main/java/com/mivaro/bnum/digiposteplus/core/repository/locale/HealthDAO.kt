package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHealth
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

class HealthDAO @Inject constructor() {

    private fun getHealth(identifier: String?): UniverseHealth? =
        UniverseHealth().queryFirst { filterByIdentifier(identifier) }

    private fun RealmQuery<UniverseHealth>.filterByIdentifier(identifier: String?) {
        equalTo("identifier", identifier)
    }

    /** Emits the health with this identifier each time it is stored; nothing while none is. */
    fun getHealthAsFlowable(identifier: String?): Flowable<UniverseHealth> =
        UniverseHealth().queryAsFlowable { filterByIdentifier(identifier) }
            .filter { it.isNotEmpty() }
            .map { it.first() }


    fun save(health: UniverseHealth) {
        executeTransaction {
            health.save()
        }
    }

    // Replaces all stored healths and their universe items with the given list
    fun save(healths: List<UniverseHealth>) {
        executeTransaction {
            // The filter only matches items whose type is HEALTH, so other universes' items are
            // outside it.
            UniverseItem().delete { equalTo("type", UniverseType.HEALTH.jsonValue) }
            UniverseHealth().deleteAll()
            healths.saveAll()
        }
    }

    // Keeps the procedures and documents already stored for this health
    fun saveEdit(health: UniverseHealth) {
        executeTransaction {
            // Looked up before health.save() runs, so the procedures and documents come from the
            // stored state.
            val savedHealth = getHealth(health.identifier)
            val savedUniverseItem = savedHealth?.universeItem
            // With no stored health or no incoming universe item, health goes through as given.
            savedUniverseItem?.let {
                health.universeItem?.let { universeItem ->
                    universeItem.procedures = it.procedures
                    universeItem.documents = it.documents
                }
            }
            health.save()
        }
    }
}
