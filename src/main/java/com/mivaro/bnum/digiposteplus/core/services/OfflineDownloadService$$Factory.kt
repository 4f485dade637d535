/*
 * Builds OfflineDownloadService instances for Toothpick: createInstance calls the no-argument
 * constructor, then the member injector fills the injected fields from the scope it was given.
 */
package com.mivaro.bnum.digiposteplus.core.services

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `OfflineDownloadService$$Factory`: Factory<OfflineDownloadService> {

    private var memberInjector: MemberInjector<OfflineDownloadService> = `OfflineDownloadService$$MemberInjector`()

    override fun createInstance(scope: Scope): OfflineDownloadService {
        val targetScope = getTargetScope(scope)
        val offlineDownloadService = OfflineDownloadService()
        memberInjector.inject(offlineDownloadService, targetScope)
        return offlineDownloadService
    }

    /**
     * Both flags are false, so Toothpick keeps no singleton of the service and applies no scope
     * annotation. Every createInstance call builds a new object.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
