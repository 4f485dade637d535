/*
 * Wraps the default EventBus behind one shared instance, so posting and subscribing from anywhere
 * go through the same bus.
 */
package com.mivaro.bnum.digiposteplus.core.network

import org.greenrobot.eventbus.EventBus

class AppEventManager {

    private val eventBus: EventBus = EventBus.getDefault()

    fun post(event: Any) = eventBus.post(event)

    fun register(subscriber: Any) {
        // The check makes a repeated register or unregister call do nothing.
        if (!isRegistered(subscriber)) {
            eventBus.register(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        if (isRegistered(subscriber)) {
            eventBus.unregister(subscriber)
        }
    }

    private fun isRegistered(`object`: Any): Boolean {
        return eventBus.isRegistered(`object`)
    }

    companion object {

        /**
         * Created when the companion loads, so getInstance never returns null.
         */
        private val instance: AppEventManager = AppEventManager()

        @Synchronized
        fun getInstance(): AppEventManager {
            return instance
        }
    }
}
