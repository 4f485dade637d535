package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.MembershipItemDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import javax.inject.Inject

/** This Use Case's role is to update the current procedures of a membership item. */
class UpdateMembershipItemProceduresUseCase @Inject constructor() {

    /**
     * Both fields are set only by the member injector, never by the constructor.
     */
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var membershipItemDao: MembershipItemDAO

}
