/*
 * Asks FileDAO.isInsideCertifiedFolder whether the given parent id lies inside a certified folder,
 * deferring the check until a subscriber arrives. A null id is passed through unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO

import io.reactivex.Single

import javax.inject.Inject

class HasParentOfflineFolderUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    fun hasParentOfflineFolder(parentFolderId: String?): Single<Boolean>  {
        return Single.fromCallable { checkParentOffline(parentFolderId) }
    }

    private fun checkParentOffline(parentFolderId: String?) =
        fileDAO.isInsideCertifiedFolder(parentFolderId)
}
