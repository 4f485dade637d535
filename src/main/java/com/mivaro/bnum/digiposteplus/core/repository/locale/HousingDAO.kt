package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.e
import com.vicpin.krealmextensions.g
import com.vicpin.krealmextensions.o
import com.vicpin.krealmextensions.p
import com.vicpin.krealmextensions.queryAsFlowable
import com.vicpin.krealmextensions.saveAll
import io.reactivex.Flowable
import io.realm.RealmQuery
import javax.inject.Inject

class HousingDAO @Inject constructor() {

    /**
     * Returns null when no housing matches; callers read the result with ?.
     */
    private fun getHousing(houseIdentifier: String?) = UniverseHousing().o { whereIdentifier(houseIdentifier) }

    private fun RealmQuery<UniverseHousing>.whereIdentifier(houseIdentifier: String?) {
        k("identifier", houseIdentifier)
    }

    fun getHousingAsFlowable(houseIdentifier: String?): Flowable<UniverseHousing> {
        // first() throws on an empty result, so when no housing has this identifier the stream
        // ends with an error instead of emitting.
        return UniverseHousing().queryAsFlowable { whereIdentifier(houseIdentifier) }
                .map { it.first() }
    }

    fun getAllHousings(): Flowable<List<UniverseHousing>> = UniverseHousing().g()

    fun save(housing: UniverseHousing) {
        e {
            val item = housing.identifier.let {
                getHousing(it)?.universeItem
            }
            housing.p()
        }
    }

    // Replaces every stored housing and every housing universe item with the given list
    fun save(housings: List<UniverseHousing>) {
        e {
            UniverseItem().b { k("type", UniverseType.HOUSING.jsonValue) }
            UniverseHousing().c()

            housings.saveAll()
        }
    }

    // Keeps the procedures and documents already stored for the edited housing
    fun saveEdit(housing: UniverseHousing) {
        e {
            val storedHousing = getHousing(housing.identifier)
            val universeHomeItem = storedHousing?.universeItem
            // Copies the stored procedures and documents onto the incoming item so the final write
            // keeps them; with no stored item or no incoming item, the housing is written as
            // given.
            if (universeHomeItem != null) {
                housing.universeItem?.let {
                    it.procedures = universeHomeItem.procedures
                    it.documents = universeHomeItem.documents
                }
            }
            housing.p()
        }
    }

}
