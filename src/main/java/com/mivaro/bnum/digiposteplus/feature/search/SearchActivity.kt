/*
 * Single-fragment activity that hosts a new SearchFragment and supplies an empty injection module.
 * Other screens start it with the intent that createIntent builds.
 */
package com.mivaro.bnum.digiposteplus.feature.search

import android.content.Context
import android.content.Intent

import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentActivity

import toothpick.config.Module

class SearchActivity : AbsSimpleFragmentActivity() {

  override fun createFragment(): SearchFragment {
    return SearchFragment.newInstance()
  }

  override fun createModule(): Module {
    return Module()
  }

  companion object {

    fun createIntent(context: Context): Intent {
      return Intent(context, SearchActivity::class.java)
    }
  }
}
