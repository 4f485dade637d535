/*
 * Sends a new alias for a membership to the server and saves the membership the server returns
 * through SenderDAO, emitting that saved membership to the subscriber.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSMembershipAlias
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

/**
 * UseCase to add alias on membership
 */
class AddMembershipAliasUseCase @Inject constructor() {

    @Inject
    lateinit var restClient: DigiposteRestClient

    @Inject
    lateinit var senderDAO: SenderDAO

    /**
     * Returns its argument so it can serve directly as the map function; what is stored is the
     * server's copy, not a locally edited one.
     */
    private fun saveMembershipAlias(membership: Membership): Membership {
        senderDAO.saveMembership(membership)
        return membership
    }

    fun addMembershipAlias(membershipId: String, alias: String): Single<Membership> {
        // An empty alias is sent as WSMembershipAlias(null): "" becomes null, while "Home" is sent
        // unchanged.
        val membershipAlias = if(alias.isEmpty()) WSMembershipAlias(null) else WSMembershipAlias(alias)
        return restClient.updateMembershipAlias(membershipId, membershipAlias)
            .map { membership ->
                saveMembershipAlias(membership)
            }
    }
}
