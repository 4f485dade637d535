/*
 * Backs an account screen: it loads the LpcProfile, the profile phones and the best housing into
 * LiveData, then saves form edits by comparing them with those cached values. loadAccountData must
 * have run before updateProfile, because savePhone and saveHousing decide between create, update
 * and delete from the values already posted to profilePhonesData and universeHousingData. Each
 * action builds an Rx chain from injected use cases, wraps it with computeLoading(uiHelper), and
 * reports through LiveData fields. Failures go to errorEvent, except e-mail conflicts, bad
 * credentials and unauthorized errors, which get their own handling.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account

import android.app.Activity
import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.PhoneKind
import com.mivaro.bnum.digiposteplus.core.data.model.database.ConnectionHistoryEntry
import com.mivaro.bnum.digiposteplus.core.data.model.database.HousingType
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcProfile
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfilePhone
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.computeLoading
import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.extension.subscribeWithErrors
import com.mivaro.bnum.digiposteplus.core.network.ErrorManager
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.UpdateProfileUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.settings.CloseAccountUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.UpdateUniverseItemsUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxCompletableSubscriber
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import com.mivaro.bnum.digiposteplus.core.util.HousingUtils
import com.mivaro.bnum.digiposteplus.core.util.PhoneUtils
import com.mivaro.bnum.digiposteplus.core.util.SessionHelper
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.CreateHousingUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.CreatePhoneUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.DeleteHousingUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.DeletePhoneUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.account.DeleteProfilePictureUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.FetchLpcProfileUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.FetchPhonesUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.GetHousingsUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.GetLpcProfileUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.GetPhonesUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.UpdateEmailUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.UpdateHousingUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.UpdateLpcProfileUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.UpdatePasswordUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.UpdatePhoneUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.security.history.UpdateConnectionHistoryUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockHelper

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function3

import javax.inject.Inject

class AccountViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application), AccountViewModel {

    /**
     * All use cases are member-injected after the constructor returns, so none of these lateinit
     * fields may be touched from an init block.
     */
    @Inject
    lateinit var deleteProfilePictureUseCase: DeleteProfilePictureUseCase

    @Inject
    lateinit var getLpcProfileUseCase: GetLpcProfileUseCase

    @Inject
    lateinit var getPhonesUseCase: GetPhonesUseCase

    @Inject
    lateinit var getHousingsUseCase: GetHousingsUseCase

    @Inject
    lateinit var updateUniverseItemsUseCase: UpdateUniverseItemsUseCase

    @Inject
    lateinit var updateConnectionHistoryUseCase: UpdateConnectionHistoryUseCase

    @Inject
    lateinit var fetchLpcProfileUseCase: FetchLpcProfileUseCase

    @Inject
    lateinit var fetchPhonesUseCase: FetchPhonesUseCase

    @Inject
    lateinit var updatePhoneUseCase: UpdatePhoneUseCase

    @Inject
    lateinit var deletePhoneUseCase: DeletePhoneUseCase

    @Inject
    lateinit var createPhoneUseCase: CreatePhoneUseCase

    @Inject
    lateinit var updateHousingUseCase: UpdateHousingUseCase

    @Inject
    lateinit var deleteHousingUseCase: DeleteHousingUseCase

    @Inject
    lateinit var createHousingUseCase: CreateHousingUseCase

    @Inject
    lateinit var updateLpcProfileUseCase: UpdateLpcProfileUseCase

    @Inject
    lateinit var getProfileOfferUseCase: GetProfileOfferUseCase

    @Inject
    lateinit var updateProfileUseCase: UpdateProfileUseCase

    @Inject
    lateinit var updateEmailUseCase: UpdateEmailUseCase

    @Inject
    lateinit var updatePasswordUseCase: UpdatePasswordUseCase

    @Inject
    lateinit var getProfileUseCase: GetProfileUseCase

    @Inject
    lateinit var closeAccountUseCase: CloseAccountUseCase

    /**
     * Receives failures from every chain passed to subscribeWithErrors here, and from updateEmail
     * and changePassword when the error is not one they handle themselves.
     */
    override val errorEvent: LiveEvent<Throwable> = LiveEvent()
    private val emailUpdateResult: MutableLiveData<Any> = MutableLiveData()
    private val profilePictureDeleted: MutableLiveData<Any> = MutableLiveData()
    /**
     * Caches the LpcProfile posted by loadAccountData.
     */
    private val lpcProfileData: MutableLiveData<LpcProfile> = MutableLiveData()
    /**
     * savePhone reads these entries through PhoneUtils.findPhoneByKind and edits them in place, so
     * the list must be loaded before updateProfile runs.
     */
    private val profilePhonesData: MutableLiveData<List<ProfilePhone>> = MutableLiveData()
    /**
     * Holds only the single housing chosen by HousingUtils.getBestHousingFromList; saveHousing
     * creates, updates or deletes against this one object.
     */
    private val universeHousingData: MutableLiveData<UniverseHousing> = MutableLiveData()
    private val profileAndHistory: MutableLiveData<Pair<Profile, List<ConnectionHistoryEntry>>> = MutableLiveData()
    override val profile: MutableLiveData<Profile> = MutableLiveData()
    /**
     * Posted with null on bad credentials, so observers get a signal with no payload.
     */
    private val passwordInvalid: MutableLiveData<Any> = MutableLiveData()

    /** Gets a value each time a change (profile, e-mail, password) has been saved. */
    override val loadingState: MutableLiveData<Any> = MutableLiveData()
    /**
     * Returns the same object as loadingState, typed read-only.
     */
    override val profileLoadingState: LiveData<Any>
        get() = loadingState

    /**
     * Despite the name, this fires only when updateEmail hits a conflict, carrying null.
     */
    override val emailError: LiveData<Any>
        get() = emailUpdateResult
    override val profilePictureUpdate: LiveData<Any>
        get() = profilePictureDeleted

    override val lpcProfile: LiveData<LpcProfile>
        get() = lpcProfileData
    override val profilePhones: LiveData<List<ProfilePhone>>
        get() = profilePhonesData
    override val universeHousing: LiveData<UniverseHousing>
        get() = universeHousingData
    override val connectionHistory: LiveData<Pair<Profile, List<ConnectionHistoryEntry>>>
        get() = profileAndHistory

    override val passwordError: LiveData<Any>
        get() = passwordInvalid

    /**
     * Two chains run side by side: the first observes local data, the second refreshes it.
     */
    override fun loadAccountData() {
        // combineLatest waits until each of the three flowables has emitted once, then re-emits
        // the full Triple whenever any one of them changes. For example, a new phone list re-posts
        // all three LiveData values.
        Flowable.combineLatest(getLpcProfileUseCase.getLpcProfile(),
                getHousingsUseCase.getHousings(),
                getPhonesUseCase.getPhones(),
                Function3 { lpcProfile: LpcProfile, housings: List<UniverseHousing>, phones: List<ProfilePhone> ->
                    Triple(lpcProfile, housings, phones)
                })
                .computeLoading(uiHelper)
                .doOnNext {
                    lpcProfileData.postValue(it.first)
                    // Only one housing from the list is kept; an empty or multi-entry list is
                    // reduced by HousingUtils.getBestHousingFromList.
                    universeHousingData.postValue(HousingUtils.getBestHousingFromList(it.second))
                    profilePhonesData.postValue(it.third)
                }
                .subscribeWithErrors(errorEvent, this)

        // mergeArray subscribes to the housing update and both fetches at once; it completes when
        // all three complete and fails on the first error.
        Completable.mergeArray(updateUniverseItemsUseCase.updateItems(UniverseType.HOUSING),
                fetchLpcProfileUseCase.fetchLpcProfile(),
                fetchPhonesUseCase.fetchPhones())
                .computeLoading(uiHelper)
                .subscribeWithErrors(errorEvent, this)
    }

    override fun deleteProfilePicture() {

        // On success it posts a new Any, so observers of profilePictureUpdate see a fresh value
        // each time.
        deleteProfilePictureUseCase.deleteProfilePicture()
                .computeLoading(uiHelper)
                .doOnComplete {
                    profilePictureDeleted.postValue(Any())
                }
                .subscribeWithErrors(errorEvent, this)
    }

    /**
     * Returns null when nothing needs sending. Traces: no MOBILE entry and "0601" gives create;
     * entry "0601" and "" gives delete; entry "0601" and "0601" gives null; entry with a null
     * phone and "" gives null.
     */
    private fun savePhone(phone: String, kind: PhoneKind): Completable? {
        val existingData = PhoneUtils.findPhoneByKind(profilePhonesData.value, kind)
        return when {
            // An empty number with no stored entry falls through to the final null branch.
            existingData == null && phone.isNotEmpty() -> {
                createPhoneUseCase.createPhone(ProfilePhone().apply {
                    this.phone = phone
                    this.type = kind.kind
                })
            }
            // A stored entry whose phone is null is never deleted, but is updated when a new
            // number is given.
            existingData != null -> {
                when {
                    phone.isEmpty() && existingData.phone != null -> {
                        // Deletion needs a stored identifier; an entry without one yields null, so
                        // clearing the field sends nothing.
                        if (existingData.phone?.isNotEmpty() == true && existingData.identifier != null) {
                            deletePhoneUseCase.deletePhone(existingData.identifier!!)
                        } else null
                    }
                    phone.isNotEmpty() -> {
                        if (phone != existingData.phone) {
                            // The cached entry in profilePhonesData is changed before the request
                            // runs, and restored if the request fails or is cancelled.
                            val previousPhone = existingData.phone
                            // This mutation happens when savePhone is called, not when the
                            // Completable is subscribed, so the cache shows the new number even
                            // while the request is pending.
                            existingData.phone = phone
                            updatePhoneUseCase.execute(existingData)
                                    .doOnError { existingData.phone = previousPhone }
                                    .doOnDispose { existingData.phone = previousPhone }
                        } else null
                    }
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * Returns null when nothing needs sending. A new housing is created only when city is filled;
     * for example, no housing plus street "1 rue" and an empty city gives null.
     */
    private fun saveHousing(streetAddress: String, extendedAddress: String, zipCode: String, city: String): Completable? {
        val existingHousing = universeHousingData.value
        return when {
            existingHousing == null && city.isNotEmpty() -> {
                createHousingUseCase.createHousing(UniverseHousing().apply {
                    this.streetAddress = streetAddress
                    this.extendedAddress = extendedAddress
                    this.postalCode = zipCode
                    this.locality = city
                    // New housings built here are always typed MAIN.
                    this.housingType = HousingType.MAIN.name
                })
            }
            // a housing that still holds data is deleted once every field has been cleared
            existingHousing != null
                    && !(existingHousing.streetAddress.isNullOrEmpty()
                            && existingHousing.extendedAddress.isNullOrEmpty()
                            && existingHousing.postalCode.isNullOrEmpty()
                            && existingHousing.locality.isNullOrEmpty())
                    && streetAddress.isEmpty()
                    && extendedAddress.isEmpty()
                    && zipCode.isEmpty()
                    && city.isEmpty() -> {
                // Example: a stored street "1 rue", postal code "75001" and locality "Paris", with
                // all four inputs empty, reach this branch and delete by identifier.
                deleteHousingUseCase.deleteHousing(existingHousing.identifier)
            }
            // Reached when at least one of the four fields differs from its input; the delete
            // branch above wins whenever all inputs are empty and the stored housing had data.
            existingHousing != null
                    && (existingHousing.streetAddress != streetAddress
                            || existingHousing.extendedAddress != extendedAddress
                            || existingHousing.postalCode != zipCode
                            || existingHousing.locality != city) -> {
                // The cached housing is changed in place before the update is sent, and restored
                // if the request fails or is cancelled.
                val previous = arrayOf(existingHousing.streetAddress, existingHousing.extendedAddress,
                        existingHousing.postalCode, existingHousing.locality)
                // The lambda captures previous, so doOnError and doOnDispose restore the values as
                // they were before this call's edits.
                val restore = {
                    existingHousing.streetAddress = previous[0]
                    existingHousing.extendedAddress = previous[1]
                    existingHousing.postalCode = previous[2]
                    existingHousing.locality = previous[3]
                }
                existingHousing.streetAddress = streetAddress
                existingHousing.extendedAddress = extendedAddress
                existingHousing.postalCode = zipCode
                existingHousing.locality = city
                // As in savePhone, the in-place edits above have already happened by the time this
                // Completable is returned.
                updateHousingUseCase.execute(existingHousing)
                        .doOnError { restore() }
                        .doOnDispose { restore() }
            }
            else -> {
                null // nothing to be done
            }
        }
    }

    /**
     * Builds one request per changed item and always adds the LpcProfile update, then runs them
     * together.
     */
    override fun updateProfile(userInfo: LpcProfile,
                               mobilePhone: String,
                               homePhone: String,
                               streetAddress: String, extendedAddress: String, zipCode: String, city: String) {

        val requests = mutableListOf<Completable>()

        // The order of these calls does not order the requests, because mergeArray subscribes to
        // them all at once.
        savePhone(mobilePhone, PhoneKind.MOBILE)?.also { requests.add(it) }
        savePhone(homePhone, PhoneKind.HOME)?.also { requests.add(it) }
        saveHousing(streetAddress, extendedAddress, zipCode, city)?.also { requests.add(it) }
        // The profile update is added unconditionally, so at least one request is always sent.
        requests.add(updateLpcProfileUseCase.execute(userInfo))

        if (!requests.isNullOrEmpty()) {
            // loadingState fires once, after every merged request completes; any single failure
            // ends the merge and goes to errorEvent.
            Completable.mergeArray(*requests.toTypedArray())
                    .computeLoading(uiHelper)
                    .doOnComplete {
                        loadingState.postValue(Any())
                    }
                    .subscribeWithErrors(errorEvent, this)
        }
    }

    /**
     * Uses applySchedulers and RxCompletableSubscriber rather than subscribeWithErrors, so the
     * doOnError below can route the error itself.
     */
    override fun updateEmail(email: String, snackbarText: String) {
        updateEmailUseCase.execute(email)
                .computeLoading(uiHelper)
                .doOnComplete {
                    loadingState.postValue(Any())
                    uiHelper.showSnackbar(SnackbarData(snackbarText))
                }
                .doOnError { throwable ->
                    if (ErrorManager.getInstance().isConflict(throwable)) {
                        // A conflict is reported only through emailError, as null; the snackbar is
                        // not shown.
                        emailUpdateResult.postValue(null)
                    } else {
                        errorEvent.postValue(throwable)
                    }
                }
                .applySchedulers()
                .subscribe(RxCompletableSubscriber())
    }

    /**
     * Posts one Pair of the first profile and the history, then calls updateProfile.
     */
    override fun loadProfileAndConnectionHistory() {
        // firstOrError takes only the first profile emitted, so later profile changes are not
        // reflected in connectionHistory; zip waits for both sources before posting.
        Single.zip(getProfileUseCase.observeProfile().firstOrError(),
                updateConnectionHistoryUseCase.loadConnectionHistory()) { profile, connections ->
            profile to connections
        }.flatMapCompletable { result ->
            Completable.fromAction {
                profileAndHistory.postValue(result)
            }
        }
                .applySchedulers()
                .subscribeWithErrors(errorEvent, this)

        // Its return value is not used; it is called right after the chain above is set up.
        updateProfileUseCase.updateProfile()
    }

    override fun loadProfile() {
        // Unlike loadProfileAndConnectionHistory, this keeps observing, so every profile emission
        // is posted.
        getProfileUseCase.observeProfile()
                .doOnEach(Consumer {
                    profile.postValue(it.value)
                })
                .subscribeWithErrors(errorEvent, this)

        updateProfileUseCase.updateProfile()
    }

    /**
     * Only loading and errors are reported; success posts nothing here.
     */
    override fun deleteAccount() {
        closeAccountUseCase.closeAccount()
                .computeLoading(uiHelper)
                .subscribeWithErrors(errorEvent, this)
    }

    /**
     * Success posts loadingState and shows the snackbar, like updateEmail.
     */
    override fun changePassword(context: Activity, oldPassword: String, newPassword: String, snackBarText: String, unlockHelper: UnlockHelper) {

        updatePasswordUseCase.changePassword(oldPassword, newPassword)
                .computeLoading(uiHelper)
                .doOnComplete {
                    loadingState.postValue(Any())
                    uiHelper.showSnackbar(SnackbarData(snackBarText))
                }
                .doOnError { throwable ->
                    when {
                        // Checks run in this order, so an error matching bad credentials never
                        // reaches the unauthorized branch.
                        ErrorManager.getInstance().isBadCredentials(throwable) -> {
                            passwordInvalid.postValue(null)
                        }
                        ErrorManager.getInstance().isUnauthorized(throwable) -> {
                            // An unauthorized reply ends the session through the passed Activity
                            // instead of showing an error.
                            SessionHelper.logout(context)
                        }
                        else -> {
                            errorEvent.postValue(throwable)
                        }
                    }
                }
                .applySchedulers()
                .subscribe(RxCompletableSubscriber())
    }

}
