/*
 * Builds AppFirebaseMessagingService objects for Toothpick with the no-argument constructor and no
 * member injection. With no scope annotation, each call returns a fresh instance built in the
 * caller's scope.
 */
package com.mivaro.bnum.digiposteplus.fcm

import toothpick.Factory
import toothpick.Scope

// Generated code from Toothpick
    class `AppFirebaseMessagingService$$Factory` : Factory<AppFirebaseMessagingService> {

        override fun createInstance(scope: Scope): AppFirebaseMessagingService {
            val appFirebaseMessagingService = AppFirebaseMessagingService()
            return appFirebaseMessagingService
        }

        override fun getTargetScope(scope: Scope): Scope {
            return scope
        }

        override fun hasScopeAnnotation(): Boolean {
            return false
        }

        override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
            return false
        }
    }
