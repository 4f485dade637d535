/*
 * Disposes a subscription only when it is non-null and not yet disposed.
 */
package com.mivaro.bnum.digiposteplus.core.extension

import io.reactivex.disposables.Disposable

fun disposeSafely(disposable: Disposable?) {
    if (disposable != null && !disposable.isDisposed) disposable.dispose()
}

/**
 * Both functions would otherwise compile to the same JVM signature.
 */
@JvmName("disposeSafelyOf")
fun Disposable?.disposeSafely() = disposeSafely(this)
