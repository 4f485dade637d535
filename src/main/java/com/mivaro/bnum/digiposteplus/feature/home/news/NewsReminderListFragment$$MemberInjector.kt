/*
 * Injects a NewsReminderListFragment with its reminders and share view models after the
 * BaseFragment properties are set. These are the same interfaces that NewsFragment requests, so
 * within one scope both fragments receive whatever those bindings return.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import com.mivaro.bnum.digiposteplus.feature.share.ICreateShareContactViewModel
import toothpick.MemberInjector
import toothpick.Scope

class `NewsReminderListFragment$$MemberInjector` : MemberInjector<NewsReminderListFragment> {
    private val superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    override fun inject(target: NewsReminderListFragment, scope: Scope) {
        superMemberInjector.inject(target, scope)
        target.remindersViewModel = scope.getInstance(IRemindersViewModel::class.java)
        target.shareViewModel = scope.getInstance(ICreateShareContactViewModel::class.java)
    }
}
