/*
 * Refreshes the locally stored favorites. The folder tree and the favorite documents are requested
 * from the web service together, their results are paired, and the pair is written through the
 * file DAO. The returned Completable does nothing until it is subscribed and completes only after
 * the write. It errors if either request fails, and in that case nothing is saved.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSDocuments
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSFolders
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import kotlin.Pair

/**
 * Use case that updated favorite documents from WS
 */
class UpdateFavoriteUseCase @Inject constructor() {
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient
    @Inject
    lateinit var fileDAO: FileDAO


    /**
     * Get all favorites documents from WS and save them
     */
    fun updateFavorites(): Completable =
     Single.zip(
                digiposteRestClient.getFolderTree(),
                digiposteRestClient.getFavoriteDocuments(),
                BiFunction<WSFolders, WSDocuments, Pair<WSFolders, WSDocuments>>(::makeFolderDocumentPair))
                .flatMapCompletable(::saveFavoritesCompletable)

    private fun makeFolderDocumentPair(folders: WSFolders, documents: WSDocuments): Pair<WSFolders, WSDocuments> = Pair(folders, documents)
    /**
     * Wrapping the write in fromAction runs it only when the inner Completable is subscribed, and
     * it turns a DAO exception into an error signal.
     */
    private fun saveFavoritesCompletable(foldersDocumentsPair: Pair<WSFolders, WSDocuments>): Completable = Completable.fromAction { saveFavorites(foldersDocumentsPair) }
    private fun saveFavorites(foldersDocumentsPair: Pair<WSFolders, WSDocuments>) = fileDAO.updateFavoriteFiles(
            foldersDocumentsPair.first.list,
            foldersDocumentsPair.second.list)
}
