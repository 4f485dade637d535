/*
 * Backs a preferences screen with three switches: notifications, geolocated photos and content
 * search. refreshPermissions loads all three states together and posts them as a map through
 * permissionStates. setPermission sends one change, flips that switch back in the posted map if
 * the change fails, and calls refreshPermissions again if it succeeds. Errors from both paths go
 * to errorEvent, and the use case fields must be injected before any method runs.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.application.config.RemoteConfigClient
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.loadingCompletable
import com.mivaro.bnum.digiposteplus.core.extension.loadingSingle
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences.GetFinderUserConsentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences.GetLocalizedPhotosUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences.GetProfileConnectionsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences.UpdateFinderUserConsentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences.UpdateLocalizedPhotosUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences.UpdateProfileNotificationsUseCase
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject

class ManagePreferencesViewModelImpl @Inject constructor(app: Application) : BaseViewModel(app),
    ManagePreferencesViewModel {
    @Inject
    lateinit var getProfileConnectionsUseCase: GetProfileConnectionsUseCase

    @Inject
    lateinit var updateProfileNotificationsUseCase: UpdateProfileNotificationsUseCase

    @Inject
    lateinit var getLocalizedPhotosUseCase: GetLocalizedPhotosUseCase

    @Inject
    lateinit var getFinderUserConsentUseCase: GetFinderUserConsentUseCase

    @Inject
    lateinit var updateLocalizedPhotosUseCase: UpdateLocalizedPhotosUseCase

    @Inject
    lateinit var getProfileOfferUseCase: GetProfileOfferUseCase

    @Inject
    lateinit var updateFinderUserConsentUseCase: UpdateFinderUserConsentUseCase

    override val errorEvent = LiveEvent<Throwable>()
    /**
     * Backing map for permissionStates. Its value is the mutableMapOf built in refreshPermissions,
     * which revertPreference casts back to MutableMap and edits in place.
     */
    private val preferencesMap = MutableLiveData<Map<ManagePreferencesMenu, Boolean>>()

    override val permissionStates: LiveData<Map<ManagePreferencesMenu, Boolean>>
        get() = preferencesMap

    override fun setPermission(entry: ManagePreferencesMenu, isChecked: Boolean) {
        // The when is used as a value and has no else, so every menu entry needs a branch; a new
        // entry will not compile until one is added. Each branch returns the Completable that
        // writes the new state.
        val action = when (entry) {
            ManagePreferencesMenu.PROFILE_PERMISSIONS_NOTIFICATIONS ->
                updateProfileNotificationsUseCase.updateAllNotifications(isChecked)
            ManagePreferencesMenu.PROFILE_PERMISSIONS_GEOLOCATED_PHOTOS ->
                updateLocalizedPhotosUseCase.execute(isChecked)
            ManagePreferencesMenu.PROFILE_CONTENT_SEARCH ->
                updateFinderUserConsentUseCase.updateConsent(isChecked)
        }
        // On failure the entry is set back to the opposite of isChecked; on success every state is
        // reloaded rather than kept locally. Example: turning geolocated photos on (isChecked
        // true) and failing sets that entry to false.
        action
            .doOnError { error -> revertPreference(entry, isChecked, error) }
            .doOnComplete { reloadPreferences() }
            .loadingCompletable(uiHelper)
            .subscribeCompletableWithErrors(errorEvent, this)
    }

    override fun refreshPermissions() {
        // Read once per refresh, before the requests start. When false, the content search entry
        // is left out of the map entirely.
        val isContentToDisplay = RemoteConfigClient.isContentSearchEnabled()

        // zip emits only after all three requests succeed, so if any one fails nothing is posted.
        // The third result is a pair whose first value is the availability and whose second is the
        // consent.
        Single.zip(
            getProfileConnectionsUseCase.execute(),
            getLocalizedPhotosUseCase.execute(),
            getFinderUserConsentUseCase.execute(),
            Function3 { notificationsAllowed, geoLocatedPhotosAllowed, contentSearchPair ->
                PreferencesMapper(
                    notificationsAllowed,
                    geoLocatedPhotosAllowed,
                    contentSearchPair.first,
                    contentSearchPair.second
                )
            }
        )
            .doOnSuccess { mapper ->
                val permissionsMap = mutableMapOf(
                    ManagePreferencesMenu.PROFILE_PERMISSIONS_NOTIFICATIONS to mapper.notificationsAllowed,
                    ManagePreferencesMenu.PROFILE_PERMISSIONS_GEOLOCATED_PHOTOS to mapper.geoLocatedPhotosAllowed
                )
                if (isContentToDisplay) {
                    val menu = ManagePreferencesMenu.PROFILE_CONTENT_SEARCH
                    // isAvailable is set on the menu constant itself, so every reader sees this
                    // value until the next refresh in which content search is shown.
                    menu.isAvailable = mapper.contentSearchAvailable
                    permissionsMap[menu] = mapper.contentSearchAllowed
                }
                // postValue lets this run off the main thread; LiveData then delivers the value on
                // the main thread.
                preferencesMap.postValue(permissionsMap)
            }
            .loadingSingle(uiHelper)
            .subscribeSingleWithErrors(errorEvent, this)
    }

    inner class PreferencesMapper(
        val notificationsAllowed: Boolean,
        val geoLocatedPhotosAllowed: Boolean,
        val contentSearchAvailable: Boolean,
        val contentSearchAllowed: Boolean
    )

    // Restores the previous switch state after a failed update
    private fun revertPreference(entry: ManagePreferencesMenu, isChecked: Boolean, error: Throwable) {
        /**
         * If no map has been loaded yet, nothing is edited and null is posted.
         */
        val map = preferencesMap.value
        if (map != null) {
            (map as MutableMap<ManagePreferencesMenu, Boolean>)[entry] = !isChecked
        }
        preferencesMap.postValue(map)
    }

    /**
     * Called only when a setPermission update completes, so that every state is reread from the
     * use cases.
     */
    private fun reloadPreferences() {
        refreshPermissions()
    }
}
