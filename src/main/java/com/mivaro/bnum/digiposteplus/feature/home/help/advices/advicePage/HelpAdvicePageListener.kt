package com.mivaro.bnum.digiposteplus.feature.home.help.advices.advicePage

/**
 * Receives advice page events: in-app links, external links and the link to share.
 */
interface HelpAdvicePageListener {
    fun openInAppUrl(inAppUrl: String)

    fun openExternalUrl(url: String?)

    fun shareLink(linkUrl: String)
}
