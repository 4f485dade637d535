package com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSApplicationVersion
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSExternalSender
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSInterstitial
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSSenderCategories
import javax.inject.Singleton

/**
 * Class for the global Json configuration (senders platform, senders suggested list, etc)
 */
@Singleton
class WSContentsConfiguration(

    @SerializedName("application_versions")
    var applicationVersion: WSApplicationVersion? = null,

    @SerializedName("external_senders")
    var externalSenders: List<WSExternalSender>? = null,

    @SerializedName("extended_senders")
    var extendedSenders: List<WSExtendedSender>? = null,

    @SerializedName("suggested_senders")
    var suggestedSenders: List<SuggestedSender>? = null,

    @SerializedName("news")
    var news: List<WSExtendedSenderNews>? = null,

    @SerializedName("senders_categories")
    var employerCategory: WSSenderCategories? = null,

    @SerializedName("interstitials")
    var interstitials: List<WSInterstitial>? = null,

    @SerializedName("loader_collector")
    var loaderCollector: WSLoaderCollector = WSLoaderCollector(),

    @SerializedName("universes_map")
    var universesMap: List<WSUniverseConfigItem>? = null
)
