/*
 * Wires a NewsFragment with the nine view models it uses, after the BaseFragment injector has run.
 * Each is requested by its interface type, so each needs a binding in this scope or an ancestor.
 * If a binding returns one shared instance, every fragment injected from that scope works on the
 * same view model.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.help.IHelpViewModel
import com.mivaro.bnum.digiposteplus.feature.home.news.timeline.ITimeLineViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.IMembershipsViewModel
import com.mivaro.bnum.digiposteplus.feature.share.ICreateShareContactViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `NewsFragment$$MemberInjector` : MemberInjector<NewsFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(target: NewsFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)
        // Several of these interfaces are also requested by HelpFragment, AdviceFragment,
        // FaqFragment, NewsReminderListFragment and AbsMembershipSettingsFragment. Changing how
        // one of them is bound in a shared scope therefore affects those screens as well.
        target.configurationViewModel = scope.getInstance(IConfigurationViewModel::class.java)
        target.profileViewModel = scope.getInstance(IProfileViewModel::class.java)
        target.remindersViewModel = scope.getInstance(IRemindersViewModel::class.java)
        target.timelineViewModel = scope.getInstance(ITimeLineViewModel::class.java)
        target.membershipsViewModel = scope.getInstance(IMembershipsViewModel::class.java)
        target.newsCardViewModel = scope.getInstance(INewsCardViewModel::class.java)
        target.helpViewModel = scope.getInstance(IHelpViewModel::class.java)
        target.shareViewModel = scope.getInstance(ICreateShareContactViewModel::class.java)
        target.onboardingsViewModel = scope.getInstance(IOnboardingsViewModel::class.java)
    }
}
