/*
 * Shows the size of the app's cache directory and lets the user delete it. initData fills the
 * title and description and calls updateCacheSize. It enables the clear button only when the cache
 * directory exists and holds something. A click runs clearCache, which reports the click and
 * deletes the directory recursively. It then recomputes the displayed size, emits a dismiss
 * through uiHelper and shows a confirmation snackbar. onPostResume reports a page view each time
 * the screen resumes.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile

import android.view.View
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.formatFileSize
import com.mivaro.bnum.digiposteplus.core.extension.android.getDirectorySize
import com.mivaro.bnum.digiposteplus.core.extension.android.isDirectoryEmpty
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import kotlinx.android.synthetic.main.fragment_empty_cache.*
import toothpick.config.Module

/**
 * Settings action to trigger
 * App-wide cache cleanup
 */
class EmptyCacheFragment : BaseFragment(R.layout.fragment_empty_cache) {

    /**
     * Fetch app-wide cache size
     * and refresh the corresponding TextView
     */
    private fun updateCacheSize() {
        // Skips the update while the fragment has no context. getDirectorySize measures the
        // directory in bytes, formatFileSize turns that into readable text, and the result is
        // inserted into the profile_settings_cache_value template.
        context?.let { _context ->
            val cacheSize = _context.cacheDir?.let { _cacheDir ->
                val sizeInBytes = _cacheDir.getDirectorySize()
                sizeInBytes.formatFileSize(_context)
            }
            val formattedString = String.format(
                _context.getString(R.string.profile_settings_cache_value),
                cacheSize
            )

            cacheValueTextView.text = formattedString
        }
    }

    /**
     * Delete all app cache and dismiss
     */
    private fun clearCache() {
        // Reports the clear action under the profil, parametres and cache chapters before anything
        // is deleted.
        atInternetManager.sendClickTouch(
            CLEAR_CACHE_AT_NAME,
            ACCOUNT_CHAPTER_1,
            ACCOUNT_SETTINGS_CHAPTER_2,
            CACHE_CHAPTER_3,
            2
        )

        // deleteRecursively removes the contents and then the directory itself. Recomputing right
        // after makes the text show the size after deletion.
        context?.cacheDir?.deleteRecursively()
        updateCacheSize()

        uiHelper.emitDismiss()
        uiHelper.showSnackbar(SnackbarData(resources.getString(R.string.snackbar_cache_cleared), duration = 0))
    }

    private fun onClearClicked(_view: View) {
        clearCache()
    }

    override fun initViews() {
        // Do nothing
    }

    override fun initData() {
        activity?.title = getString(R.string.profile_settings_cache_title)

        cacheDescriptionTextView.text = getText(R.string.profile_settings_cache_description)

        // Display the current cache size
        updateCacheSize()

        // Disable button if no cache to be cleared
        val cacheDir = context?.cacheDir
        // The click listener is attached only in the enabled branch, so a screen opened with an
        // empty or missing cache directory has no click handler at all.
        if (cacheDir != null && !cacheDir.isDirectoryEmpty()) {
            clearCacheButton.apply {
                isEnabled = true

                setOnClickListener(this@EmptyCacheFragment::onClearClicked)
            }
        } else {
            clearCacheButton.apply {
                isEnabled = false
            }
        }
    }

    override fun getToothpickModule(): Module {
        return Module()
    }

    /**
     * Sends the cache page view with the profil and parametres chapters on every resume, not only
     * the first.
     */
    override fun onPostResume() {
        super.onPostResume()

        atInternetManager.sendPageViewWithChapter2(
            PAGE_NAME,
            2,
            ACCOUNT_CHAPTER_1,
            ACCOUNT_SETTINGS_CHAPTER_2
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val PAGE_NAME = "cache"
        private const val CLEAR_CACHE_AT_NAME = "vider_cache"
        private const val ACCOUNT_CHAPTER_1 = "profil"
        private const val ACCOUNT_SETTINGS_CHAPTER_2 = "parametres"
        private const val CACHE_CHAPTER_3 = "cache"
    }
}
