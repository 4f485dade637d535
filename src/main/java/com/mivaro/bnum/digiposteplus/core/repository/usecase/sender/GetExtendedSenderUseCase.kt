/*
 * Streams the extended sender rows for one sender pid from SenderDAO, and hides lookup errors from
 * subscribers.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSender
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO

import io.reactivex.Flowable

import javax.inject.Inject

class GetExtendedSenderUseCase {

    @Inject
    lateinit var senderDAO: SenderDAO

    fun getExtendedSenders(senderPid : String): Flowable<List<ExtendedSender>> {
        // onErrorReturn turns an upstream error into a single empty-list emission, and the
        // Flowable then completes, so subscribers see no senders instead of a failure.
        return senderDAO.getExtendedSenderByPid(senderPid).onErrorReturn {
            mutableListOf()
        }
    }

}
