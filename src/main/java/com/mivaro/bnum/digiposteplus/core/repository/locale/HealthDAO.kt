package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHealth
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.e
import com.vicpin.krealmextensions.o
import com.vicpin.krealmextensions.p
import com.vicpin.krealmextensions.queryAsFlowable
import com.vicpin.krealmextensions.saveAll

import io.reactivex.Flowable
import io.realm.RealmQuery

import javax.inject.Inject

class HealthDAO @Inject constructor() {

    private fun getHealth(identifier: String?): UniverseHealth? =
        UniverseHealth().o { filterByIdentifier(identifier) }

    private fun RealmQuery<UniverseHealth>.filterByIdentifier(identifier: String?) {
        equalTo("identifier", identifier)
    }

    /** Emits the health with this identifier each time it is stored; nothing while none is. */
    fun getHealthAsFlowable(identifier: String?): Flowable<UniverseHealth> =
        UniverseHealth().queryAsFlowable { filterByIdentifier(identifier) }
            .filter { it.isNotEmpty() }
            .map { it.first() }


    fun save(health: UniverseHealth) {
        e {
            health.p()
        }
    }

    // Replaces all stored healths and their universe items with the given list
    fun save(healths: List<UniverseHealth>) {
        e {
            // The filter only matches items whose type is HEALTH, so other universes' items are
            // outside it.
            UniverseItem().b { equalTo("type", UniverseType.HEALTH.jsonValue) }
            UniverseHealth().c()
            healths.saveAll()
        }
    }

    // Keeps the procedures and documents already stored for this health
    fun saveEdit(health: UniverseHealth) {
        e {
            // Looked up before health.p() runs, so the procedures and documents come from the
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
            health.p()
        }
    }
}
