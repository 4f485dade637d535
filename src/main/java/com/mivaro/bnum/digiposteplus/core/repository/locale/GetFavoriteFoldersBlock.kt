/*
 * Stateless singleton that narrows a Folder query in place to folders whose favorite field is
 * true.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import io.realm.RealmQuery

internal object GetFavoriteFoldersBlock : (RealmQuery<Folder>) -> Unit {
    override fun invoke(query: RealmQuery<Folder>) {
        query.equalTo("favorite", true).findAll()
    }
}
