package com.mivaro.bnum.digiposteplus.feature.home.organization

import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetSenderMembershipUseCase @Inject constructor() {

    @Inject
    internal lateinit var senderDAO: SenderDAO

    fun execute(senderId: String, membershipId: String): Flowable<Pair<Sender, Membership>> {
        val senderFlowable = senderDAO.getSender(senderId)
        val membershipFlowable = senderDAO.getMembership(membershipId)

        // combineLatest pairs the latest sender list with the latest membership list, so a pair is
        // emitted once both sources have emitted and again whenever either of them emits.
        return Flowable.combineLatest(senderFlowable, membershipFlowable, { senderList, membershipList ->
            if (senderList.isNullOrEmpty() || membershipList.isNullOrEmpty()) {
                // A null or empty result on either side ends the stream with an error instead of
                // emitting a partial pair.
                throw NullPointerException()
            }
            Pair(senderList.first(), membershipList.first())
        })
    }

}
