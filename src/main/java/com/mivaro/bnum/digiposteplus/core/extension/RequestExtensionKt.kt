/*
 * Builds a one-line label: the HTTP method, a space, then the URL.
 */
package com.mivaro.bnum.digiposteplus.core.extension

import okhttp3.Request

fun Request.describeRequest(): String = "${method()} ${url()}"
