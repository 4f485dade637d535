/*
 * Singleton with no state that applies filterInboxOrSafeOfflineFolders to a Folder query. It can
 * be passed wherever a (RealmQuery<Folder>) -> Unit is accepted.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterInboxOrSafeOfflineFolders
import io.realm.RealmQuery

internal object VaultOfflineFoldersQuery : (RealmQuery<Folder>) -> Unit {

    override fun invoke(query: RealmQuery<Folder>) {
        query.filterInboxOrSafeOfflineFolders()
    }
}
