/*
 * Runs the membership work for the add-alias screen. Each public method starts an Rx chain on one
 * injected use case, and private callbacks turn its result into LiveData posts and UI helper
 * calls. addAlias and updateMembership report failures through errorEvent, while fetchMembership
 * pushes the loaded membership into updatedMembership and only logs failures. The use case fields
 * are lateinit, so they must be injected before any public method runs.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.alias

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainCompletable
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainSingle
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.AddMembershipAliasUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxCompletableSubscriber
import com.mivaro.bnum.digiposteplus.core.subscribers.RxSingleSubscriber
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import io.reactivex.Completable
import javax.inject.Inject

class AddMembershipAliasViewModelImpl
@Inject
// region Injects
constructor(private val application: Application) : BaseViewModel(application),
    IAddMembershipAliasViewModel {
    // endregion

    // region Fields
    val addedSignal = MutableLiveData<Any?>()
    val errorEvent = LiveEvent<Throwable?>()
    // Holds the last membership fetched by fetchMembership and is set only from
    // onMembershipLoaded.
    val updatedMembership = MutableLiveData<Membership?>()

    @Inject
    lateinit var addMembershipAliasUseCase: AddMembershipAliasUseCase

    @Inject
    lateinit var getMembershipUseCase: GetMembershipUseCase

    @Inject
    lateinit var updateMembershipUseCase: UpdateMembershipUseCase
    // endregion

    // region Private methods: Reactive reaction - simple onXXX
    private fun onAliasAdded(membership: Membership) {
        // Posts null, so observers learn only that an alias was added, not which membership the
        // use case returned.
        addedSignal.postValue(null)
        uiHelper.emitDismiss()
        uiHelper.showSnackbar(
            SnackbarData(
                application.applicationContext.getString(R.string.membership_alias_added),
                duration = 0
            )
        );
    }

    private fun onAliasAddError(throwable: Throwable) {
        logThrowable(this, throwable)
        errorEvent.postValue(throwable)
    }

    private fun onMembershipLoaded(membership: Membership): Completable {
        updatedMembership.postValue(membership)
        // Returning an already completed Completable lets flatMapCompletable finish the chain
        // right after the post.
        return Completable.complete()
    }

    private fun onMembershipLoadError(throwable: Throwable) {
        logThrowable(this, throwable)
    }

    private fun onUpdateError(throwable: Throwable) {
        // Unlike onAliasAddError, this posts the throwable without logging it first.
        errorEvent.postValue(throwable)
    }
    // endregion

    // region Public methods: UI Interaction
    fun addAlias(membershipId: String, alias: String) {
        val single = addMembershipAliasUseCase.addMembershipAlias(membershipId, alias)
            .doOnSuccess(this::onAliasAdded)
            .doOnError(this::onAliasAddError)
        // The doOnSuccess and doOnError callbacks above run as side effects when this subscription
        // receives the use case result.
        single
            .applyIoMainSingle()
            .subscribe(RxSingleSubscriber())
    }

    fun updateMembership(membershipId: String) {
        val completable = updateMembershipUseCase.updateMembership(membershipId)
            .doOnError(this::onUpdateError)

        completable
            .applyIoMainCompletable()
            .subscribe(RxCompletableSubscriber())
    }

    fun fetchMembership(membershipId: String) {
        // A load failure is only logged here, and nothing is posted to errorEvent or
        // updatedMembership, so observers see nothing for it.
        getMembershipUseCase.getMembership(membershipId)
            .flatMapCompletable(this::onMembershipLoaded)
            .doOnError(this::onMembershipLoadError)
            .applyIoMainCompletable()
            .subscribe(RxCompletableSubscriber())
    }
    // endregion
}
