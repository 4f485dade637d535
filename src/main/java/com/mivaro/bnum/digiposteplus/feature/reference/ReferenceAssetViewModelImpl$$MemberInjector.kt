/*
 * Fills the @Inject lateinit fields of ReferenceAssetViewModelImpl from a Toothpick scope,
 * resolving each use case by its class. It runs on an instance after construction, so none of
 * these fields can be read before inject returns.
 */
package com.mivaro.bnum.digiposteplus.feature.reference

import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.UpdateProfileDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset.AddDocumentToNatureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset.DeleteDocumentToNatureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset.GetNatureUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `ReferenceAssetViewModelImpl$$MemberInjector` : MemberInjector<ReferenceAssetViewModelImpl> {

    private val superMemberInjector = `BaseViewModel$$MemberInjector`()

    override fun inject(target: ReferenceAssetViewModelImpl, scope: Scope) {
        // BaseViewModel's own injected fields are filled first, so the parent part of the view
        // model is complete before the use cases are set.
        superMemberInjector.inject(target, scope)
        target.getProfileDocumentUseCase = scope.getInstance(GetProfileDocumentUseCase::class.java)
        target.getNatureUseCase = scope.getInstance(GetNatureUseCase::class.java)
        target.addDocumentToNatureUseCase =
            scope.getInstance(AddDocumentToNatureUseCase::class.java)
        target.deleteDocumentToNatureUseCase =
            scope.getInstance(DeleteDocumentToNatureUseCase::class.java)
        target.updateProfileDocumentUseCase =
            scope.getInstance(UpdateProfileDocumentUseCase::class.java)
    }
}
