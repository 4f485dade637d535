package com.mivaro.bnum.digiposteplus.core.data.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.mivaro.bnum.digiposteplus.core.util.logMessage

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observer if a new value
 * has been set explicitly.
 *
 * Note that only one observer is going to be notified of changes.
 */
class LiveEvent<T> : MutableLiveData<T>() {

    /**
     * This is needed to not call the observer when we're not sending new data.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // This only warns; the extra observer is still registered.
        if (hasObservers()) {
            this.logMessage("Multiple observers registered but only one will be notified of changes.")
        }

        val wrappedObserver = Observer<T> { value ->
            // Call the observer only if a new value has been set explicitly.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }

        // Observe with the wrapped observer
        super.observe(owner, wrappedObserver)
    }


    override fun setValue(value: T?) {
        // The flag is raised before the value is handed on, so the wrapped observer treats it as
        // new.
        pending.set(true)
        super.setValue(value)
    }

}
