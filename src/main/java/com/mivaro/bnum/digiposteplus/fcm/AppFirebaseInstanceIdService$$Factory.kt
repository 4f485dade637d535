/*
 * Builds AppFirebaseInstanceIdService objects for Toothpick. Each call makes a new instance with
 * the no-argument constructor, then hands it to the member injector so its injected fields are
 * filled from the caller's scope.
 */
package com.mivaro.bnum.digiposteplus.fcm

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

// Generated code from Toothpick
    class `AppFirebaseInstanceIdService$$Factory` : Factory<AppFirebaseInstanceIdService> {
        private val memberInjector: MemberInjector<AppFirebaseInstanceIdService>

        init {
            // One injector is made per factory and reused for every instance the factory creates.
            memberInjector = `AppFirebaseInstanceIdService$$MemberInjector`()
        }

        override fun createInstance(scope: Scope): AppFirebaseInstanceIdService {
            val targetScope = getTargetScope(scope)
            val appFirebaseInstanceIdService = AppFirebaseInstanceIdService()
            memberInjector.inject(appFirebaseInstanceIdService, targetScope)
            return appFirebaseInstanceIdService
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
