/*
 * Narrows a Folder query in place to folders whose identifier field equals the value passed to the
 * constructor.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import io.realm.RealmQuery

internal class DeleteFoldersWithIdBlock(private val identifier: String) : (RealmQuery<Folder>) -> Unit {
    override fun invoke(delete: RealmQuery<Folder>) {
       delete.equalTo("identifier", identifier)
    }
}
