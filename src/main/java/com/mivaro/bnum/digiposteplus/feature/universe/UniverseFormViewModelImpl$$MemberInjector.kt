/*
 * Assigns UniverseFormViewModelImpl's injected use cases from a Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.feature.universe

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.CreateUniverseItemUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.EditUniverseItemUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `UniverseFormViewModelImpl$$MemberInjector` : MemberInjector<UniverseFormViewModelImpl> {

  private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

  override fun inject(modelImpl: UniverseFormViewModelImpl, scope: Scope) {
    // The BaseViewModel injector runs first so inherited members are set. The create and edit use
    // cases are then looked up in the same scope; without this step saveItem and submitItem would
    // hit uninitialised lateinit fields.
    superMemberInjector.inject(modelImpl, scope)
    modelImpl.createUniverseItemUseCase = scope.getInstance(CreateUniverseItemUseCase::class.java)
    modelImpl.editUniverseItemUseCase = scope.getInstance(EditUniverseItemUseCase::class.java)
  }
}
