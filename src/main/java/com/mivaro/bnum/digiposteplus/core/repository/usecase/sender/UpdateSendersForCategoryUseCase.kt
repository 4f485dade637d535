/*
 * Fetches the senders of one category from the remote client, saves them under that category id,
 * and returns a Completable with the project's schedulers applied.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class UpdateSendersForCategoryUseCase @Inject constructor() {
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var senderDao: SenderDAO

    fun updateSendersForCategory(id: String): Completable {
        val flowable = digiposteRestClient
                .getSenders(id)
                .doOnSuccess { s -> senderDao.saveSenders(id, s.list) }
                .ignoreElement()
        return flowable.applySchedulers()
    }
}
