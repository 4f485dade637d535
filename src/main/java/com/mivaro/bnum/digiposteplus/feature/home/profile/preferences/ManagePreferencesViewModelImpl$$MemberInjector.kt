/*
 * Sets the dependencies of a ManagePreferencesViewModelImpl that has already been constructed. It
 * first runs the base ViewModel's injector on the target, then resolves seven use cases from the
 * given scope and assigns each to its matching lateinit field. The factory calls it right after
 * construction.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences

import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences.GetFinderUserConsentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences.GetLocalizedPhotosUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences.GetProfileConnectionsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences.UpdateFinderUserConsentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences.UpdateLocalizedPhotosUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences.UpdateProfileNotificationsUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `ManagePreferencesViewModelImpl$$MemberInjector` : MemberInjector<ManagePreferencesViewModelImpl> {
    private val superMemberInjector = `BaseViewModel$$MemberInjector`()

    /**
     * Nothing is returned: the fields of the given target are written in place.
     */
    override fun inject(target: ManagePreferencesViewModelImpl, scope: Scope) {
        // Base class members are injected first
        superMemberInjector.inject(target, scope);
        // All seven fields must be assigned before any ViewModel method runs, because reading an
        // unset lateinit property throws UninitializedPropertyAccessException; each lookup uses
        // the same scope as the base injection.
        target.getProfileConnectionsUseCase = scope.getInstance(GetProfileConnectionsUseCase::class.java)
        target.updateProfileNotificationsUseCase = scope.getInstance(UpdateProfileNotificationsUseCase::class.java)
        target.getLocalizedPhotosUseCase = scope.getInstance(GetLocalizedPhotosUseCase::class.java)
        target.getFinderUserConsentUseCase = scope.getInstance(GetFinderUserConsentUseCase::class.java)
        target.updateLocalizedPhotosUseCase = scope.getInstance(UpdateLocalizedPhotosUseCase::class.java)
        target.getProfileOfferUseCase = scope.getInstance(GetProfileOfferUseCase::class.java)
        target.updateFinderUserConsentUseCase = scope.getInstance(UpdateFinderUserConsentUseCase::class.java)
    }
}
