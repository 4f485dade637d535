/*
 * Holds the profile screen's state by running injected use cases as RxJava Singles, Flowables and
 * Completables and pushing their results into MutableLiveData fields that the view reads through
 * the IProfileViewModel getters. Each chain goes to a subscribe helper together with the shared
 * errors event and this view model, and most chains are wrapped by loadingSingle or
 * loadingCompletable with getUiHelper(). Several entry points feed the same field: profile is
 * written by refresh, submitProfileUpdate and clearState, and profileOffer by fetchProfileOffer
 * and onSubscribeClick. The use cases are lateinit and are set by the member injector after
 * construction, so no method may run before injection.
 */
package com.mivaro.bnum.digiposteplus.feature.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileSubscription
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainCompletable
import com.mivaro.bnum.digiposteplus.core.extension.loadingCompletable
import com.mivaro.bnum.digiposteplus.core.extension.loadingSingle
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeFlowableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.LogoutDgpUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.FetchProfileAndSafeSizeUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.FetchProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.UpdateProfileUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.account.DeleteProfilePictureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.offer.GetAvailableProductsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.offer.GetSubscriptionsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.security.history.UpdateConnectionHistoryUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxCompletableSubscriber
import com.mivaro.bnum.digiposteplus.core.util.BillingActionHelper
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.feature.home.profile.offer.vo.ProductVo
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import kotlin.Pair

/**
 * Only Application comes through the constructor; the factory takes it from the scope and then
 * runs the member injector for the lateinit fields.
 */
