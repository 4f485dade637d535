/*
 * Reads memberships by id through the injected SenderDAO, either as a Single or as the DAO's own
 * Flowable.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class GetMembershipUseCase @Inject constructor() {
    @Inject lateinit var senderDAO: SenderDAO

    fun execute(membershipId: String) = getMembership(membershipId)

    fun getMembership(membershipId: String) : Single<Membership> {
        // fromCallable defers the DAO query until subscription, so it runs on the caller's chosen
        // scheduler; under RxJava 2 a null result becomes an error.
        return Single.fromCallable {
            senderDAO.getMembershipById(membershipId)
        }
    }

    fun observeMemberships(membershipId: String) : Flowable<List<Membership>> {
        return senderDAO.getMembershipByIdAsFlowable(membershipId)
    }
}
