/*
 * Builds a new SenderDAO on each createInstance call through its no-argument constructor, then has
 * the member injector set its fields from the given scope, which is used unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `SenderDAO$$Factory` : Factory<SenderDAO> {

  private val memberInjector: MemberInjector<SenderDAO> = `SenderDAO$$MemberInjector`()

  override fun createInstance(scope: Scope): SenderDAO {
    val targetScope = getTargetScope(scope)
    val senderDAO = SenderDAO ()
    // Must run after construction: until it does, reading the lateinit resources field throws.
    memberInjector.inject(senderDAO, targetScope)
    return senderDAO
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

}
