/*
 * Downloads all shares together with their documents, keeps only those entries that have a share,
 * and saves the result in one FileDAO.createShares call. The Completable completes after the save
 * and does not emit the list.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class UpdateSharesUseCase @Inject constructor(){

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var fileDAO : FileDAO

    fun execute() = updateShares()

    fun updateShares(): Completable {
        // An entry whose share is null is dropped by the filter. If nothing passes, toList still
        // emits an empty list, so createShares is called with it.
        return digiposteRestClient.getSharesAndDocuments()
                .map { it.shareAndDocumentsList }
                .flatMapObservable { Observable.fromIterable(it) }
                // keep only shares that are not attached to a user procedure
                .filter { it.share?.let { share -> share.userProcedureId.isNullOrEmpty() } ?: false }
                .toList()
                .doOnSuccess { fileDAO.createShares( it ) }
                .ignoreElement()
    }
}
