/*
 * Deletes one membership item in two steps: first on the server through DigiposteRestClient, then
 * in the local MembershipItemDAO store, only after the remote call has completed.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipType
import com.mivaro.bnum.digiposteplus.core.extension.android.toLocaleLower
import com.mivaro.bnum.digiposteplus.core.repository.locale.MembershipItemDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Completable

import javax.inject.Inject

class DeleteMembershipItemUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var membershipItemDao: MembershipItemDAO

    /**
     * The type is sent as its jsonValue passed through toLocaleLower. If the remote Completable
     * errors, doOnComplete is skipped, so the local delete does not run and the error reaches the
     * subscriber.
     */
    fun deleteMembershipItem(type: MembershipType, itemId: String): Completable {
        return digiposteRestClient.deleteItem(type.jsonValue.toLocaleLower(), itemId)
                .doOnComplete { membershipItemDao.deleteMembershipItem(type, itemId) }
    }
}
