/*
 * Streams every sender from SenderDAO as a Flowable, passing isAsc unchanged to
 * getSendersAsFlowable and adding no filtering or error handling.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO

import io.reactivex.Flowable

import javax.inject.Inject

class GetSendersUseCase @Inject constructor() {

    @Inject
    lateinit var senderDao : SenderDAO

    fun getSenders(isAsc: Boolean): Flowable<List<Sender>>  {
        return senderDao.getSendersAsFlowable(isAsc)
    }
}
