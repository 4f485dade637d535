/*
 * Builds GetSenderMembershipUseCase instances for Toothpick: createInstance calls the no-argument
 * constructor, then fills its senderDAO field through the member injector, using the scope passed
 * in since getTargetScope returns it unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class GetSenderMembershipUseCaseFactory : Factory<GetSenderMembershipUseCase> {

      private val memberInjector : MemberInjector<GetSenderMembershipUseCase> = GetSenderMembershipUseCaseMemberInjector()
  
      override fun createInstance(scope: Scope): GetSenderMembershipUseCase {
        val targetScope = getTargetScope(scope)
        val `usecase` = GetSenderMembershipUseCase()
        memberInjector.inject(`usecase`, targetScope)
        return `usecase`
      }
  
      override fun getTargetScope(scope: Scope): Scope {
              return scope
      }
  
      /**
       * Both flags are false, so the class is neither scoped nor a singleton, and each request
       * builds a new instance.
       */
      override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
              return false
          }
  
      override fun hasScopeAnnotation(): Boolean {
              return false
          }
  }
