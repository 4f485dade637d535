/*
 * Creates TransferDownloadService for Toothpick: createInstance calls the no-argument constructor,
 * then passes the object to the member injector built once in init, which fills its injected
 * fields from the same scope. Both annotation checks return false, so this factory requests no
 * scoping or singleton caching.
 */
package com.mivaro.bnum.digiposteplus.core.services

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `TransferDownloadService$$Factory` : Factory<TransferDownloadService> {
    private val memberInjector: MemberInjector<TransferDownloadService>
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): TransferDownloadService {
        val targetScope = getTargetScope(scope)
        val transferDownloadService = TransferDownloadService()
        memberInjector.inject(transferDownloadService, targetScope)
        return transferDownloadService
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    init {
        memberInjector = `TransferDownloadService$$MemberInjector`()
    }
}
