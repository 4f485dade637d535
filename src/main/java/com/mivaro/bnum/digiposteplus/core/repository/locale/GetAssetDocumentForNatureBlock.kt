/*
 * Narrows an AssetDocument query to rows matching both the stored document id and the stored
 * folder id.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument
import io.realm.RealmQuery

internal class GetAssetDocumentForNatureBlock(
    private val documentId: String,
    private val folderId: String
) : (RealmQuery<AssetDocument>) -> Unit {
    override fun invoke(queryFirst: RealmQuery<AssetDocument>) {
        queryFirst.equalTo("documentId", documentId)
        // and() joins the two equalTo conditions, so a row must match both.
        queryFirst.and()
        queryFirst.equalTo("folderId", folderId)
    }
}
