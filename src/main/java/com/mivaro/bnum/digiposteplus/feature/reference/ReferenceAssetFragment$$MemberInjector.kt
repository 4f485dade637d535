/*
 * Fills the @Inject fields of a ReferenceAssetFragment from a Toothpick scope. The BaseFragment
 * injector runs first on the same instance and scope, and then referenceAssetViewModel is looked
 * up by its IReferenceAssetViewModel interface.
 */
package com.mivaro.bnum.digiposteplus.feature.reference

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `ReferenceAssetFragment$$MemberInjector` : MemberInjector<ReferenceAssetFragment> {

    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(instance: ReferenceAssetFragment, scope: Scope) {
        superMemberInjector.inject(instance, scope)
        instance.referenceAssetViewModel = scope.getInstance(IReferenceAssetViewModel::class.java)
    }

}
