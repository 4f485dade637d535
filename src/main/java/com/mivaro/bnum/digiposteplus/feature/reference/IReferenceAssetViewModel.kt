package com.mivaro.bnum.digiposteplus.feature.reference

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature

/**
 * Only categories is exposed as MutableLiveData, so callers may set it directly. The other state
 * members are read-only LiveData for observers.
 */
interface IReferenceAssetViewModel {
    val categoriesData: MutableLiveData<List<AssetCategory>>

    val isLoading: LiveData<Boolean>

    val assetNatures: LiveData<List<AssetNature>>

    val assetCategories: LiveData<List<AssetCategory>>

    /**
     * Dispatched error
     */
    val errorEvent: LiveEvent<Throwable>

    fun clearSelection()

    fun createAsset(assetName: String, assetType: String, returnLink: String)

    /**
     * Navigate to "processID" asset with navigation mode [ReferenceNavigationMode].
     * @param processID asset id to navigate to
     * @param mode         navigation mode
     */
    fun navigateToAsset(processID: String, mode: ReferenceNavigationMode)

    fun reload()
}
