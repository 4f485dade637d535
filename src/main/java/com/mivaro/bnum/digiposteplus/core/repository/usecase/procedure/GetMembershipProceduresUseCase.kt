/*
 * Produces a live pair: user procedures found by membership id and by the sender's name, plus
 * procedures found by that name. combineLatest merges the three sources and each emission is
 * re-sorted by deadline. The sender name is read once, when the stream is built, so a later change
 * to the membership's sender is not reflected.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import io.reactivex.Flowable
import javax.inject.Inject
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsLast

class GetMembershipProceduresUseCase @Inject constructor() {

    @Inject
    lateinit var procedureDAO: ProcedureDAO

    @Inject
    lateinit var senderDAO: SenderDAO

    fun execute(id: String) = getMembershipProcedures(id)

    fun getMembershipProcedures(id: String): Flowable<Pair<List<ProcedureUser>, List<Procedure>>> {
        val membershipIdProcedures: Flowable<List<ProcedureUser>> = procedureDAO.observeUsersByMembershipId(id)
        // Read synchronously at call time, and null when the membership, its sender or the name is
        // missing.
        val senderName = senderDAO.getMembershipById(id)?.sender?.name
        // The fallback emits one empty list, so the pair still forms without a sender name.
        val senderProcedures: Flowable<List<ProcedureUser>> = senderName?.let { procedureDAO.observeUsersByPartnerName(it) } ?: Flowable.just(emptyList())
        val senderNewsletters: Flowable<List<Procedure>> = senderDAO.getMembershipById(id)?.sender?.name?.let { procedureDAO.observeProceduresByPartnerName(it) } ?: Flowable.just(emptyList())
        // combineLatest emits once all three sources have emitted, then on each later change of
        // any of them, so a source that never emits holds back the result.
        return Flowable.combineLatest(
                membershipIdProcedures,
                senderProcedures,
                senderNewsletters,
                { p1, p2, p3 -> combineProcedures(p1, p2, p3) })
                .map { sortByDeadline(it) }
    }

    companion object {
        /**
         * If p1 has 2 entries and p2 has 3, the first list has 5, with p1's entries first; entries
         * appearing in both are kept twice.
         */
        private fun combineProcedures(p1: List<ProcedureUser>, p2: List<ProcedureUser>, p3: List<Procedure>): Pair<List<ProcedureUser>, List<Procedure>> {
            val combinedProcedures = p1.toMutableList()
            combinedProcedures.addAll(p2)
            return Pair(combinedProcedures, p3)
        }

        // Procedures without a deadline date are placed last.
        private fun sortByDeadline(pair: Pair<List<ProcedureUser>, List<Procedure>>): Pair<List<ProcedureUser>, List<Procedure>> {
            // sortedWith is stable, so entries with equal dates keep their combined order; the
            // second list passes through unsorted.
            val sortedProcedures = pair.first.sortedWith(compareBy(nullsLast(naturalOrder())) { it.deadline?.date })
            return Pair(sortedProcedures, pair.second)
        }
    }
}
