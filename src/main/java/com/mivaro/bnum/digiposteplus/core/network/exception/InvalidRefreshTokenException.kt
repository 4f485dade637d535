/*
 * A plain exception type with no message, cause or extra state.
 */
package com.mivaro.bnum.digiposteplus.core.network.exception

class InvalidRefreshTokenException : Exception()
