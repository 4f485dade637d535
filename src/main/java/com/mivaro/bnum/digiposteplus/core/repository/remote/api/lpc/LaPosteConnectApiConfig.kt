/*
 * Builds an Authorization header value by putting the bearer scheme before a token.
 */
package com.mivaro.bnum.digiposteplus.core.repository.remote.api.lpc

object LaPosteConnectApiConfig {

    fun toBearerHeader(token: String) = "bearer $token"
}
