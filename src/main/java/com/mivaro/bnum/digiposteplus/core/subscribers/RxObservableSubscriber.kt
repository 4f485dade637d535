package com.mivaro.bnum.digiposteplus.core.subscribers

import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import io.reactivex.observers.DisposableObserver

/**
 * End of a chain whose results are used upstream: values are dropped, errors are logged and
 * recorded, so none goes unhandled.
 */
open class RxObservableSubscriber<T> : DisposableObserver<T>() {
    override fun onNext(t: T) {}

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        NewRelicHelper.recordException(e)
        logThrowable(e)
    }
}
