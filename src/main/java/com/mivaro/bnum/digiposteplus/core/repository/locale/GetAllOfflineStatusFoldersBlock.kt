/*
 * Stateless singleton that adds the whereFolderHasOfflineStatus condition to a Folder query in
 * place, leaving execution to whoever holds the query.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.extension.realm.whereFolderHasOfflineStatus
import io.realm.RealmQuery

internal object GetAllOfflineStatusFoldersBlock : (RealmQuery<Folder>) -> Unit {
    override fun invoke(query: RealmQuery<Folder>) {
        query.whereFolderHasOfflineStatus()
    }
}
