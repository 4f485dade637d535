/*
 * Streams the newest help advices: each list the DAO emits is sorted by date descending and cut to
 * at most three. When fewer advices exist, the list is simply shorter.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO

import io.reactivex.Flowable

import javax.inject.Inject

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class GetTopAdvicesUseCase @Inject constructor() {
    @Inject
    lateinit var helpDao: HelpDAO

    // The three most recent advices
    private fun sortAndTakeTop(advices: List<HelpAdvices>) =
            advices.asSequence().sortedByDescending { parseDate(it.date) }.take(3).toList()

    fun execute() = getTopAdvices()

    fun getTopAdvices(): Flowable<List<HelpAdvices>> =
            helpDao.observeAdvices().map { sortAndTakeTop(it) }

    /**
     * Only the day is kept. Null dates sort below every parsed date, so undated advices are picked
     * only when fewer than three have dates.
     */
    private fun parseDate(dateString: String?): LocalDate? = dateString?.let {
        LocalDate.parse(it, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss"))
    }

}
