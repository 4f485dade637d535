/*
 * Runs the callback request form, which holds first name, last name, phone number and a note that
 * is written in a separate activity. initViews asks the view model to load the profile, and its
 * LiveData fills the name fields. Every edit, profile fill or note change reruns
 * updateSubmitState, which enables the send button only when all fields and the note are non-empty
 * and the phone passes isValidPhoneNumber. Sending hands a WebcallbackObject to the view model.
 * Either outcome LiveData then replaces this form with WebcallbackStatusActivity.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.webcallback

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.webcallback.WebcallbackObject
import com.mivaro.bnum.digiposteplus.core.extension.android.isValidPhoneNumber
import com.mivaro.bnum.digiposteplus.core.extension.android.setAccessibleErrorText
import com.mivaro.bnum.digiposteplus.core.extension.android.setupTextField
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.component.MaterialEditText
import com.mivaro.bnum.digiposteplus.core.util.DeviceUtils
import com.mivaro.bnum.digiposteplus.feature.home.profile.vo.ProfileVo
import javax.inject.Inject
import toothpick.config.Module

class WebcallbackFormFragment : BaseFragment(R.layout.fragment_webcallback_form) {
	@Inject
	lateinit var webcallbackViewModel: IWebcallbackViewModel

	/**
	 * Holds the note text returned by WebcallbackNoteActivity. It lives here rather than in a view
	 * and must be non-empty before sending.
	 */
	private var note: String? = null

	/**
	 * The Boolean is never checked, so any submitSuccess emission, even false, opens the success
	 * status screen.
	 */
	private fun onRequestSent(v: Boolean?) {
		baseActivity?.let { parent ->
			val intent = WebcallbackStatusActivity.createIntent(
				requireContext(),
				WebcallbackStatus.REQUEST_SENT_SUCCESSFULLY
			)
			parent.startActivity(intent)
			// Finishing the host activity means going back from the status screen does not reopen
			// the filled form.
			parent.finish()
		}
	}

	/**
	 * Any error emission, whatever the throwable, leads to the service-unavailable status screen.
	 */
	private fun onServiceUnavailable(e: Throwable?) {
		baseActivity?.let { parent ->
			val intent = WebcallbackStatusActivity.createIntent(
				requireContext(),
				WebcallbackStatus.SERVICE_UNAVAILABLE
			)
			parent.startActivity(intent)
			parent.finish()
		}
	}

	/**
	 * Disables the button first and re-enables it only after every check passes, so each early
	 * return leaves sending off. Example: with both names and the note set but the phone empty,
	 * the method returns at the phone check and the button stays disabled.
	 */
	private fun updateSubmitState() {
		val rootView = requireView()
		val button = rootView.findViewById<Button>(R.id.button_send)

		button.isEnabled = false

		val materialEtFirstname = rootView.findViewById<MaterialEditText>(R.id.firstname_input)
		if (materialEtFirstname.text.isNullOrEmpty()) return

		val materialEtLastName = rootView.findViewById<MaterialEditText>(R.id.lastname_input)
		if (materialEtLastName.text.isNullOrEmpty()) return

		val materialEtPhoneNumber = rootView.findViewById<MaterialEditText>(R.id.phone_input)
		if (materialEtPhoneNumber.text.isNullOrEmpty()) return

		if (note.isNullOrEmpty()) return

		val isPhoneValid = isValidPhoneNumber(materialEtPhoneNumber.text?.toString())
		if (!isPhoneValid) return

		button.isEnabled = true
	}

	/**
	 * Reads the fields at click time; the button is enabled only while updateSubmitState accepts
	 * them.
	 */
	private fun onSubmitClick(view: View) {
		DeviceUtils.hideKeyboard(activity)

		val rootView = requireView()
		val materialEtLastName =
			rootView.findViewById<MaterialEditText>(R.id.lastname_input)
		val materialEtFirstname = rootView.findViewById<MaterialEditText>(R.id.firstname_input)
		val materialEtPhoneNumber = rootView.findViewById<MaterialEditText>(R.id.phone_input)

		// The values are passed positionally as last name, first name, phone, then note.
		webcallbackViewModel.submitCallback(
			WebcallbackObject(
				"${materialEtLastName.text}",
				"${materialEtFirstname.text}",
				"${materialEtPhoneNumber.text}",
				note
			)
		)

		atInternetManager.sendClickTouch("confirmation_contact", "assistance", "etre_rappele", null, 2)
	}

	/**
	 * Opens the note editor with the current note, and the reply comes back in onActivityResult
	 * under WEBCALLBACK_NOTE_REQUEST_CODE.
	 */
	private fun onNoteClick(v: View) {
		DeviceUtils.hideKeyboard(activity)

		val intent = WebcallbackNoteActivity.createIntent(requireContext(), note)
		startActivityForResult(
			intent,
			WEBCALLBACK_NOTE_REQUEST_CODE
		)
	}

	/**
	 * The note is one of the send conditions, so every change rechecks the button.
	 */
	private fun setNote(note: String?) {
		this.note = note

		updateSubmitState()
	}

	/**
	 * Only the names come from the profile, so the phone and the note are still left for the user
	 * to enter.
	 */
	private fun fillProfile(vo: ProfileVo) {
		requireView().findViewById<MaterialEditText>(R.id.lastname_input).setText(vo.lastName)
		requireView().findViewById<MaterialEditText>(R.id.firstname_input).setText(vo.firstName)

		updateSubmitState()
	}

	override fun observeUiHelper() {
		super.observeUiHelper()

		webcallbackViewModel.profile.observe(this, Observer { vo -> fillProfile(vo) })
		webcallbackViewModel.submitSuccess.observe(this, Observer { bool -> onRequestSent(bool) })
		webcallbackViewModel.error.observe(this, Observer { e -> onServiceUnavailable(e) })
	}

	override fun initViews() {
		webcallbackViewModel.loadProfile()
	}

	override fun initData() {
		requireView().findViewById<MaterialEditText>(R.id.firstname_input)
			.setupTextField()

		requireView().findViewById<MaterialEditText>(R.id.lastname_input)
			.setupTextField()

		requireView().findViewById<MaterialEditText>(R.id.phone_input)
			.setupTextField()

		requireView().findViewById<TextView>(R.id.text_motivation)
			.setAccessibleErrorText()

		requireView().findViewById<Button>(R.id.button_send)
			.setOnClickListener { onSubmitClick(it) }

		requireView().findViewById<ConstraintLayout>(R.id.layout_motivation)
			.setOnClickListener { onNoteClick(it) }

		// A single watcher is shared by the three text fields, and only afterTextChanged acts,
		// rechecking the button after each edit.
		val afterTextChangedListener = object : TextWatcher {
			override fun afterTextChanged(s: Editable?) = updateSubmitState()
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
		}

		requireView().findViewById<MaterialEditText>(R.id.firstname_input)
			.addTextChangedListener(afterTextChangedListener)

		requireView().findViewById<MaterialEditText>(R.id.lastname_input)
			.addTextChangedListener(afterTextChangedListener)

		requireView().findViewById<MaterialEditText>(R.id.phone_input)
			.addTextChangedListener(afterTextChangedListener)
	}

	override fun getToothpickModule(): Module = WebcallbackModule(this)

	/**
	 * A cancelled note screen leaves the note and its label untouched. On RESULT_OK, a missing
	 * extra clears the note just as an empty one does.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		if (requestCode == WEBCALLBACK_NOTE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			setNote(data?.getStringExtra(KEY_NOTE_CONTENT))

			// An empty note restores the placeholder prompt in the dark colour, and otherwise the
			// label shows the note in the normal text colour.
			if (note.isNullOrEmpty()) {
				val textViewNote = requireView().findViewById<TextView>(R.id.text_motivation)
				textViewNote.text = getString(R.string.webcallback_motivation)
				textViewNote.setTextColor(
					ResourcesCompat.getColor(
						textViewNote.resources,
						R.color.colorTextDark,
						null
					)
				)
			} else {
				val textViewNote = requireView().findViewById<TextView>(R.id.text_motivation)
				textViewNote.text = note
				textViewNote.setTextColor(
					ResourcesCompat.getColor(
						textViewNote.resources,
						R.color.colorText,
						null
					)
				)
			}
		}
	}

	/**
	 * The page view is reported each time onPostResume runs, not just on first display.
	 */
	override fun onPostResume() {
		super.onPostResume()
		atInternetManager.sendPageView("etre_rappele", 2, "assistance")
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object {
		private const val WEBCALLBACK_NOTE_REQUEST_CODE = 800
		/**
		 * The note activity's result carries the note text under this key.
		 */
		private const val KEY_NOTE_CONTENT = "KEY_NOTE_CONTENT"

		fun newInstance(): BaseFragment {
			return WebcallbackFormFragment()
		}
	}
}
