/*
 * Creates UpdateProfileDocumentUseCase for Toothpick. It calls the no-argument constructor and
 * then injects the result in the caller's scope, which getTargetScope leaves unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateProfileDocumentUseCase$$Factory` :
	Factory<UpdateProfileDocumentUseCase> {

	private val memberInjector: MemberInjector<UpdateProfileDocumentUseCase> = `UpdateProfileDocumentUseCase$$MemberInjector`()

	@Suppress("NAME_SHADOWING")
	override fun createInstance(scope: Scope): UpdateProfileDocumentUseCase {
		var scope: Scope = scope
		scope = getTargetScope(scope)
		return UpdateProfileDocumentUseCase().let {
			// Both lateinit fields, fileDAO and digiposteRestClient, are filled here, before the
			// instance is returned.
			memberInjector.inject(it, scope)
			it
		}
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
