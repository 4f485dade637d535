/*
 * Toothpick member injector for ProfileDataFragment: it runs the BaseFragment injector first so
 * inherited fields are filled, then sets profileDataViewModel from the scope's binding for
 * IProfileDataViewModel.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.data

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `ProfileDataFragment$$MemberInjector` : MemberInjector<ProfileDataFragment>
{
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(fragment: ProfileDataFragment, scope: Scope)
    {
        superMemberInjector.inject(fragment, scope)
        fragment.profileDataViewModel = scope.getInstance(IProfileDataViewModel::class.java)
    }
}
