/*
 * Filters an AssetNature query to rows whose pid field equals the given pid; equalTo matches
 * case-sensitively by default.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import io.realm.RealmQuery

internal class DeleteAssetDocumentFilterByPid(
    private val pid: String
) : (RealmQuery<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature>) -> Unit {
    override fun invoke(query: RealmQuery<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature>) {
        query.equalTo("pid", pid)
    }
}
