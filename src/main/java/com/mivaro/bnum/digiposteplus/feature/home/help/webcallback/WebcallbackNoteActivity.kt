/*
 * Hosts the screen for editing a callback-request note. A caller builds the launch intent with
 * createIntent. The toolbar activity base then calls createFragment, which reads the note text
 * back out of that same intent and hands it to WebcallbackNoteFragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.webcallback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.removeAsterisks
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

class WebcallbackNoteActivity : AbsSimpleFragmentToolbarActivity() {

    companion object {

        private const val KEY_NOTE_CONTENT = "KEY_NOTE_CONTENT"

        fun createIntent(context: Context?, noteContent: String?): Intent {
            val intent = Intent(context, WebcallbackNoteActivity::class.java)
            intent.putExtra(KEY_NOTE_CONTENT, noteContent)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar title is a string resource passed through removeAsterisks before it is set.
        val title = removeAsterisks(getString(R.string.webcallback_motivation))
        setTitle(title)
    }

    /**
     * A missing extra yields null, so the fragment starts with an empty edit field.
     */
    override fun createFragment(): BaseFragment  =
        WebcallbackNoteFragment.newInstance(
            intent.getStringExtra(KEY_NOTE_CONTENT)
        )
}
