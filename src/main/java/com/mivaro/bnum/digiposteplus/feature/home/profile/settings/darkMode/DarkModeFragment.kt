/*
 * Lets the user pick a light, dark or automatic theme. initData describes the automatic option
 * according to the OS level, checks the radio button for the stored PrefHelper.darkMode, and wires
 * each row layout to its handler. A handler checks its own button, unchecks the other two, then
 * calls saveDarkMode, which stores the choice, applies it to the whole app through
 * AppCompatDelegate and sends a click event. Views come through getCachedView, whose map is
 * emptied in onDestroyView.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.darkMode

import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.toNightMode
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.data.DarkModeEnum
import toothpick.config.Module

class DarkModeFragment : BaseFragment(R.layout.fragment_dark_mode) {

    override fun initViews() {
        // nothing.
    }

    override fun initData() {
        activity?.title = getString(R.string.dark_mode_title)
        // From Android 10 (API 29) the automatic option gets the auto_mode_text description; older
        // versions get the battery saver text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            (getCachedView(R.id.autoModeDescription) as TextView).text = getString(R.string.auto_mode_text)
        } else {
            (getCachedView(R.id.autoModeDescription) as TextView).text = getString(R.string.battery_saver_mode_text)
        }
        when (PrefHelper.darkMode) {
            DarkModeEnum.DARK_MODE_YES -> {
                (getCachedView(R.id.darkModeRadioButton) as RadioButton).isChecked = true
            }
            DarkModeEnum.DARK_MODE_NO -> {
                (getCachedView(R.id.lightModeRadioButton) as RadioButton).isChecked = true
            }
            DarkModeEnum.DARK_MODE_AUTO -> {
                (getCachedView(R.id.autoModeRadioButton) as RadioButton).isChecked = true
            }
        }

        (getCachedView(R.id.lightModeLayout) as LinearLayout)
            .setOnClickListener {
                onLightModeClicked(it)
            }
        (getCachedView(R.id.darkModeLayout) as LinearLayout)
            .setOnClickListener {
                onDarkModeClicked(it)
            }
        (getCachedView(R.id.autoModeLayout) as ConstraintLayout)
            .setOnClickListener {
                onAutoModeClicked(it)
            }
    }

    override fun getToothpickModule(): Module {
        return Module()
    }

    override fun onPostResume() {
        super.onPostResume()
        atInternetManager.sendPageViewWithChapter2("apparence", 2, "profil", "parametres")
    }

    /**
     * The click lands on the row layout, so each handler sets all three buttons to keep exactly
     * one checked: tapping light after dark clears dark.
     */
    private fun onLightModeClicked(view: View) {
        (getCachedView(R.id.lightModeRadioButton) as RadioButton).isChecked = true
        (getCachedView(R.id.darkModeRadioButton) as RadioButton).isChecked = false
        (getCachedView(R.id.autoModeRadioButton) as RadioButton).isChecked = false

        saveDarkMode(DarkModeEnum.DARK_MODE_NO)
    }

    private fun onDarkModeClicked(view: View) {
        (getCachedView(R.id.lightModeRadioButton) as RadioButton).isChecked = false
        (getCachedView(R.id.darkModeRadioButton) as RadioButton).isChecked = true
        (getCachedView(R.id.autoModeRadioButton) as RadioButton).isChecked = false

        saveDarkMode(DarkModeEnum.DARK_MODE_YES)
    }

    private fun onAutoModeClicked(view: View) {
        (getCachedView(R.id.lightModeRadioButton) as RadioButton).isChecked = false
        (getCachedView(R.id.darkModeRadioButton) as RadioButton).isChecked = false
        (getCachedView(R.id.autoModeRadioButton) as RadioButton).isChecked = true

        saveDarkMode(DarkModeEnum.DARK_MODE_AUTO)
    }

    /**
     * The preference is written first and the mode is then read back from PrefHelper, so what gets
     * applied is whatever the store returns for dme. With no activity attached, only the apply
     * step is skipped; the preference and the click event are still recorded.
     */
    private fun saveDarkMode(dme: DarkModeEnum) {
        PrefHelper.darkMode = dme
        if (activity != null) {
            activity?.let {
                AppCompatDelegate.setDefaultNightMode(PrefHelper.darkMode.toNightMode())
            }
        }
        // As an expression, this when must cover every enum value. For example, DARK_MODE_AUTO
        // maps to the tag selection_auto.
        val siteTag = when (dme) {
            DarkModeEnum.DARK_MODE_YES -> "selection_sombre"
            DarkModeEnum.DARK_MODE_NO -> "selection_clair"
            DarkModeEnum.DARK_MODE_AUTO -> "selection_auto"
        }
        atInternetManager.sendClickTouch(
            siteTag, "profil",
            "parametres", "apparence", 2
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view, or finds it under the fragment's root and caches it. If the root
     * doesn't exist yet or the id is absent, it returns null and caches nothing, and the callers'
     * as casts then throw.
     */
    fun getCachedView(id: Int): View? {
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }
}
