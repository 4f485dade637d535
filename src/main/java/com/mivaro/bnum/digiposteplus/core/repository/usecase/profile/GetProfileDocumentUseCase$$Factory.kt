/*
 * Builds GetProfileDocumentUseCase objects for Toothpick. Each object is constructed empty and
 * then completed by the member injector from the requesting scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetProfileDocumentUseCase$$Factory` : Factory<GetProfileDocumentUseCase> {

    private var memberInjector: MemberInjector<GetProfileDocumentUseCase>

    init {
        this.memberInjector = `GetProfileDocumentUseCase$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): GetProfileDocumentUseCase {
        val targetScope = getTargetScope(scope)
        val gpduc = GetProfileDocumentUseCase()

        // Because getTargetScope returns the scope it receives, the !! never throws. Without this
        // inject call, observeDocuments would hit uninitialized lateinit fields.
        this.memberInjector.inject(gpduc, targetScope!!)

        return gpduc
    }

    override fun getTargetScope(scope: Scope): Scope? {
        return scope
    }

    /**
     * Both annotation checks return false, so this class is not tied to a scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
