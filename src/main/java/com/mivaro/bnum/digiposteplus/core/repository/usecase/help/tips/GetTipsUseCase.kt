/*
 * Streams all help tips from the local help DAO. Each list the DAO's Flowable emits is re-sorted
 * before it is passed on.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.tips

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip
import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetTipsUseCase @Inject constructor() {

    @Inject
    lateinit var helpDAO: HelpDAO

    fun execute() : Flowable<List<HelpTip>> =
        helpDAO
            .observeTips()
            .map(::sortTipsById)

    /**
     * Highest id first, so ids 1, 3, 2 come out as 3, 2, 1.
     */
    private fun sortTipsById(list: List<HelpTip>) = list.sortedByDescending { it.id }
}
