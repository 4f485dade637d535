package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfflineStatus
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterInboxOrSafeFolders
import io.realm.RealmQuery

/**
 * A reusable query used to find all the offline folders.
 *
 * Used internally to retrieve offline folders from the local basis.
 */
internal object OfflineFoldersQuery : (RealmQuery<Folder>) -> Unit {

    override operator fun invoke(query: RealmQuery<Folder>) {
        configureOfflineFoldersQuery(query)
    }

    private fun configureOfflineFoldersQuery(query: RealmQuery<Folder>) {
        // Compares with the enum's jsonValue, not the enum, as offlineStatus holds that value; the
        // literal field name won't follow a property rename.
        query.equalTo("offlineStatus", OfflineStatus.DOWNLOADED.jsonValue)
        query.filterInboxOrSafeFolders()
    }
}
