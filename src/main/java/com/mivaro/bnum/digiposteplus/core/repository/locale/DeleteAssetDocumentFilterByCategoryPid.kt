/*
 * Filters an AssetCategory query to categories whose pid equals the categoryPid held by the given
 * AssetNature, so it selects the category side of that nature.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import io.realm.RealmQuery

internal class DeleteAssetDocumentFilterByCategoryPid(
    private val nature: com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature
) : (RealmQuery<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory>) -> Unit {
    override fun invoke(query: RealmQuery<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory>) {
        query.equalTo("pid", nature.categoryPid)
    }
}
