/*
 * Fetches and saves all sender categories, then refreshes the senders of each category that has an
 * identifier through UpdateSendersForCategoryUseCase. It returns one Completable with the
 * project's schedulers applied.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class UpdateSendersForAllCategoriesUseCase @Inject constructor() {
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var senderDao: SenderDAO

    @Inject
    lateinit var updateSendersForCategoryUseCase: UpdateSendersForCategoryUseCase

    fun updateAllSendersCategories(): Completable {
        val flowable = digiposteRestClient
                .getSenderCategories()
                .doOnSuccess { s -> senderDao.saveSenderCategories(s.list) }
                .flatMapObservable { senderCat -> Observable.fromIterable(senderCat.list) }
                .filter { senderCategory -> senderCategory.identifier != null }
                .map { senderCategory -> senderCategory.identifier!! }
                .flatMapCompletable { id -> updateSendersForCategoryUseCase.updateSendersForCategory(id) }
        return flowable.applySchedulers()
    }
}
