/*
 * Narrows a Document query in place to documents whose virtualNaturePid field equals the value
 * given at construction.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import io.realm.RealmQuery

internal class GetAssetForNatureBlock(private val virtualNaturePid: String) :
    (RealmQuery<Document>) -> Unit {

    override fun invoke(queryAsFlowable: RealmQuery<Document>) {
        queryAsFlowable.equalTo("virtualNaturePid", virtualNaturePid)
    }
}
