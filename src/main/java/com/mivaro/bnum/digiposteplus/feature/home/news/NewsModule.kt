/*
 * Toothpick module that binds nine view-model interfaces to instances fetched from the given
 * fragment. Each binding uses toInstance, so every injection of an interface in a scope that
 * installs this module receives that one object rather than a new one. All instances are obtained
 * eagerly when the module is constructed, so the fragment must be able to hand out its view models
 * at that point.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationViewModelImpl
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.IProfileViewModel
import com.mivaro.bnum.digiposteplus.feature.home.ProfileViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.help.HelpViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.help.IHelpViewModel
import com.mivaro.bnum.digiposteplus.feature.home.news.timeline.ITimeLineViewModel
import com.mivaro.bnum.digiposteplus.feature.home.news.timeline.TimeLineViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.OnboardingsViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.organization.IMembershipsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.MembershipsViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.share.CreateShareContactViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.share.ICreateShareContactViewModel
import toothpick.config.Module

class NewsModule(baseFragment: BaseFragment) : Module() {

    init {
       // Each line passes the Impl class to getViewModel and registers the result under the
       // matching interface. Consumers then depend only on the interface, while the concrete type
       // decides which view model the fragment returns.
       bind(IHelpViewModel::class.java).toInstance(baseFragment.getViewModel(HelpViewModelImpl::class.java))
       bind(IMembershipsViewModel::class.java).toInstance(baseFragment.getViewModel(MembershipsViewModelImpl::class.java))
       bind(IProfileViewModel::class.java).toInstance(baseFragment.getViewModel(ProfileViewModelImpl::class.java))

       bind(INewsCardViewModel::class.java).toInstance(baseFragment.getViewModel(NewsCardViewModelImpl::class.java))
       bind(IRemindersViewModel::class.java).toInstance(baseFragment.getViewModel(RemindersViewModelImpl::class.java))
       bind(ITimeLineViewModel::class.java).toInstance(baseFragment.getViewModel(TimeLineViewModelImpl::class.java))

       bind(ICreateShareContactViewModel::class.java).toInstance(baseFragment.getViewModel(CreateShareContactViewModelImpl::class.java))
       bind(IConfigurationViewModel::class.java).toInstance(baseFragment.getViewModel(ConfigurationViewModelImpl::class.java))
        bind(IOnboardingsViewModel::class.java).toInstance(baseFragment.getViewModel(OnboardingsViewModelImpl::class.java))
    }
}
