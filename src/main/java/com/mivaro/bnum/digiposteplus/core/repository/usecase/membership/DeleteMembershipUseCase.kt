/*
 * Deletes a whole membership by id through the REST client only and returns its Completable
 * unchanged. No local DAO is touched here.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Completable

import javax.inject.Inject

class DeleteMembershipUseCase @Inject constructor() {

    @Inject
    lateinit var restClient: DigiposteRestClient

    fun deleteMembership(membershipId: String): Completable {
        return restClient.deleteMembership(membershipId)
    }
}
