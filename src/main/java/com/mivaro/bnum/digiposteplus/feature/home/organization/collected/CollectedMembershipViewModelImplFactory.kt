/*
 * Builds CollectedMembershipViewModelImpl for Toothpick in two steps: constructor injection of
 * Application, then member injection of its lateinit use case fields. It resolves both from the
 * scope it is given and declares no scope binding or singleton.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected

import android.app.Application

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CollectedMembershipViewModelImpl$$Factory` : Factory<CollectedMembershipViewModelImpl> {
   
    	override fun hasScopeAnnotation(): Boolean {
		return false
	}

    

	private val memberInjector: MemberInjector<CollectedMembershipViewModelImpl> = `CollectedMembershipViewModelImpl$$MemberInjector`()

	override fun getTargetScope(scope: Scope) : Scope {
		return scope
	}
	override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
		return false
	}
	override fun createInstance(scope: Scope) : CollectedMembershipViewModelImpl {
		val targetScope = getTargetScope(scope)
		val CollectedMembershipViewModelImpl  = CollectedMembershipViewModelImpl( targetScope.getInstance(Application::class.java) )
		// This must run before the instance is returned, or the lateinit use case fields would
		// throw when first read.
		memberInjector.inject(CollectedMembershipViewModelImpl, targetScope)
		return CollectedMembershipViewModelImpl	
	}

}
