/*
 * Fetches the sender categories from the remote client and stores their list through the sender
 * DAO, completing once the save has run. No applySchedulers call is made here, so threading is
 * left to the caller.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class UpdateSendersCategoriesUseCase @Inject constructor() {
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var senderDao: SenderDAO

    fun updateSendersCategories(): Completable {
        return digiposteRestClient
                .getSenderCategories()
                .flatMapCompletable { sc ->
                    Completable.fromAction {
                        senderDao.saveSenderCategories(sc.list)
                    }
                }
    }
}
