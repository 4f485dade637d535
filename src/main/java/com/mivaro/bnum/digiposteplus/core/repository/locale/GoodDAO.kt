package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseGood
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

class GoodDAO @Inject constructor() {

    private fun getGood(identifier: String?): UniverseGood? =
        UniverseGood().o { filterByIdentifier(identifier) }

    private fun RealmQuery<UniverseGood>.filterByIdentifier(identifier: String?) {
        equalTo("identifier", identifier)
    }

    /**
     * first() throws on an empty result, so this stream errors when no good has the identifier.
     */
    fun getGoodAsFlowable(identifier: String?): Flowable<UniverseGood> =
        UniverseGood().queryAsFlowable { filterByIdentifier(identifier) }
            .map { it.first() }

    fun save(good: UniverseGood) {
        e {
            good.p()
        }
    }

    // Replaces all stored goods and their universe items with the given list
    fun save(goods: List<UniverseGood>) {
        e {
            // The filter only matches items whose type is GOOD, so other universes' items are
            // outside it.
            UniverseItem().b { equalTo("type", UniverseType.GOOD.jsonValue) }
            UniverseGood().c()
            goods.saveAll()
        }
    }

    // Keeps the procedures and documents already stored for this good
    fun saveEdit(good: UniverseGood) {
        e {
            // Looked up before good.p() runs, so the procedures and documents come from the stored
            // state.
            val savedGood = getGood(good.identifier)
            val savedUniverseItem = savedGood?.universeItem
            // With no stored good or no incoming universe item, good goes through as given.
            savedUniverseItem?.let {
                good.universeItem?.let { universeItem ->
                    universeItem.procedures = it.procedures
                    universeItem.documents = it.documents
                }
            }
            good.p()
        }
    }
}
