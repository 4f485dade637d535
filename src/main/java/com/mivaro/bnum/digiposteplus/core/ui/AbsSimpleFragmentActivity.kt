package com.mivaro.bnum.digiposteplus.core.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.mivaro.bnum.digiposteplus.R
import toothpick.config.Module

/**
 * Activity that shows one fragment, made by [createFragment], under an optional toolbar.
 */
abstract class AbsSimpleFragmentActivity : BaseActivity(R.layout.activity_simple_fragment) {

    abstract fun createFragment(): BaseFragment?

    /** The activity's own bindings; none by default. */
    open fun getActivityModule(): Module = Module()

    override fun createModule(): Module = getActivityModule()

    open fun shouldShowToolbar(): Boolean = true

    override fun hasToolbar(): Boolean = shouldShowToolbar()

    /** Whether the fragment's options menu is shown. */
    open fun hasMenu(): Boolean = true

    val toolbar: Toolbar get() = findViewById(R.id.simple_fragment_toolbar)

    /** The fragment the container shows, if any. */
    val currentFragment: BaseFragment?
        get() = supportFragmentManager.findFragmentById(R.id.simple_fragment_container) as? BaseFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (hasToolbar()) {
            setSupportActionBar(toolbar)
        } else {
            toolbar.visibility = View.GONE
        }
        // A restored activity keeps the fragment the fragment manager brings back.
        if (hasNoSavedState()) {
            showFragment()
        }
    }

    /**
     * Puts a new fragment from [createFragment] in the container, in place of any shown one.
     */
    fun showFragment() {
        createFragment()?.let { fragment ->
            fragment.setMenuVisibility(hasMenu())
            supportFragmentManager.beginTransaction()
                .replace(R.id.simple_fragment_container, fragment)
                .commitNow()
        }
    }

    fun showProgressBar() {
        findViewById<View>(R.id.simple_fragment_progress).visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        findViewById<View>(R.id.simple_fragment_progress).visibility = View.GONE
    }
}
