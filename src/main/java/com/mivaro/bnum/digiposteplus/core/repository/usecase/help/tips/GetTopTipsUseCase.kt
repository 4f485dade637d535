/*
 * Streams a short list of highlighted tips from the local help DAO. The list is recomputed from
 * each stored list the DAO emits.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.tips

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip
import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetTopTipsUseCase @Inject constructor(){

    @Inject
    lateinit var helpDAO: HelpDAO

    /**
     * Each emission is filtered again, so the result follows changes to the stored tips. With
     * fewer than three top tips, the list is shorter or empty.
     */
    fun execute(): Flowable<List<HelpTip>> =
        helpDAO
            .observeTips()
            .map(::selectTopTips)

    // At most three top tips, earliest top date first
    private fun selectTopTips(list: List<HelpTip>) =
        list
            .asSequence()
            .filter { it.top }
            .sortedBy { it.topDate }
            .take(3)
            .toList()
}
