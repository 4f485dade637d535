/*
 * Assigns the client of UpdateProfileNotificationsUseCase by asking the given scope for a
 * DigiposteRestClient; both update methods depend on this field being set first.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences.uc

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateProfileNotificationsUseCase$$MemberInjector` :
    MemberInjector<UpdateProfileNotificationsUseCase> {
    override fun inject(
        profileNotificationsUseCase: UpdateProfileNotificationsUseCase,
        scope: Scope
    ) {
        profileNotificationsUseCase.digiposteRestClient =
            scope.getInstance(DigiposteRestClient::class.java)
    }
}
