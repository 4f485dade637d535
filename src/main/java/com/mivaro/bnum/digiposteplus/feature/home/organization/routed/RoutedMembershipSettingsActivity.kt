/*
 * Hosts the routed-membership settings screen. createIntent packs a sender id and a map of form
 * values into Intent extras. createFragment reads them back under the same two keys and passes
 * them to the fragment, which stores them as arguments under those keys too.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.routed

import android.content.Context
import android.content.Intent
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class RoutedMembershipSettingsActivity : AbsSimpleFragmentToolbarActivity() {
  override fun createFragment(): BaseFragment {
    val senderPid = intent.getStringExtra("SENDER_PID_KEY")
    @Suppress("UNCHECKED_CAST") val senderFormParams =
        intent.getSerializableExtra("SENDER_FORM_PARAMS_KEY") as HashMap<String, String>
    return RoutedMembershipSettingsFragment.newInstance(senderPid, senderFormParams)
  }

  companion object {
    @Suppress("unused")
    fun createIntent(
        context: Context?,
        senderPid: String,
        params: HashMap<String, String>
    ) = Intent(context, RoutedMembershipSettingsActivity::class.java)
        .putExtra("SENDER_PID_KEY", senderPid)
        .putExtra("SENDER_FORM_PARAMS_KEY", params)
  }
}
