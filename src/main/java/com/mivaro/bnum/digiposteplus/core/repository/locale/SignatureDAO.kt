/*
 * Keeps the local Realm store of Signature objects. One method streams every stored signature as
 * an RxJava Flowable. The other wipes the table and then writes a new list. Both call
 * krealmextensions helpers on a new Signature() instance to pick the model type.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Signature
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.executeTransaction
import com.vicpin.krealmextensions.f
import com.vicpin.krealmextensions.h
import com.vicpin.krealmextensions.j
import com.vicpin.krealmextensions.q
import com.vicpin.krealmextensions.queryAllAsFlowable
import io.reactivex.Flowable
import io.realm.Realm
import javax.inject.Inject

class SignatureDAO @Inject constructor() {

    /**
     * Emits the full list of stored signatures and emits again when the stored data changes.
     */
    fun observeSignatures(): Flowable<List<Signature>> {
        return Signature().queryAllAsFlowable()
    }

    // Replaces every stored signature with the given ones
    fun update(signatures: List<Signature>) {
        executeTransaction {
            // Deleting first means that stored signatures absent from the new list do not survive
            // the update.
            Signature().deleteAll()
            // An empty list opens no realm, but Signature().deleteAll() above still runs.
            if (signatures.size > 0) {
                // If the config lookup yields null at either call, the default Realm instance is
                // used instead.
                val realm = RealmConfigStore.a(Signature::class.java)?.c() ?: Realm.getDefaultInstance()
                realm.q { transactionRealm ->
                    if (signatures.first().j()) {
                        signatures.h(transactionRealm)
                    }
                    for (signature in signatures) {
                        // The choice is made per signature: copyToRealmOrUpdate overwrites an
                        // object with the same primary key, while copyToRealm inserts it as new.
                        if (signature.f(transactionRealm)) {
                            transactionRealm.copyToRealmOrUpdate(signature)
                        } else {
                            transactionRealm.copyToRealm(signature)
                        }
                    }
                }
            }
        }
    }
}
