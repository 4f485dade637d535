/*
 * Streams a sender and one of its memberships from the local sender DAO as a single pair. Both
 * queries are watched together, and each emission pairs the first row of each result list.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.organization

import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class GetSenderMembershipUseCase @Inject constructor() {

    @Inject
    lateinit var senderDAO: SenderDAO

    fun getSenderMembership(senderId: String, membershipId: String): Flowable<Pair<Sender, Membership>> {
        // combineLatest pairs the latest lists and emits again whenever either DAO stream emits.
        return Flowable.combineLatest(
                senderDAO.getSenderByPid(senderId),
                senderDAO.getMembershipByIdAsFlowable(membershipId),
                BiFunction<List<Sender>, List<Membership>, Pair<Sender, Membership>> { listSenders, listMemberships -> pairFirstSenderAndMembership(listSenders, listMemberships) }
        )
    }

    /**
     * An empty list on either side throws, so the combined stream ends with a NullPointerException
     * error instead of emitting. Rows beyond the first are ignored.
     */
    private fun pairFirstSenderAndMembership(senders: List<Sender>, memberships: List<Membership>): Pair<Sender, Membership> {
        if (senders.isEmpty() || memberships.isEmpty()) {
            throw NullPointerException()
        }
        return Pair(senders.first(), memberships.first())
    }
}
