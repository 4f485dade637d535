/*
 * Builds the favorites view as a live stream. Favorite folders and documents flagged "favorite"
 * come from two FileDAO Flowables, and each time either one emits, the latest pair is sorted by
 * the given Sort and wrapped in VaultFiles with a localized favorites title. execute just forwards
 * to getFavoriteFiles.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import android.content.res.Resources

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.VaultFiles
import com.mivaro.bnum.digiposteplus.core.extension.realm.sortDocuments
import com.mivaro.bnum.digiposteplus.core.extension.realm.sortedByRule
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort

import io.reactivex.Flowable

import javax.inject.Inject

class GetFavoriteUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    @Inject
    lateinit var resources: Resources

    fun execute(currentSort: Sort) = getFavoriteFiles(currentSort)

    /**
     * combineLatest emits nothing until both sources have emitted at least once; after that, a
     * change on one side reuses the other side's latest list.
     */
    fun getFavoriteFiles(currentSort: Sort) = Flowable.combineLatest(
        fileDAO.getFavoriteFoldersAsFlowable(),
        fileDAO.getDocumentsWithFlagAsFlowable("favorite"),
        { favoriteFolders, favoriteDocuments ->
            buildFavoriteFiles(
                currentSort,
                this,
                favoriteFolders,
                favoriteDocuments
            )
        }
    )

    private fun buildFavoriteFiles(
        currentSort: Sort,
        useCase: GetFavoriteUseCase,
        favoriteFolders: List<Folder>,
        favoriteDocuments: List<Document>
    ) = VaultFiles(
        folders = favoriteFolders.sortedByRule(currentSort),
        documents = favoriteDocuments.sortDocuments(currentSort),
        parentFolderName = useCase.resources.getString(R.string.common_favorites)
    )

}