class ProfileViewModelImpl @Inject constructor(
    private val application: Application
) : BaseViewModel(application), IProfileViewModel {

    @Inject
    lateinit var fetchProfileAndSafeSizeUseCase: FetchProfileAndSafeSizeUseCase

    @Inject
    lateinit var getAvailableProductsUseCase: GetAvailableProductsUseCase

    @Inject
    lateinit var getProfileOfferUseCase: GetProfileOfferUseCase

    @Inject
    lateinit var deleteProfilePictureUseCase: DeleteProfilePictureUseCase

    @Inject
    lateinit var updateProfileUseCase: UpdateProfileUseCase

    @Inject
    lateinit var getProfileUseCase: GetProfileUseCase

    @Inject
    lateinit var updateConnectionHistoryUseCase: UpdateConnectionHistoryUseCase

    @Inject
    lateinit var fetchProfileOfferSafeSizeUseCase: FetchProfileAndSafeSizeUseCase

    @Inject
    lateinit var getSubscriptionsUseCase: GetSubscriptionsUseCase

    @Inject
    lateinit var logoutDgpUseCase: LogoutDgpUseCase

    @Inject
    lateinit var fetchProfileOfferUseCase: FetchProfileOfferUseCase

    //fields
    private val logoutSignal = MutableLiveData<Any?>()
    /**
     * The shared sink passed to every subscribe helper call here; logout is the exception, since
     * its failures go to logThrowable instead.
     */
    private val errors = LiveEvent<Throwable>()
    /**
     * Receives only emitted values: clearState posts each next notification's value, while Rx
     * error and completion notifications are not posted.
     */
    private val profile = MutableLiveData<Profile>()
    /**
     * Fed both by the one-shot fetchProfileOffer and by the observeProfileOffer stream; with
     * postValue, several posts made before the main thread runs deliver only the last one.
     */
    private val profileOffer = MutableLiveData<ProfileOffer>()
    private val offerSubscriptions =
        MutableLiveData<Pair<ProfileOffer, List<ProfileSubscription>>>()
    private val deletePictureSignal = MutableLiveData<Any>()
    /**
     * Each element pairs a ProductVo with an optional second one, as built by
     * OfferUtils.buildOfferPairs in purchaseOffer.
     */
    private val productPairs =
        MutableLiveData<List<Pair<ProductVo, ProductVo?>>>()

    /**
     * Starts the local profile stream first, then the remote fetch; both post into profile.
     */
    override fun reloadProfile() {
        clearState()
        refresh()
    }

    fun submitProfileUpdate() {
        val single = updateProfileUseCase.updateProfile()
            .doOnSuccess { profile ->
                this.profile.postValue(profile)
            }
        subscribeSingleWithErrors(single.loadingSingle(getUiHelper()), errors, this)
    }

    fun fetchProfileOffer() {
        val single = fetchProfileOfferUseCase.fetchProfileOffer()
            .doOnSuccess { profileOffer ->
                this.profileOffer.postValue(profileOffer)
            }
        subscribeSingleWithErrors(single.loadingSingle(getUiHelper()), errors, this)
    }

    override fun getStatus(): LiveData<Any> = deletePictureSignal

    /**
     * Unlike clearState, this is a one-shot Single: profile gets one value on success and nothing
     * on failure.
     */
    override fun refresh() {
        subscribeSingleWithErrors(fetchProfileAndSafeSizeUseCase.fetchProfileAndSafeSize()
            .doOnSuccess { profile ->
                this.profile.postValue(profile)
            }
            .loadingSingle(getUiHelper()), errors, this)
    }

    /**
     * Same order as reloadProfile, but with updateProfileUseCase in place of the
     * fetch-and-safe-size call.
     */
    override fun onResume() {
        clearState()
        submitProfileUpdate()
    }

    override fun getErrorEvent(): LiveEvent<Throwable> = errors

    /**
     * Backed by logoutSignal, which receives null only after logout's chain finishes.
     */
    override fun getLoadingState(): MutableLiveData<Any?> = logoutSignal

    /**
     * zip waits for both requests: for an offer O and subscriptions [s1, s2] it posts Pair(O, [s1,
     * s2]). If either request fails, nothing is posted and the failure goes to
     * subscribeSingleWithErrors.
     */
    override fun onOfferDismissed() {
        subscribeSingleWithErrors(
            Single.zip(
                fetchProfileOfferUseCase.fetchProfileOffer(),
                getSubscriptionsUseCase.fetchSubscriptions(),
                BiFunction { offer: ProfileOffer, subs: List<ProfileSubscription> ->
                    Pair(offer, subs)
                })
                .doOnSuccess { offerSub ->
                    offerSubscriptions.postValue(offerSub)
                }
                .loadingSingle(getUiHelper()), errors, this
        )
    }

    /**
     * Each call starts another observeProfile subscription through the helper; reloadProfile and
     * onResume both call it.
     */
    override fun clearState() {
        subscribeFlowableWithErrors(
            getProfileUseCase.observeProfile()
                .doOnNext { profile ->
                    this.profile.postValue(profile)
                },
            errors, this
        )
    }

    override fun purchaseOffer(
        currentOffer: ProfileOffer,
        billingActionHelper: BillingActionHelper
    ) {
        // fetchAvailableProducts yields a pair, and its first and second items are passed to
        // buildOfferPairs on either side of currentOffer; loadingSingle wraps the fetch before
        // doOnSuccess is attached.
        subscribeSingleWithErrors(
            getAvailableProductsUseCase.fetchAvailableProducts(billingActionHelper)
                .loadingSingle(getUiHelper())
                .doOnSuccess { pair ->
                    productPairs.postValue(
                        OfferUtils.buildOfferPairs(
                            pair.first,
                            currentOffer,
                            pair.second
                        )
                    )
                },
            errors,
            this
        )
    }

    override fun onSubscribeClick() {
        subscribeFlowableWithErrors(getProfileOfferUseCase.observeProfileOffer()
            .doOnNext { profileOffer ->
                this.profileOffer.postValue(profileOffer)
            },
            errors, this
        )
    }

    /**
     * The prefs reset runs only if logoutDgpUseCase.logout() completes. On error it is skipped,
     * the throwable is logged and logoutSignal receives nothing.
     */
    override fun logout() =
        logoutDgpUseCase.logout()
            .andThen(
                // Resets the stored session state once logged out
                Completable.fromAction {
                    PrefHelper.isConnected = false
                    PrefHelper.setLastSessionTime(0L)
                }
            )
            .doOnError {
                logThrowable(it)
            }
            .doOnComplete {
                // Observers of getLoadingState see this null as the sign that logout has finished.
                logoutSignal.postValue(null)
            }
            .applyIoMainCompletable().subscribe(RxCompletableSubscriber())

    override fun deleteProfilePicture() {
        subscribeCompletableWithErrors(
            deleteProfilePictureUseCase.deleteProfilePicture()
                .loadingCompletable(getUiHelper())
                .doOnComplete {
                    // A new Any() each time, so every completion is a distinct value for getStatus
                    // observers.
                    deletePictureSignal.postValue(Any())
                },
            errors, this
        )
    }

    override fun getProductPairs(): MutableLiveData<List<Pair<ProductVo, ProductVo?>>> =
        productPairs

    override fun getProfile() = profile

    override fun getOffer() = profileOffer

    override fun getOfferSubscriptions() = this.offerSubscriptions

    /**
     * Starts the offer stream and a one-shot offer fetch; both write to profileOffer.
     */
    override fun onStop() {
        onSubscribeClick()
        fetchProfileOffer()
    }

}
