/*
 * Selects AssetDocument rows whose identifier equals the given string exactly, for use as a query
 * callback.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import io.realm.RealmQuery

internal class DeleteAssetDocumentByIdentifier(
    private val identifier: String
) : (RealmQuery<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument>) -> Unit {
    override fun invoke(query: RealmQuery<com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument>) {
        query.equalTo("identifier", identifier)
    }
}
