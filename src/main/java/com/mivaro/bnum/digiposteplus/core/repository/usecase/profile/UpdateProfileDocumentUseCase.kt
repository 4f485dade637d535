/*
 * Fetches asset categories from DigiposteRestClient, unwraps the assets list from the response,
 * and stores that list through FileDAO before passing it downstream.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.Asset
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class UpdateProfileDocumentUseCase @Inject constructor() {

	@Inject
	lateinit var digiposteRestClient: DigiposteRestClient

	@Inject
	lateinit var fileDAO: FileDAO

	/**
	 * The save runs in doOnSuccess, so subscribers receive the list only after
	 * fileDAO.updateAssetCategories returns. If that call throws, they get an error instead.
	 */
	fun updateAssetCategories(): Single<List<AssetCategory>> {
		return digiposteRestClient.getAssetCategories().map { extractAssets(it) }
				.doOnSuccess { saveAssetCategories(it) }
	}

	private fun extractAssets(asset: Asset<AssetCategory>): List<AssetCategory> = asset.assets

	private fun saveAssetCategories(assets: List<AssetCategory>) {
		fileDAO.updateAssetCategories(assets)
	}
}
