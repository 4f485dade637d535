/*
 * Stateless singleton that narrows a Folder query in place by applying the shared
 * filterOfflineFolders extension; it returns nothing.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterOfflineFolders
import io.realm.RealmQuery

internal object GetAllOfflineFoldersBlock : (RealmQuery<Folder>) -> Unit {
    override fun invoke(query: RealmQuery<Folder>) {
        query.filterOfflineFolders()
    }
}
