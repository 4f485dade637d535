/*
 * Base for forms that add a membership or update its credentials for one sender. Subclasses draw
 * the fields and submit the form, while this class reads the fragment arguments, watches the
 * injected view models and keeps the chosen sender and membership. initViews reads the arguments
 * and registers observers, initData sets the title and submit button, and each onResume asks the
 * view model to either link the membership or load the sender. Sender and membership updates land
 * in selectedSender and membership, and refreshSenderUi then lets the subclass redraw. Text edits
 * pass through afterTextChanged to updateSubmitState, and a flag armed on resume lets the first
 * sender update send one page view.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.CallSuper
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.IMembershipDetailsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.status.MembershipWaitingStatusFragment
import javax.inject.Inject

/**
 * AbsMembershipFormFragment
 *
 * Fragment that display a form to add or modify a [Membership].
 */
abstract class AbsMembershipFormFragment(layoutResourceId: Int) : BaseFragment(layoutResourceId),
	TextWatcher,
	MembershipDetailsBottomDialog.MembershipDetailsBottomDialogListener {

	/**
	 * Null means a new membership is being added; it chooses loadSender over linkMembership on
	 * resume and selects the add title.
	 */
	var membershipId: String? = null
	var membershipStatusData: MembershipWaitingStatusFragment.MembershipStatusData? = null
	/**
	 * Checked before membershipId when choosing the title and analytics page, so a credential
	 * update wins over a failed-credential retry.
	 */
	var isUpdateCredentials = false
	var keepSession = false

	/**
	 * Set from the arguments in initViews and read on every resume, so the fragment needs
	 * arguments before onResume or this stays unset.
	 */
	lateinit var senderPid: String
	var title: String? = null
		private set
	var membership: Membership? = null
		private set
	private var selectedSender: Sender? = null
	/**
	 * Set on each resume and cleared by whichever of the sender or sender-membership observers
	 * fires first, so at most one page view is sent per resume.
	 */
	private var analyticsPending = false
	/**
	 * Example: with isUpdateCredentials false and membershipStatusData null the configuration page
	 * is reported; with status data present the credentials-to-update page is reported.
	 */
	private val analyticsPage: String
		get() {
			return when {
				isUpdateCredentials -> "mettre_a_jour_vos_identifiants"
				membershipStatusData == null -> "configuration_organisme"
				else -> "identifiants_a_mettre_a_jour"
			}
		}

	@Inject
	lateinit var abstractMembershipFormViewModel: IAbsMembershipViewModel

	@Inject
	lateinit var membershipDetailsViewModel: IMembershipDetailsViewModel

	/**
	 * Runs only while attached to an activity; if no sender has been loaded, the name passed is
	 * empty.
	 */
	override fun onDelete(membershipId: String) {
		baseActivity?.let {
			membershipDetailsViewModel.deleteMembership(membershipId, getSender()?.name.orEmpty())
		}
	}

	override fun getToothpickModule(): AbsMembershipFormModule {
		return AbsMembershipFormModule(this)
	}

	/**
	 * Subclasses overriding this must call super so the submit state follows each edit.
	 */
	@CallSuper
	override fun afterTextChanged(editable: Editable?) {
		updateSubmitState()
	}

	override fun initViews() {
		val args = arguments
		if (args != null) {
			senderPid = args.getString("SENDER_PID_KEY").orEmpty()
			membershipId = args.getString("MEMBERSHIP_ID_KEY")
			isUpdateCredentials = args.getBoolean("MEMBERSHIP_IS_UPDATE_CREDENTIALS_KEY")
			// Only a MembershipStatusData value is kept; another type or a missing key leaves the
			// field null.
			val data = args.get("MEMBERSHIP_STATUS_KEY")
			if (data is MembershipWaitingStatusFragment.MembershipStatusData) {
				membershipStatusData = data
			}
			if (membershipId == null) {
				baseActivity?.setTitle(R.string.memberships_add_membership_title)
			} else if (baseActivity is AbsSimpleFragmentToolbarActivity) {
				(baseActivity as AbsSimpleFragmentToolbarActivity?)!!.setCloseIcon()
			}
		}

		abstractMembershipFormViewModel.senderLiveData.observe(
			this
		) { sender: Sender ->
			trackSenderView(sender)
			selectedSender = sender
			refreshSenderUi()
		}

		// Each emitted membership builds a MembershipDetailsBottomDialog with this fragment as its
		// listener, which is how onDelete gets reached.
		abstractMembershipFormViewModel.membership.observe(
			this
		) { membership: Membership? ->
			context?.let {
				MembershipDetailsBottomDialog(
					it,
					membership,
					this@AbsMembershipFormFragment
				)
			}
		}

		// The pair holds the sender as first and its membership as second; unlike the sender-only
		// observer, this one also stores the membership.
		abstractMembershipFormViewModel.senderMembership.observe(
			this
		) { senderMembership ->
			if (analyticsPending) {
				analyticsPending = false
				atInternetManager.sendPageView(
					analyticsPage, 2,
					"organismes", ATInternetManager.buildUserVars(senderMembership.first.category, senderMembership.first.name, email = senderMembership.first.isProCollector)
				)
			}
			membership = senderMembership.second
			selectedSender = senderMembership.first
			refreshSenderUi()
		}

		// Both error streams hide the progress indicator before showing the snackbar, so a failed
		// request does not leave progress showing.
		membershipDetailsViewModel.errorEvent.observe(
			this
		) { errorEvent ->
			if (errorEvent != null) {
				hideProgress()
				DigiposteSnackbar.showErrorFor(view, errorEvent)
			}
		}

		abstractMembershipFormViewModel.error.observe(
			this
		) { error ->
			if (error != null) {
				hideProgress()
				DigiposteSnackbar.showErrorFor(view, error)
			}
		}
	}

	override fun initData() {
		var tagName: String? = null
		val resId: Int
		// Uses the same precedence as analyticsPage: update credentials, then existing membership,
		// then add; only the add case has no tag, so its button tap is not tracked.
		if (isUpdateCredentials) {
			tagName = "mettre_a_jour_vos_identifiants"
			resId = R.string.membership_update_credentials
		} else if (membershipId != null) {
			tagName = "identifiants_a_mettre_a_jour"
			resId = R.string.membership_failed_update_credential
		} else {
			resId = R.string.memberships_add_membership_title
		}
		title = getString(resId)
		baseActivity?.setTitle(title)
		if (membershipId == null) {
			requireView().findViewById<Button>(R.id.membership_form_button).text = getString(R.string.common_continue)
		}
		// Copied into a val so the click lambda can null-check a fixed value.
		val finalTagName = tagName
		requireView().findViewById<Button>(R.id.membership_form_button).setOnClickListener {
			if (finalTagName != null) {
				trackConnectTap(finalTagName)
			}
			submitForm()
		}
	}

	abstract fun submitForm()

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Only a successful result with request code 30 closes the host activity with RESULT_OK;
		// other successful results stop here, and every non-OK result goes to the superclass.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 30) {
				baseActivity?.let {
					it.setResult(Activity.RESULT_OK)
					it.finish()
				}
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data)
		}
	}

	override fun onResume() {
		super.onResume()
		analyticsPending = true
		// An existing membership id links the membership for this sender; otherwise only the sender
		// is loaded before the favorite flag is applied.
		membershipId?.let {
			abstractMembershipFormViewModel.linkMembership(senderPid, it)
		} ?: run {
			abstractMembershipFormViewModel.loadSender(senderPid)
		}
		// Runs after either load request, passing keepSession as the favorite value.
		abstractMembershipFormViewModel.setFavorite(senderPid, keepSession)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

	override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

	abstract fun updateSubmitState()

	abstract fun refreshSenderUi()

	/**
	 * Called by subclasses: a sender without urlLostPassword hides the link, otherwise a tap is
	 * tracked and opens that URL; nothing happens while detached from a context.
	 */
	protected fun showLostPasswordLink(sender: Sender) {
		context?.let { ctx ->
			val resetPasswordLink = sender.urlLostPassword
			if (resetPasswordLink == null) {
				requireView().findViewById<TextView>(R.id.membership_form_lost_login).visibility = View.GONE
			} else {
				val textView = requireView().findViewById<TextView>(R.id.membership_form_lost_login)
				textView.visibility = View.VISIBLE
				textView.setOnClickListener {
					trackLostPasswordTap()
					IntentUtils.openUrl(ctx, resetPasswordLink)
				}
			}
		}
	}

	private fun trackLostPasswordTap() {
		atInternetManager.sendExit(
			"mot_de_passe_oublie",
			"organismes",
			analyticsPage,
			null,
			2
		)
	}

	private fun trackConnectTap(pageName: String) {
		atInternetManager.sendClickTouch(
			"connecter",
			"organismes",
			pageName,
			null,
			2
		)
	}

	private fun trackSenderView(sender: Sender) {
		if (analyticsPending) {
			analyticsPending = false
			atInternetManager.sendPageView(
				analyticsPage,
				2,
				"organismes",
				ATInternetManager.buildUserVars(sender.category, sender.name, email = sender.isProCollector)
			)
		}
	}

	fun getSender(): Sender? {
		return selectedSender
	}

}
