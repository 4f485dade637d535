/*
 * Lets the user edit a note and hands the text back to the launching activity as a result.
 * newInstance stores the initial text in the arguments. initViews copies that text into the edit
 * field when it is present, and initData relabels the save button. onSave then reads the field
 * back, sets RESULT_OK with the text and finishes the activity.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.webcallback

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.common.AbstractNoteDetailFragment
import toothpick.config.Module

class WebcallbackNoteFragment : AbstractNoteDetailFragment() {
    
    companion object {

        private const val KEY_NOTE_CONTENT = "KEY_NOTE_CONTENT"

        fun newInstance(content: String?): BaseFragment{
            val fragment = WebcallbackNoteFragment()
            fragment.arguments = Bundle().apply {
                putString(KEY_NOTE_CONTENT, content)
            }
            return fragment
        }
    }

    override fun onSave(note: String) {
        val intent = Intent()
        // The result holds the edit field's current text. It uses the same key string as the
        // activity's launch extra, so a caller can read it with that name.
        intent.putExtra(KEY_NOTE_CONTENT, requireView().findViewById<EditText>(R.id.details_note_edit_text).text.toString())
        baseActivity?.setResult(Activity.RESULT_OK, intent)
        baseActivity?.finish()
    }

    override fun initViews() {
        super.initViews()
        getNoteContent()?.let { requireView().findViewById<EditText>(R.id.details_note_edit_text).setText(it) }
    }

    override fun initData() {
        super.initData()
        requireView().findViewById<Button>(R.id.save_details_note_button).text = getString(R.string.common_save)
    }
    
    override fun getToothpickModule(): Module =
        Module()

    override fun onPostResume() {
        super.onPostResume()
        // Sends this page view on every resume, so coming back to the screen counts again.
        atInternetManager.sendPageViewWithChapter2(
            "motif_contact",
            2,
            "assistance",
            "etre_rappele"
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
