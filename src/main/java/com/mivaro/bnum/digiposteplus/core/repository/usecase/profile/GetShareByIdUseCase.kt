package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Observes local shares by id.
 */
class GetShareByIdUseCase @Inject constructor() {

    /* Attributes ----------------------------------------------------------------------------------------------- */

    @Inject
    internal lateinit var fileDAO: FileDAO

    /* Retrieving shares ---------------------------------------------------------------------------------------- */

    fun execute(id: String) = observeSharesById(id)

    /**
     * Observes the local shares with the given id.
     *
     * @return an [Flowable] emitting the matching shares.
     */
    fun observeSharesById(id: String): Flowable<List<Share>> {
        // The result is a list, so callers must handle zero or several shares matching one id.
        return fileDAO.getShareByIdAsFlowable(id)
    }
}
