/*
 * Sets SenderDAO's injected resources field to the Resources instance found in the scope the
 * factory passes in.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import android.content.res.Resources

import toothpick.MemberInjector
import toothpick.Scope

/**
 * The Sender dao member injector.
 */
class `SenderDAO$$MemberInjector` : MemberInjector<SenderDAO> {
  override fun inject(target: SenderDAO, scope: Scope) {
    target.resources = scope.getInstance(Resources::class.java)
  }
}
