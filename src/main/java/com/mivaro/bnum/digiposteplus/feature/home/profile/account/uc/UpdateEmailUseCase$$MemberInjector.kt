/*
 * Fills both injected lateinit fields of an UpdateEmailUseCase by looking up the REST client and
 * the profile DAO in the given scope; this must happen before execute touches either field.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.lpc.LaPosteConnectRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateEmailUseCase$$MemberInjector` : MemberInjector<UpdateEmailUseCase> {
    override fun inject(ueuc: UpdateEmailUseCase, scope: Scope) {
        ueuc.lpcRestClient = scope.getInstance(LaPosteConnectRestClient::class.java)
        ueuc.profileDAO = scope.getInstance(ProfileDAO::class.java)
    }
}
