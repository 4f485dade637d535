/*
 * Returns the memberships of one folder as the Flowable from SenderDAO's query. The list is not
 * changed on the way and no server call is made.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO

import io.reactivex.Flowable

import javax.inject.Inject

class GetMembershipByFolderIdUseCase @Inject constructor() {

    @Inject
    lateinit var senderDAO: SenderDAO

    fun getMembershipsByFolderId(folderId: String): Flowable<List<Membership>> {
        return senderDAO.getMembershipByFolderIdAsFlowable(folderId)
    }
}
