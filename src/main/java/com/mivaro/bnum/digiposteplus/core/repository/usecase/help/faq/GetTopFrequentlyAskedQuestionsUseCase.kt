/*
 * Maps each list emitted by the DAO's card stream to at most three top-flagged cards, with the
 * newest topDate first. Each new emission recomputes the selection.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.faq

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard
import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetTopFrequentlyAskedQuestionsUseCase @Inject constructor (){

    @Inject
    lateinit var helpDAO:HelpDAO

    fun execute():Flowable<List<HelpCard>> = helpDAO.observeCards().map {selectTopCards(it) }

    /**
     * Fewer than three flagged cards give a shorter list, which may be empty.
     */
    private fun selectTopCards(allCards:List<HelpCard>):List<HelpCard> = allCards.asSequence()
        .filter { it.top }
        .sortedByDescending { it.topDate }
        .take(3)
        .toList()


}
