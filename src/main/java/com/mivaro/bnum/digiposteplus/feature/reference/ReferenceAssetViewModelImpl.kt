/*
 * Backs the reference-asset screen: each public action starts an RxJava stream from one use case
 * and hands it, with errorEvent, to the shared subscribe helpers. Results land in LiveData through
 * postValue. reload keeps profileCategories (exposed as assetCategories) fed for each emission of
 * the document flowable, navigateToAsset fills assetNatures, clearSelection fills
 * updatedCategories (categoriesData) once, and createAsset removes a document from a nature and
 * then signals success. The use case fields are set by the member injector after construction, so
 * no action may run before injection.
 */
package com.mivaro.bnum.digiposteplus.feature.reference

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetCategory
import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.loadingCompletable
import com.mivaro.bnum.digiposteplus.core.extension.loadingFlowable
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeFlowableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.UpdateProfileDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset.AddDocumentToNatureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset.DeleteDocumentToNatureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset.GetNatureUseCase
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class ReferenceAssetViewModelImpl @Inject constructor(
    application: Application
) : BaseViewModel(application), IReferenceAssetViewModel {

    @Inject
    lateinit var getProfileDocumentUseCase: GetProfileDocumentUseCase

    @Inject
    lateinit var getNatureUseCase: GetNatureUseCase

    @Inject
    lateinit var addDocumentToNatureUseCase: AddDocumentToNatureUseCase

    @Inject
    lateinit var deleteDocumentToNatureUseCase: DeleteDocumentToNatureUseCase

    @Inject
    lateinit var updateProfileDocumentUseCase: UpdateProfileDocumentUseCase

    private val profileCategories: MutableLiveData<List<AssetCategory>> = MutableLiveData()
    override val assetNatures: MutableLiveData<List<AssetNature>> = MutableLiveData()
    override val errorEvent: LiveEvent<Throwable> = LiveEvent()
    private val updatedCategories: MutableLiveData<List<AssetCategory>> = MutableLiveData()
    private val deleteSucceeded: MutableLiveData<Boolean> = MutableLiveData()

    override val isLoading: MutableLiveData<Boolean> get() = deleteSucceeded

    override val assetCategories: MutableLiveData<List<AssetCategory>> get() = profileCategories

    override fun createAsset(natureId: String, snackBarTitle: String, documentId: String) {
        val flow: Completable =
            deleteDocumentToNatureUseCase.deleteDocumentFromNature(natureId, documentId)
                .doOnComplete { onDeleteSucceeded(snackBarTitle) }
        // Only createAsset and reload wrap their stream in the loading helpers with uiHelper;
        // navigateToAsset and clearSelection subscribe without them.
        subscribeCompletableWithErrors(
            loadingCompletable(flow, uiHelper), errorEvent, this
        )
    }

    override fun reload() {
        // doOnNext runs on every emission, so each new list clears the loading flag and replaces
        // profileCategories; doOnError clears the flag too, so a failed load does not leave it
        // set.
        val flow: Flowable<List<AssetCategory>> = getProfileDocumentUseCase.observeDocuments()
            .doOnNext(::onProfileCategoriesLoaded)
            .doOnError(::onProfileCategoriesFailed)
        subscribeFlowableWithErrors(
            loadingFlowable(flow, uiHelper), errorEvent, this
        )
    }

    override val categoriesData: MutableLiveData<List<AssetCategory>> get() = updatedCategories


    override fun navigateToAsset(categoryPid: String, referenceNavigationMode: ReferenceNavigationMode) {
        val flow: Flowable<List<AssetNature>> =
            getNatureUseCase.execute(categoryPid, referenceNavigationMode).doOnNext(::onNaturesLoaded)
        subscribeFlowableWithErrors(
            flow, errorEvent, this
        )
    }

    override fun clearSelection() {
        val flow: Single<List<AssetCategory>> =
            updateProfileDocumentUseCase.updateAssetCategories()
                .doOnSuccess(::onUpdatedCategoriesLoaded)
        subscribeSingleWithErrors(
            flow, errorEvent, this
        )
    }

    /**
     * Called from doOnComplete, so the snackbar and the true value come only after the delete
     * completes; an error skips both.
     */
    private fun onDeleteSucceeded(snackBarTitle: String) {
        uiHelper.showSnackbar(
            SnackbarData(text = snackBarTitle, iconRes = R.drawable.ic_ico_status_valid, duration = 0)
        )
        deleteSucceeded.postValue(true)
    }

    private fun onNaturesLoaded(list: List<AssetNature>) {
        // postValue can be called off the main thread; if several posts arrive before the main
        // thread runs, observers get only the last list.
        assetNatures.postValue(list)
    }

    private fun onProfileCategoriesLoaded(categories: List<AssetCategory>) {
        uiHelper.setLoading(false)
        profileCategories.postValue(categories)
    }

    /**
     * Only resets loading; the throwable is left to the subscriber set up in reload, which was
     * given errorEvent.
     */
    private fun onProfileCategoriesFailed(throwable: Throwable) {
        uiHelper.setLoading(false)
    }

    private fun onUpdatedCategoriesLoaded(list: List<AssetCategory>) {
        updatedCategories.postValue(list)
    }
}
