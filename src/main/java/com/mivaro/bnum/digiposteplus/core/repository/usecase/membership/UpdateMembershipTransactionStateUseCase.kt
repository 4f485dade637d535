/*
 * Use case that only holds a SenderDAO, set by field injection after the empty constructor runs.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO

import javax.inject.Inject

class UpdateMembershipTransactionStateUseCase @Inject constructor() {
    @Inject
    lateinit var senderDAO: SenderDAO
}
