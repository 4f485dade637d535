package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.vicpin.krealmextensions.f
import com.vicpin.krealmextensions.h
import com.vicpin.krealmextensions.j
import io.realm.Realm
import io.realm.RealmModel

/**
 * Save models block used to save a collection of models into realm
 *
 * @property models List to treat
 */
internal class SaveModelsBlock(private val models: Collection<RealmModel>): (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        saveModels(realm)
    }

    private fun saveModels(realm: Realm) {
        // first() throws NoSuchElementException on an empty collection, so callers must pass at
        // least one model; only the first model is checked here.
        val firstModel = models.first()
        if (firstModel.j()) {
            models.h(realm)
        }
        models.forEach {
            when {
                it.f(realm) -> realm.copyToRealmOrUpdate(it)
                else -> realm.copyToRealm(it)
            }
        }
    }
}
