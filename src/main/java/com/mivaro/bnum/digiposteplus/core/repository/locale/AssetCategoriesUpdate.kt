/*
 * Replaces all stored asset categories. It first clears the AssetCategory, AssetNature and
 * AssetDocument records, then copies each parent pid down the category, nature and document tree.
 * A non-empty list is then handed to AssetCategoriesSaveAll through q.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.q
import io.realm.Realm

internal class AssetCategoriesUpdate(private val categories: List<AssetCategory>) : (Realm) -> Unit {

    override fun invoke(transactionRealm: Realm) {
        // Delete all old data for all tables
        AssetCategory().deleteAll()
        AssetNature().deleteAll()
        AssetDocument().deleteAll()

        // Link each nature to its category and each asset document to its nature
        for (category in categories) {
            // A null natures list or a null assetDocuments list is skipped. The ids are set on the
            // in-memory objects before saving, so the saved rows carry their parent's pid.
            category.natures?.forEach { nature ->
                nature.categoryPid = category.pid
                nature.assetDocuments?.forEach { it.folderId = nature.pid }
            }
        }
        // An empty list skips the save, because AssetCategoriesSaveAll calls first(), which would
        // throw. The deletes above still run, so an empty list leaves the three tables cleared.
        if (categories.size > 0) {
            // When RealmConfigStore.a(...)?.c() yields null, the default Realm instance is used
            // instead.
            val realm = RealmConfigStore.a(AssetCategory::class.java)?.c() ?: Realm.getDefaultInstance()
            realm.q(AssetCategoriesSaveAll(categories))
        }
    }
}
