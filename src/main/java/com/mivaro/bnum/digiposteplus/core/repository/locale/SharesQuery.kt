package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import io.realm.RealmQuery
import io.realm.Sort

/**
 * A reusable query used to retrieve all the shares.
 *
 * Used internally to retrieve shares from the local basis.
 */
internal object SharesQuery : (RealmQuery<Share>) -> Unit {

    override operator fun invoke(query: RealmQuery<Share>) {
        configureSharesQuery(query)
    }

    private fun configureSharesQuery(query: RealmQuery<Share>) {
        // Earliest endDate first; title ascending only breaks ties between shares with equal
        // endDate. No filter, so every share is returned.
        query.sort(
            "endDate",
            Sort.ASCENDING,
            "title",
            Sort.ASCENDING
        )
    }
}
