/*
 * Fills CreateFolderFragment's injected field: inject first runs BaseFragment's injector on the
 * same target and scope so inherited fields are set, then resolves ICreateFolderViewModel from the
 * scope, which CreateFolderModule binds to one view model instance.
 */
package com.mivaro.bnum.digiposteplus.feature.folder

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `CreateFolderFragment$$MemberInjector` : MemberInjector<CreateFolderFragment> {

        private var superMemberInjector: MemberInjector<BaseFragment> =
            `BaseFragment$$MemberInjector`()

        override fun inject(target : CreateFolderFragment, scope: Scope) {
            superMemberInjector.inject(target, scope)
            target.createFolderViewModel = scope.getInstance(ICreateFolderViewModel::class.java)
        }

}
