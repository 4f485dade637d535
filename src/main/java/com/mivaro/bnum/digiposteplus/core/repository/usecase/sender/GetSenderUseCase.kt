/*
 * Exposes SenderDAO's pid lookup as a Flowable of sender lists, delegating directly with no
 * filtering and no error handling.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO

import io.reactivex.Flowable

import javax.inject.Inject

class GetSenderUseCase @Inject constructor() {

    @Inject
    lateinit var senderDAO: SenderDAO

    fun getSender(parameter: String): Flowable<List<Sender>>  {
        return senderDAO.getSenderByPid(parameter)
    }
}
