/*
 * Provides a reusable note editor with a 500-character limit. Subclasses implement onSave, which
 * receives the field's text when save is pressed. The starting text comes from the
 * KEY_NOTE_CONTENT argument or from setNoteContent, and initData fills the field with it.
 * updateCharacterCount runs once at setup and again after every edit, switching between a
 * remaining-characters label and an error state that disables saving.
 */
package com.mivaro.bnum.digiposteplus.feature.common

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.describeForAccessibility
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import kotlinx.android.synthetic.main.fragment_details_note.*

abstract class AbstractNoteDetailFragment : BaseFragment(R.layout.fragment_details_note) {

    private fun onSaveClick(view: View) {
        onSave(details_note_edit_text.text.toString())
    }

    // Above 500 characters, the label shows the limit message in the error colour, the icon and
    // error background appear, and save is disabled. Otherwise the label shows how many characters
    // remain: 120 typed gives 380, and exactly 500 gives 0.
    private fun updateCharacterCount(note: EditText, charactersCount: TextView, charactersIcon: ImageView, saveButton: Button) {

        if (note.text.length > 500) {
            charactersCount.text = context?.getString(R.string.common_indicator_maximum_characters_limitation, 500)
            charactersCount.setTextColor(ContextCompat.getColor(charactersCount.context, R.color.colorTextError))
            charactersIcon.visibility = View.VISIBLE
            note.background = ContextCompat.getDrawable(requireContext(), R.drawable.edittext_error_shape)
            saveButton.isEnabled = false
        } else {
            val text = context?.getString(R.string.membership_note_remaining_characters, if (note.text.length < 500) 500 - note.text.length else 0)
            charactersCount.text = text
            charactersCount.setTextColor(ContextCompat.getColor(charactersCount.context, R.color.colorTextDark))
            // Only this within-limit branch refreshes the field's accessibility description, so a
            // field over the limit keeps its last description.
            details_note_edit_text.describeForAccessibility(text)
            charactersIcon.visibility = View.GONE
            note.background = ContextCompat.getDrawable(requireContext(), R.drawable.detail_note_background)
            saveButton.isEnabled = true
        }
    }

    private fun handleTouch(view: View, ev: MotionEvent): Boolean {
        // Every touch asks the parent not to intercept, and lifting the finger releases that
        // request, so a parent swipe cannot take over scrolling inside the note.
        this.view?.parent?.requestDisallowInterceptTouchEvent(true)
        if (ev.action.and(MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            this.view?.parent?.requestDisallowInterceptTouchEvent(false)
        }

        if (ev.action == MotionEvent.ACTION_UP) {
            // Calling performClick on release keeps click handling and accessibility services
            // working despite the custom touch listener.
            view.performClick()
        }

        // Returning false lets the EditText still handle the touch itself, for focus and cursor
        // placement.
        return false
    }

    abstract fun onSave(content: String)

    private var noteContent: String? = null

    fun setNoteContent(value: String?) {
        this.noteContent = value
    }

    fun getNoteContent() = noteContent

    override fun initViews() {
        arguments?.let {
            // When arguments exist, this overwrites any value set through setNoteContent, even
            // with null if the key is absent.
            setNoteContent(it.getString("KEY_NOTE_CONTENT"))
        }
    }

    override fun initData() {
        details_note_edit_text.hint = context?.getString(R.string.common_indicator_maximum_characters_limitation, 500)
        noteContent?.let {
            details_note_edit_text.setText(it)
            details_note_edit_text.setSelection(it.length)
        }

        // This first call sets the label and the save state for the prefilled text before any edit
        // happens.
        updateCharacterCount(details_note_edit_text, details_note_label, details_note_error_icon, save_details_note_button)

        details_note_edit_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateCharacterCount(details_note_edit_text, details_note_label, details_note_error_icon, save_details_note_button)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // nothing
            }
        })

        // Prevent parent swipe interception for the note
        details_note_edit_text.setOnTouchListener(this::handleTouch)

        save_details_note_button.setOnClickListener(this::onSaveClick)
    }
}
