/*
 * Replaces all stored shares in one Realm callback. Every Share is deleted first. Then each
 * entry's documents are marked shared, saved through dao.saveDocuments and attached to a fresh
 * list on their share before the share is saved.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareAndDocuments
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.save
import io.realm.Realm
import io.realm.RealmList

internal class CreateSharesAction(private val shares: List<WSShareAndDocuments>,
                                 private val dao: FileDAO): (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        Share().deleteAll()

        // An entry with a null share is skipped, its documents included; a null documents list
        // still saves the share with an empty list.
        shares.forEach { shareAndDocuments ->
            shareAndDocuments.share?.let { share: Share ->

                share.documents = RealmList()

                shareAndDocuments.documents?.let { documents ->
                    documents.forEach { document -> document.shared = true }

                    dao.saveDocuments(documents)
                    share.documents!!.addAll(documents)
                }

                share.save()
            }
        }
    }
}
