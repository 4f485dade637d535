package com.mivaro.bnum.digiposteplus.core.subscribers

import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import io.reactivex.observers.DisposableSingleObserver

/**
 * End of a chain whose results are used upstream: values are dropped, errors are logged and
 * recorded, so none goes unhandled.
 */
open class RxSingleSubscriber<T> : DisposableSingleObserver<T>() {
    override fun onSuccess(t: T) {}

    override fun onError(e: Throwable) {
        NewRelicHelper.recordException(e)
        logThrowable(e)
    }
}
