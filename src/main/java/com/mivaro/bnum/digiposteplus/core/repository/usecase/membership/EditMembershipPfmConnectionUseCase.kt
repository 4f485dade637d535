/*
 * Holds a DigiposteRestClient and a SenderDAO, both lateinit fields set through member injection
 * rather than through the constructor.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import javax.inject.Inject

class EditMembershipPfmConnectionUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var senderDao: SenderDAO

}
