/*
 * Looks up the senders for one pid as a one-shot Single from SenderDAO, with execute as a plain
 * alias for getSenderAsSingle.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO

import io.reactivex.Single

import javax.inject.Inject

class GetSenderAsSingleUseCase @Inject constructor() {

    @Inject
    lateinit var senderDAO: SenderDAO

    fun execute(parameter: String) = getSenderAsSingle(parameter)

    fun getSenderAsSingle(parameter: String): Single<List<Sender>>  {
        // DAO errors reach the subscriber unchanged. Unlike GetExtendedSenderUseCase, nothing here
        // replaces them with an empty list.
        return senderDAO.getSenderAsSingleByPid(parameter)
    }
}
