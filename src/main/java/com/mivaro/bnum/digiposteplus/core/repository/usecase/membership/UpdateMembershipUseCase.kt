/*
 * Refreshes one membership. It fetches the membership by id, saves it locally, refreshes its
 * sender's documents, pairs the result with the loaded configuration, and fetches the matching
 * extended sender's details. Everything runs in one Rx chain ending in ignoreElement, so callers
 * only see completion or the first error.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.UpdateExtendedSenderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateSenderDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationFileHelper

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

import javax.inject.Inject

class UpdateMembershipUseCase @Inject constructor() {

    @Inject
    lateinit var senderDAO: SenderDAO

    @Inject
    lateinit var updateExtendedSenderUseCase: UpdateExtendedSenderUseCase

    @Inject
    lateinit var configurationFileHelper: ConfigurationFileHelper

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var updateSenderDocumentsUseCase: UpdateSenderDocumentsUseCase

    /**
     * Alias that returns the same Completable as updateMembership.
     */
    fun execute(membershipId: String) = updateMembership(membershipId)

    fun updateMembership(membershipId: String): Completable {

        // saveMembership runs inside flatMap before Single.just, so the membership is stored
        // before the document refresh starts, and an exception from the save fails the chain.
        return digiposteRestClient.getMembershipById(membershipId).flatMap { membership ->
            senderDAO.saveMembership(membership)
            Single.just(membership)
        }.flatMap { membership ->
            membership.sender?.name?.let {
                // When the membership has no sender name, the document refresh is skipped and the
                // membership passes through unchanged.
                updateSenderDocumentsUseCase.updateSenderDocuments(it).andThen(Single.just(membership))
            } ?: Single.just(membership)
        }.zipWith(
            configurationFileHelper.loadConfigAsync()
        ).map { pairContent ->
            val pid = pairContent.first.sender?.pid
            // the last extended sender with the membership's sender pid wins
            Pair(pairContent.second.extendedSenders?.lastOrNull { s -> pid != null && pid == s.pid }, pairContent.first)
        }.flatMap {
            // A membership without a sender pid never matches, and with no match the chain emits a
            // placeholder 1 so it can still complete. If a matched sender lacks pid or detailUrl,
            // the !! throws inside flatMap and fails the Completable.
            it.first?.let { sender ->
                updateExtendedSenderUseCase.fetchExtendedSender(
                    sender.pid!!,
                    sender.detailUrl!!
                )
            } ?: Single.just(1)
        }.ignoreElement()
    }
}
