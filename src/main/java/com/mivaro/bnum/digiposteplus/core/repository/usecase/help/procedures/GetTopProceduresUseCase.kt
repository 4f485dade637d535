/*
 * Produces at most three procedures to show: the user's unfinished entries first, then available
 * procedures without partners to fill any free slots. observeTopProcedures reads the profile offer
 * once, turns it into a pro flag, and passes that flag to both private streams. Each stream sorts
 * so that procedures of the matching kind lead. combineLatest then merges the two lists and trims
 * the available one to the space the user list leaves.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.procedures

import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils
import io.reactivex.Flowable
import javax.inject.Inject
import kotlin.math.max

class GetTopProceduresUseCase @Inject constructor(
) {

    @Inject
    lateinit var profileDAO: ProfileDAO

    @Inject
    lateinit var procedureDAO: ProcedureDAO

    /**
     * Booleans sort false before true. For a pro offer the key is !isProProcedure, so pro
     * procedures lead; otherwise non-pro ones lead. Ties go by lowercase title, and null titles
     * sort ahead of others.
     */
    private fun observeTopAvailableProcedures(isProfileOfferPro: Boolean): Flowable<List<Procedure>> {
        return procedureDAO.observeProceduresWithoutPartners()
            .map { list ->
                // Procedures matching the profile offer type come first, then by title
                list.sortedWith(
                    compareBy<Procedure>(
                        { if (isProfileOfferPro) !it.isProProcedure else it.isProProcedure },
                        { it.title?.lowercase() }
                    )
                )
                    .take(DEFAULT_PROCEDURE_MAX_COUNT)
            }
    }

    /**
     * Completed entries are dropped before sorting. The rest follow the same offer-first,
     * title-second order, and at most DEFAULT_PROCEDURE_MAX_COUNT are kept.
     */
    private fun observeTopProcedureUsers(isProfileOfferPro: Boolean): Flowable<List<ProcedureUser>> {
        return procedureDAO.observeNonTaskUsers()
            .map { list ->
                list.asSequence()
                    .filter { procedure -> !procedure.completed }
                    .sortedWith(
                        compareBy<ProcedureUser>(
                            { if (isProfileOfferPro) !it.isProProcedure else it.isProProcedure },
                            { it.title?.lowercase() }
                        )
                    )
                    .take(DEFAULT_PROCEDURE_MAX_COUNT)
                    .toList()
            }
    }

    fun observeTopProcedures(): Flowable<Pair<List<ProcedureUser>, List<Procedure>>> {
        // The offer is read once, when the stream is built, so a later profile change does not
        // reorder the lists until this method is called again. A null offer counts as non-pro.
        val isProfileOfferPro = profileDAO.getProfileOffer()
            ?.let { OfferUtils.isProOffer(it) }
            ?: false

        return Flowable.combineLatest(
            observeTopProcedureUsers(isProfileOfferPro),
            observeTopAvailableProcedures(isProfileOfferPro),
        ) { procedureUserList, availableProcedureList ->
            Pair(
                procedureUserList,
                availableProcedureList.take(
                    max(0, DEFAULT_PROCEDURE_MAX_COUNT - procedureUserList.size)
                )
            )
        }
    }

    companion object {

        /**
         * Caps each list and also the combined total of the pair.
         */
        private const val DEFAULT_PROCEDURE_MAX_COUNT = 3
    }
}
