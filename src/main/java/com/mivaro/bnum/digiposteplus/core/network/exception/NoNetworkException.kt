package com.mivaro.bnum.digiposteplus.core.network.exception

/**
 * Used when we are not connected to any network
 */
class NoNetworkException : Exception()
