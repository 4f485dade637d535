package com.mivaro.bnum.digiposteplus.core.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.StringRes
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.feature.search.SearchActivity
import toothpick.config.Module

/**
 * Activity that shows one fragment under a toolbar with a back (or close) button and a title.
 */
abstract class AbsSimpleFragmentToolbarActivity : AbsSimpleFragmentActivity() {

    /** The activity's own bindings; none by default. */
    open fun getModule(): Module? = null

    override fun createModule(): Module = getModule() ?: Module()

    open fun isToolbarVisible(): Boolean = true

    open fun isHomeEnabled(): Boolean = true

    open fun isSearchEnabled(): Boolean = true

    /** Screens opened from the profile close rather than go back. */
    open fun isFromProfile(): Boolean = false

    override fun hasToolbar(): Boolean = isToolbarVisible()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
    }

    /** The navigation button: back, or a cross for screens opened from the profile. */
    open fun setupToolbar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(isHomeEnabled())
        if (isFromProfile()) setCloseIcon()
    }

    fun setTitleFromResources(@StringRes titleRes: Int) = setTitle(getString(titleRes))

    /** The navigation button shows a cross instead of the back arrow. */
    fun setCloseIcon() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        supportActionBar?.setHomeActionContentDescription(R.string.common_close)
    }

    fun hideBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        if (isSearchEnabled()) {
            menu.add(Menu.NONE, R.id.simple_fragment_search, Menu.NONE, R.string.common_search)
                .setIcon(R.drawable.ic_search)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.simple_fragment_search -> startActivity(SearchActivity.createIntent(this))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
