/*
 * Toothpick factory for SampleViewModelImpl. It takes the Application from the scope, passes it to
 * the constructor, then runs the member injector, so the @Inject fields are set before the
 * instance is returned.
 */
package com.mivaro.bnum.digiposteplus.feature.sample

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `SampleViewModelImpl$$Factory`() : Factory<SampleViewModelImpl> {
	private val memberInjector: MemberInjector<SampleViewModelImpl> = `SampleViewModelImpl$$MemberInjector`()

	override fun createInstance(scope: Scope): SampleViewModelImpl {
		val targetScope = getTargetScope(scope)
		val application = targetScope.getInstance(Application::class.java)
		val sampleViewModelImpl = SampleViewModelImpl(application)
		// Fields are filled only after construction, so the constructor and any init block cannot
		// use doStuffUseCase yet.
		memberInjector.inject(sampleViewModelImpl, targetScope)
		return sampleViewModelImpl
	}

	override fun getTargetScope(scope: Scope): Scope {
		return scope
	}

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
		return false
	}

	override fun hasScopeAnnotation(): Boolean {
		return false
	}
}
