/*
 * Injects the fields of UpdateConfigurationFileUseCase from the requesting scope, after first
 * running the injector of its StubUseCase superclass.
 */
package com.mivaro.bnum.digiposteplus.core.repository.synch

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSContentsConfiguration
import com.mivaro.bnum.digiposteplus.core.repository.StubUseCase
import com.mivaro.bnum.digiposteplus.core.repository.`StubUseCase$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.util.DownloadUtils
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationFileHelper

import toothpick.MemberInjector
import toothpick.Scope

class `UpdateConfigurationFileUseCase$$MemberInjector` : MemberInjector<UpdateConfigurationFileUseCase> {
    private var superMemberInjector: MemberInjector<StubUseCase> = `StubUseCase$$MemberInjector`()

    override fun inject(ucfuc: UpdateConfigurationFileUseCase, scope: Scope) {
        // The superclass members go first, so fields inherited from StubUseCase are set before the
        // subclass's own.
        superMemberInjector.inject(ucfuc, scope)
        // All three lateinit fields come from the same scope the factory passed in.
        ucfuc.configuration = scope.getInstance(WSContentsConfiguration::class.java)
        ucfuc.downloadUtils = scope.getInstance(DownloadUtils::class.java)
        ucfuc.configurationFileHelper = scope.getInstance(ConfigurationFileHelper::class.java)
    }

}
