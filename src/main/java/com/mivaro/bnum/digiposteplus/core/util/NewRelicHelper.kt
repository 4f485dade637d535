package com.mivaro.bnum.digiposteplus.core.util

import android.content.Context

/**
 * Monitoring of events and errors: each is written to the app's log, under the current user and
 * screen.
 */
object NewRelicHelper {

    private var userId: String? = null
    private var interactionName: String? = null

    fun init(context: Context) {
        logInfo(this, "Monitoring started for ${context.packageName}")
    }

    fun setUserId(id: String) {
        userId = id.ifEmpty { null }
    }

    fun setInteractionName(name: String) {
        interactionName = name
    }

    fun recordEvent(groupId: String, type: String, name: String, attributes: Map<String, Any?>? = null) {
        logInfo(this, "Event $groupId/$type: $name ${attributes.orEmpty()} (user $userId, screen $interactionName)")
    }

    fun recordException(throwable: Throwable) {
        logThrowable(this, throwable, "Exception (user $userId, screen $interactionName)")
    }
}
