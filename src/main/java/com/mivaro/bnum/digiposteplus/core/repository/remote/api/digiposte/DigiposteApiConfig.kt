/*
 * Builds the Authorization header value by prefixing the token with the lowercase "bearer" scheme.
 */
package com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte

object DigiposteApiConfig {
    fun bearerAuth(token: String) = "bearer $token"

}
