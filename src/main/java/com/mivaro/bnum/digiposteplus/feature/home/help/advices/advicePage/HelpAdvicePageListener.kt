package com.mivaro.bnum.digiposteplus.feature.home.help.advices.advicePage

/**
 * Receives advice page events: page paths to request or open, and clicked link URLs.
 */
interface HelpAdvicePageListener {
    fun onPageRequested(path: String)

    fun onAdviceOpened(path: String)

    fun onLinkClicked(url: String)
}
