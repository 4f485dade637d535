/*
 * Toothpick factory for UpdateDocumentRemindersUseCase. Each createInstance call builds a new
 * instance and fills its fileDAO and digiposteRestClient fields from the scope passed in, because
 * no scoping or singleton annotation is reported.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateDocumentRemindersUseCase$$Factory` : Factory<UpdateDocumentRemindersUseCase> {

  private val memberInjector: MemberInjector<UpdateDocumentRemindersUseCase> = `UpdateDocumentRemindersUseCase$$MemberInjector`()

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * The fields are set after construction, so nothing may read the lateinit properties inside the
   * constructor.
   */
  override fun createInstance(scope: Scope): UpdateDocumentRemindersUseCase {
    val t = UpdateDocumentRemindersUseCase ()
    val targetScope = getTargetScope(scope)
    memberInjector.inject(t, targetScope)
    return t
  }

}
