/*
 * Narrows an AssetNature query in place to entries whose categoryPid field equals the category
 * value given at construction.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature
import io.realm.RealmQuery

internal class GetAssetNatureBlock(private val categoryPid: String) :
    (RealmQuery<AssetNature>) -> Unit {

    override fun invoke(queryAsFlowable: RealmQuery<AssetNature>) {
        queryAsFlowable.equalTo("categoryPid", categoryPid)
    }
}
