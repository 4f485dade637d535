/*
 * Builds DocumentListViewModelImpl for Toothpick. createInstance gets an Application from the
 * scope, passes it to the constructor, then runs the member injector to fill the @Inject fields
 * before returning the object. getTargetScope returns the scope unchanged, so every lookup uses
 * whatever scope the caller supplies.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.documents

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DocumentListViewModelImpl$$Factory` : Factory<DocumentListViewModelImpl> {

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): com.mivaro.bnum.digiposteplus.feature.universe.documents.DocumentListViewModelImpl {
    val targetScope = getTargetScope(scope)
    val objectApplication = targetScope.getInstance(Application::class.java)
    val documentListViewModelImpl = com.mivaro.bnum.digiposteplus.feature.universe.documents.DocumentListViewModelImpl(objectApplication)
    // Field injection has to follow construction, because the view model's lateinit use-case and
    // DAO fields stay unset until this call and would throw when first read.
    memberInjector.inject(documentListViewModelImpl, targetScope)
    return documentListViewModelImpl
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  private val memberInjector
        : MemberInjector<com.mivaro.bnum.digiposteplus.feature.universe.documents.DocumentListViewModelImpl>
            = `DocumentListViewModelImpl$$MemberInjector`()

}
