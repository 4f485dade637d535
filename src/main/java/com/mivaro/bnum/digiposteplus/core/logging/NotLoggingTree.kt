/*
 * Timber tree that discards every log call, so planting it produces no output.
 */
package com.mivaro.bnum.digiposteplus.core.logging

import timber.log.Timber

class NotLoggingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {}
}
