/*
 * Fills both @Inject fields of CheckCguVersionUseCase from the scope: the rest client and the
 * profile DAO. The two lookups do not depend on each other. Both must succeed before
 * checkCguVersion is used.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import toothpick.MemberInjector
import toothpick.Scope

class `CheckCguVersionUseCase$$MemberInjector` : MemberInjector<CheckCguVersionUseCase> {
  @Suppress("NAME_SHADOWING", "DEPRECATION")
  override fun inject(target: CheckCguVersionUseCase, scope: Scope) {
    target.digiposteRestClient= scope.getInstance(DigiposteRestClient::class.java)
    target.profileDAO= scope.getInstance(ProfileDAO::class.java)
  }
}
