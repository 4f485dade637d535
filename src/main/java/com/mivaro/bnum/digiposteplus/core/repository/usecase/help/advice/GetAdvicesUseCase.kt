/*
 * Streams the stored help advices from the DAO and re-sorts each emitted list newest first by its
 * date string. execute simply delegates to getAdvices.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO

import io.reactivex.Flowable

import javax.inject.Inject

import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class GetAdvicesUseCase @Inject constructor() {
    @Inject lateinit var helpDao: HelpDAO

    // Most recent advices first
    private fun sortByDate(advices: List<HelpAdvices>) =
        advices.sortedByDescending { parseDate(it.date) }

    fun execute() = getAdvices()

    fun getAdvices(): Flowable<List<HelpAdvices>> =
            helpDao.observeAdvices().map { sortByDate(it) }

    /**
     * The time part must match the pattern but is dropped, so advices of the same day keep their
     * order in the stable sort. Null dates compare lowest and end up last. A string not matching
     * the pattern throws, which errors the stream.
     */
    private fun parseDate(dateString: String?): LocalDate? = dateString?.let {
        LocalDate.parse(it, DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss"))
    }

}
