/*
 * Injects an UpdateConfigurationFileUseCase in two passes. The first pass sets the fields it
 * inherits from ReadAssetUseCase, and the second sets its own configuration, download and
 * config-file helpers, all looked up in the one given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.synch

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSContentsConfiguration
import com.mivaro.bnum.digiposteplus.core.repository.usecase.ReadAssetUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.`ReadAssetUseCase$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.util.DownloadUtils
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationFileHelper

import toothpick.MemberInjector
import toothpick.Scope

class `UpdateConfigurationFileUseCase$$MemberInjector` : MemberInjector<UpdateConfigurationFileUseCase> {

  private val superMemberInjector: MemberInjector<ReadAssetUseCase> =
      `ReadAssetUseCase$$MemberInjector`()

  override fun inject(updateConfigurationFileUseCase: UpdateConfigurationFileUseCase, scope: Scope) {
    // The parent's injector runs first so the inherited lateinit fields are set; without it,
    // ReadAssetUseCase members would stay uninitialised.
    superMemberInjector.inject(updateConfigurationFileUseCase, scope)
    updateConfigurationFileUseCase.configuration = scope.getInstance(WSContentsConfiguration::class.java)
    updateConfigurationFileUseCase.downloadUtils = scope.getInstance(DownloadUtils::class.java)
    updateConfigurationFileUseCase.configurationFileHelper = scope.getInstance(ConfigurationFileHelper::class.java)
  }
}
