/*
 * Builds SendersCategoryViewModelImpl for Toothpick. It fetches the Application from the scope for
 * the constructor, then the member injector fills the injected fields, so these are set before
 * createInstance returns.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class SendersCategoryViewModelImplFactory : Factory<SendersCategoryViewModelImpl> {

      private val memberInjector : MemberInjector<SendersCategoryViewModelImpl> = SendersCategoryViewModelImplMemberInjector()
  
      override fun createInstance(scope: Scope): SendersCategoryViewModelImpl {
        val targetScope = getTargetScope(scope)
        val application = targetScope.getInstance(Application::class.java)
        val `viewModelImpl` = SendersCategoryViewModelImpl(application)
        memberInjector.inject(`viewModelImpl`, targetScope)
        return `viewModelImpl`
      }
  
      override fun getTargetScope(scope: Scope): Scope {
              return scope
      }
  
      /**
       * Both flags are false, so the class is unscoped and not a singleton, and each request
       * yields a new view model.
       */
      override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
              return false
          }
  
      override fun hasScopeAnnotation(): Boolean {
              return false
          }
  }
