package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import io.realm.RealmQuery

/**
 * A reusable query used to find a [Share] based on its [identifier].
 *
 * Used internally to retrieve shares from the local basis.
 */
internal class ShareByIdQuery(private val identifier: String) : (RealmQuery<Share>) -> Unit {

    override operator fun invoke(query: RealmQuery<Share>) {
        configureShareByIdQuery(query)
    }

    private fun configureShareByIdQuery(query: RealmQuery<Share>) {
        // Sets no limit; if several shares carry the same identifier all of them match, and none
        // gives empty results.
        query.equalTo("identifier", identifier)
    }
}
