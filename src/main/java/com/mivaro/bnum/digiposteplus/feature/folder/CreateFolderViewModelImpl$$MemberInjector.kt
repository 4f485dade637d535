/*
 * Fills CreateFolderViewModelImpl's injected field after BaseViewModel's injector has handled the
 * inherited ones on the same scope. createFolder reads createFolderUseCase, so this injection must
 * run before that call, which the factory does before returning the instance.
 */
package com.mivaro.bnum.digiposteplus.feature.folder

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.CreateFolderUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `CreateFolderViewModelImpl$$MemberInjector` : MemberInjector<CreateFolderViewModelImpl> {

    private var superMemberInjector : MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(target : CreateFolderViewModelImpl, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.createFolderUseCase = scope.getInstance(CreateFolderUseCase::class.java)
    }
}
