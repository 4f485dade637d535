/*
 * Downloads the application configuration JSON for the current locale and hands the result to the
 * configuration file helper for saving. The chain is single-step: build the localized URL,
 * download it, move the work onto the app's schedulers, then complete when the save completes.
 */
package com.mivaro.bnum.digiposteplus.core.repository.synch

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSContentsConfiguration
import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.repository.StubUseCase
import com.mivaro.bnum.digiposteplus.core.util.DownloadUtils
import com.mivaro.bnum.digiposteplus.core.util.LocaleUtils
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationFileHelper

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class UpdateConfigurationFileUseCase @Inject constructor() : StubUseCase() {

    @Inject
    lateinit var configuration: WSContentsConfiguration

    @Inject
    lateinit var configurationFileHelper: ConfigurationFileHelper

    @Inject
    lateinit var downloadUtils: DownloadUtils

    fun downloadAndSave(): Completable {
        // Single.just builds the URL as soon as downloadAndSave is called, so the locale is the
        // one in effect at that moment, not at subscription.
        val f = Single.just(LocaleUtils.formatLocalizedUrl("https://mobile.example/share/public/SHARE_ID/v3.0/%s/application.json"))
        // The download itself runs only when the returned Completable is subscribed.
        val get = f.map { downloadUtils.download(it, false) }
        // A download error ends the chain before saveConfig is reached.
        return get.applySchedulers().flatMapCompletable { s -> configurationFileHelper.saveConfig(s) }
    }
}
