/*
 * Builds GetShareDocumentWithContactUseCase for Toothpick. createInstance resolves the target
 * scope, calls the no-argument constructor, and then lets the paired member injector fill the
 * injected fields before it returns the object.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetShareDocumentWithContactUseCase$$Factory` : Factory<GetShareDocumentWithContactUseCase> {

	private val memberInjector: MemberInjector<GetShareDocumentWithContactUseCase> = `GetShareDocumentWithContactUseCase$$MemberInjector`()

	@Suppress("NAME_SHADOWING")
	override fun createInstance(scope: Scope): GetShareDocumentWithContactUseCase {
		var scope: Scope = scope
		scope = getTargetScope(scope)
		return GetShareDocumentWithContactUseCase().let {
			// Injection has to happen here, before the instance is handed out, or its lateinit
			// contactDAO stays unset.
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
