/*
 * Backs the profile data screen through two operations. loadProfile fetches the profile with its
 * optional subscription and publishes it as a ProfileDataVo through a LiveData. updateProfile
 * sends edited data with a loading indicator and, on completion, calls uiHelper.emitDismiss and
 * shows a confirmation snackbar. Each operation routes failures to its own LiveEvent, so observers
 * can tell load errors from update errors. The use cases are set by field injection after
 * construction, so neither operation can run before that.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.data

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileSubscription
import com.mivaro.bnum.digiposteplus.core.data.model.database.StoreOrigin
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ProfileData
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.loadingCompletable
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.FetchProfileDataUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.UpdateProfileDataUseCase
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import com.mivaro.bnum.digiposteplus.feature.home.profile.data.vo.ProfileDataVo
import javax.inject.Inject
import kotlin.Pair

class ProfileDataViewModelImpl @Inject constructor(app: Application) : BaseViewModel(app),
    IProfileDataViewModel {

    @Inject
    lateinit var fetchProfileDataUseCase: FetchProfileDataUseCase

    @Inject
    lateinit var updateProfileDataUseCase: UpdateProfileDataUseCase

    private val loadErrors = LiveEvent<Throwable>()
    private val updateErrors = LiveEvent<Throwable>()
    private val profileLiveData = MutableLiveData<ProfileDataVo>()

    override fun getProfileData(): LiveData<ProfileDataVo> = profileLiveData

    override fun getLoadError(): LiveEvent<Throwable> = loadErrors

    override fun getUpdateError(): LiveEvent<Throwable> = updateErrors

    /**
     * The result is posted from doOnSuccess; subscribing and sending failures to loadErrors are
     * left to subscribeSingleWithErrors, with this view model passed along.
     */
    override fun loadProfile() {
        fetchProfileDataUseCase.fetchProfileData()
            .doOnSuccess { postProfileData(it) }
            .subscribeSingleWithErrors(loadErrors, this)
    }

    override fun updateProfile(data: ProfileData) {
        // loadingCompletable is applied before doOnComplete, so the success message follows the
        // loading handling in the chain.
        updateProfileDataUseCase.updateProfileData(data)
            .loadingCompletable(uiHelper)
            .doOnComplete { showUpdateSuccess() }
            .subscribeCompletableWithErrors(updateErrors, this)
    }

    /**
     * A null subscription also counts as not SLIMPAY: no subscription gives canRemoveAddress true,
     * a SLIMPAY one gives false. postValue lets this run off the main thread.
     */
    private fun postProfileData(pair: Pair<ProfileData, ProfileSubscription?>) {
        // The address can be removed unless the subscription comes from SlimPay
        profileLiveData.postValue(
            ProfileDataVo(
                pair.first,
                pair.second?.storeOriginEnum != StoreOrigin.SLIMPAY
            )
        )
    }

    private fun showUpdateSuccess() {
        uiHelper.emitDismiss()
        uiHelper.showSnackbar(
            SnackbarData(
                text = getApplication<Application>().resources.getString(R.string.profile_info_update_message),
                duration = 0
            )
        )
    }
}
