/*
 * Looks up one help advice by id through the injected DAO. The lookup is deferred in a Single, so
 * the query runs on subscription. execute is an alias for getAdviceById.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO

import io.reactivex.Single

import javax.inject.Inject

class GetAdviceByIdUseCase @Inject constructor() {
    @Inject lateinit var helpDao: HelpDAO

    private fun fetchAdvice(adviceId: Int) = helpDao.findAdviceById(adviceId)

    fun execute(adviceId: Int) = getAdviceById(adviceId)

    fun getAdviceById(adviceId: Int): Single<HelpAdvices> =
            Single.fromCallable { fetchAdvice(adviceId) }
}
