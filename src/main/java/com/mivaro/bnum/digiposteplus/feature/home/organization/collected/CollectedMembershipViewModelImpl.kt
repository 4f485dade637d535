/*
 * Creates a collected membership, optionally gives it an alias, and publishes the result.
 * addCollectedMembership chains the add use case into applyAlias with flatMapCompletable, so the
 * alias call only starts once the membership exists and carries its identifier. loadingCompletable
 * attaches the loading UI to the whole chain. Any failure from either use case is routed to
 * errorEvent by subscribeCompletableWithErrors. membershipLiveData only receives the membership
 * after the alias step succeeds or is skipped.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.loadingCompletable
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.AddCollectedMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.AddMembershipAliasUseCase

import io.reactivex.Completable
import io.reactivex.CompletableSource

import javax.inject.Inject

class CollectedMembershipViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application), ICollectedMembershipViewModel {

    override val errorEvent = LiveEvent<Throwable>()
    override val membershipLiveData = MutableLiveData<Membership>()
    /**
     * Both use cases are set by member injection after the constructor returns, so they must not
     * be used during construction.
     */
    @Inject lateinit var addCollectedMembershipUseCase: AddCollectedMembershipUseCase
    @Inject lateinit var addMembershipAliasUseCase: AddMembershipAliasUseCase

    override fun addCollectedMembership(senderPid: String, params: HashMap<String, String>, alias: String, name: String?) {
        addCollectedMembershipUseCase.addCollectedMembership(senderPid, params, name)
                .flatMapCompletable { membership -> applyAlias(membership, alias) }
                .loadingCompletable(uiHelper)
                .subscribeCompletableWithErrors(errorEvent, this)
    }

    // Sets the alias when both the membership identifier and the alias are present, then publishes the membership
    private fun applyAlias(membership: Membership, alias: String) : CompletableSource {
        return if (!membership.identifier.isNullOrEmpty() && alias.isNotEmpty()) {
            // The !! cannot throw because the condition above already rejected a null identifier;
            // a failure here goes to errorEvent, and the membership is then never posted.
            addMembershipAliasUseCase.addMembershipAlias(membership.identifier!!, alias)
                    .flatMapCompletable {
                        // postValue hands the value to the main thread, whichever thread the chain
                        // ends on.
                        membershipLiveData.postValue(membership)
                        Completable.complete()
                    }
        } else {
            // Example: an empty alias, or a membership whose identifier is null or "", skips the
            // alias call and publishes the membership straight away.
            membershipLiveData.postValue(membership)
            Completable.complete()
        }
    }
}
