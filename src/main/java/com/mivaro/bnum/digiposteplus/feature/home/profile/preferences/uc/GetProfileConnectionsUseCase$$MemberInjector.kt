/*
 * Fills the digiposteRestClient field of GetProfileConnectionsUseCase by looking up a
 * DigiposteRestClient in the given scope; the field's internal visibility lets this class assign
 * it.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences.uc

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `GetProfileConnectionsUseCase$$MemberInjector` :
    MemberInjector<GetProfileConnectionsUseCase> {
    override fun inject(getProfileConnectionsUseCase: GetProfileConnectionsUseCase, scope: Scope) {
        getProfileConnectionsUseCase.digiposteRestClient =
            scope.getInstance(DigiposteRestClient::class.java)
    }
}
