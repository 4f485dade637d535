/*
 * Downloads the application JSON from the server and hands its text to ConfigurationFileHelper for
 * saving, all within one Completable. The fetch and the save run only on subscription.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.synch

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSContentsConfiguration
import com.mivaro.bnum.digiposteplus.core.repository.usecase.ReadAssetUseCase
import com.mivaro.bnum.digiposteplus.core.util.DownloadUtils
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.ApiFactory
import com.mivaro.bnum.digiposteplus.core.util.LocaleUtils
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationFileHelper

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class UpdateConfigurationFileUseCase @Inject constructor() : ReadAssetUseCase() {

  @Inject
  lateinit var configuration: WSContentsConfiguration
  @Inject
  lateinit var downloadUtils: DownloadUtils
  @Inject
  lateinit var configurationFileHelper: ConfigurationFileHelper

  /**
   * If fetchText throws, the Completable errors and saveConfigAsync is never called.
   */
  fun updateConfiguration(): Completable {
    // Single.just needs a ready value, so the URL with its %s path segment is built through
    // LocaleUtils.localizeUrl as soon as updateConfiguration is called, before any subscription.
    return Single.just(LocaleUtils.localizeUrl(ApiFactory.serverUrl + "share/public/PLACEHOLDER_SHARE_ID/v3.0/%s/application.json"))
        .map { downloadUtils.fetchText(it, false) }
        .flatMapCompletable { configurationFileHelper.saveConfigAsync(it) }
  }

}
