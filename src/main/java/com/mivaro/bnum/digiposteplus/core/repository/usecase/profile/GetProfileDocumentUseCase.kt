package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.Asset
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Observes documents of the user.
 */
class GetProfileDocumentUseCase @Inject constructor() {

    /* Attributes ----------------------------------------------------------------------------------------------- */

    @Inject
    internal lateinit var fileDAO: FileDAO

    @Inject
    internal lateinit var restClient: DigiposteRestClient

    /* Retrieving profile documents and updating them ----------------------------------------------------------- */

    private fun storeAssets(useCase: GetProfileDocumentUseCase, asset: Asset<AssetCategory>) {
        // Only the categories inside the Asset are stored; the wrapper itself is not kept.
        useCase.fileDAO.updateAssetCategories(asset.assets)
    }

    private fun selectAssets(local: List<AssetCategory>, remote: Asset<AssetCategory>): List<AssetCategory> {
        // Local categories win as soon as any are stored; the remote list is only a fallback while
        // the local list is empty.
        return if (!local.isEmpty()) local else remote.assets
    }

    /**
     * Combines the local asset categories with the ones fetched from the remote server, the latter being stored
     * locally once received.
     *
     * @return a [Flowable] emitting the local asset categories, or the remote ones while none are stored locally.
     */
    fun observeDocuments(): Flowable<List<AssetCategory>> {
        // combineLatest emits nothing until both sources have emitted, so stored categories stay
        // hidden until the remote call succeeds, and a remote error ends the stream. The remote
        // Single emits once; doOnSuccess stores it before the combiner sees it, and later local
        // changes reuse that single remote value.
        return Flowable
                .combineLatest(
                        fileDAO.getAssetCategoriesAsFlowable(),
                        restClient.getAssetCategories()
                                .doOnSuccess({ asset -> storeAssets(this, asset) })
                                .toFlowable(),
                        BiFunction { local: List<AssetCategory>, remote: Asset<AssetCategory> -> selectAssets(local, remote) })
    }
}
