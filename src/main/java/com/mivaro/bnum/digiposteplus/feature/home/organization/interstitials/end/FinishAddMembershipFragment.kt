/*
 * Shows the confirmation screen after a sender is added, reusing the layout of
 * AbsMembershipInterstitialFragment. readArguments copies the bundle built by newInstance into
 * three fields, and trackPageView reports those fields. setupViews restyles the shared views with
 * confirmation texts and icon. Its button opens HomeActivity on the organization tab.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.end

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.AbsMembershipInterstitialFragment
import toothpick.config.Module

class FinishAddMembershipFragment : AbsMembershipInterstitialFragment() {

  companion object {

    /**
     * The bundle keys must match the ones readArguments reads. A null isPro is stored as null, and
     * readArguments later reads it as false.
     */
    fun newInstance(categoryName: String?, senderName: String?, isPro: Boolean?): BaseFragment {
      return FinishAddMembershipFragment().apply {
        arguments = bundleOf(
            "SENDER_CATEGORY_NAME_KEY" to categoryName,
            "SENDER_NAME_KEY" to senderName,
            "SENDER_IS_PRO_KEY" to isPro
        )
      }
    }
  }

  /**
   * These stay null until readArguments runs, and trackPageView sends whatever they hold at that
   * point.
   */
  private var senderCategoryName: String? = null
  private var senderName: String? = null
  private var senderIsPro: Boolean? = null

  /**
   * The layout belongs to the base interstitial, so the view must already be created because
   * requireView throws otherwise.
   */
  override fun setupViews() {
    val backBackground = requireView().findViewById<ImageView>(R.id.membership_interstitial_logo_background)
    backBackground.visibility = View.GONE

    // The icon is set only when baseActivity is available to resolve the drawable. Otherwise the
    // logo keeps its layout image.
    val activity = baseActivity
    if (activity != null) {
      val voidDrawable = requireView().findViewById<ImageView>(R.id.membership_interstitial_logo)
      voidDrawable.background = ContextCompat.getDrawable(activity, R.drawable.ic_add_confirmation)
      // The foreground is cleared so that only the confirmation drawable shows.
      voidDrawable.foreground = null
    }

    val title = requireView().findViewById<TextView>(R.id.membership_interstitial_title)
    title.text = this.getString(R.string.sender_add_confirmation_title)

    val description = requireView().findViewById<TextView>(R.id.membership_interstitial_message)
    description.text = this.getString(R.string.sender_add_confirmation_message)

    val button = requireView().findViewById<Button>(R.id.button_interstitial_validate)
    button.text = this.getString(R.string.sender_add_confirmation_button)

    // getDimension returns pixels as a float, and toInt truncates it before resizeLogo applies it
    // to the same logo view.
    val baseSpaceSize = resources.getDimension(R.dimen.space_70).toInt()
    val baseSpaceMacro = requireView().findViewById<ImageView>(R.id.membership_interstitial_logo)
    resizeLogo(baseSpaceMacro, baseSpaceSize)

    button.setOnClickListener {
      navigateToHome(it)
    }
  }

  /**
   * The ordinal of HomeMenu.ORGANIZATION is passed as the tab index, so reordering that enum
   * changes which tab opens.
   */
  private fun navigateToHome(view: View) {
    startActivity(HomeActivity.createIntent(
            context = view.context,
            index = HomeMenu.ORGANIZATION.ordinal
    ))
  }

  /**
   * When the arguments are null, all three fields keep null. getBoolean returns false for a
   * missing or null key, so senderIsPro is never null once arguments exist.
   */
  override fun readArguments() {
    arguments?.let {
      senderCategoryName = it.getString("SENDER_CATEGORY_NAME_KEY")
      senderName = it.getString("SENDER_NAME_KEY")
      senderIsPro = it.getBoolean("SENDER_IS_PRO_KEY")
    }
  }

  override fun createModule(): Module {
    return Module()
  }

  /**
   * The base tracking runs first, then a page view goes out with level 2 under "organismes", with
   * user variables built from the three argument fields.
   */
  override fun trackPageView() {
    super.trackPageView()
    atInternetManager.sendPageView(
      "fin_parametrage_organisme",
      2,
      "organismes",
      ATInternetManager.buildUserVars(senderCategoryName, senderName, email = senderIsPro)
    )
  }

}
