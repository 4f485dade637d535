/*
 * Shows the mail-to-Digiposte setting by switching a ViewFlipper between a loading page (child 0),
 * an activation page (child 1) and a configured page (child 2). From the configured page the user
 * can copy the receipt address, add or delete one authorized sender, request a new address,
 * disable the feature and open the FAQ. Each resume asks the view model to load. The observers
 * registered in initViews pass results to companion-object handlers, which store mailData and
 * redraw through updateView. Two activity-result launchers bring back the generated-address screen
 * and the add-sender screen. resumeTrackingPending limits page-view hits to one per resume.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.mailToDigiposte

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.MailToDigiposteData
import com.mivaro.bnum.digiposteplus.core.extension.android.setHtmlText
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showDeleteSenderConfirm
import com.mivaro.bnum.digiposteplus.core.ui.showDisableMailConfirm
import com.mivaro.bnum.digiposteplus.core.ui.showModifyEmailConfirm
import com.mivaro.bnum.digiposteplus.core.util.AirshipUtils
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import javax.inject.Inject
import toothpick.config.Module

/**
 * Every view id looked up below must exist in this layout. Each lookup goes through requireView,
 * which throws when there is no view, so these methods must only run while the view exists.
 */
class MailToDigiposteFragment : BaseFragment(R.layout.fragment_mail_to_digiposte) {

    /**
     * The generated member injector fills this from the scope's MailToDigiposteViewModelImpl.
     * Because it is lateinit, reading it before injection throws.
     */
    @Inject lateinit var mailToDigiposteViewModel: MailToDigiposteViewModelImpl

    /**
     * The returned module binds the view-model interface to this fragment's view-model instance.
     */
    override fun getToothpickModule(): Module {
        return MailToDigiposteModule(this)
    }

    /**
     * onResume sets this flag, and whichever of onActivationResult or onDataLoaded runs first
     * clears it. That gives one page-view hit per resume rather than one per LiveData emission.
     */
    private var resumeTrackingPending = false

    /**
     * Holds the last data the view model delivered. Null means nothing is loaded, and updateView
     * then shows the loading page. Local changes (an added sender, deleted senders, a new address)
     * are written here before each redraw.
     */
    private var mailData: MailToDigiposteData? = null

    override fun initViews() {
        // Observers use the view lifecycle as owner, so callbacks stop once the view is destroyed.
        mailToDigiposteViewModel.unauthorized.observe(viewLifecycleOwner) { onActivationResult(this, it) }
        // Null emissions are dropped here for generatedEmail, loading, deleteSenderSuccess and
        // refreshedEmail, because their handlers take non-null values. The other observers pass
        // the value through as is.
        mailToDigiposteViewModel.generatedEmail.observe(viewLifecycleOwner) { onEmailGenerated(this, it ?: return@observe) }
        mailToDigiposteViewModel.mailToDigiposteData.observe(viewLifecycleOwner) { onDataLoaded(this, it) }
        mailToDigiposteViewModel.fatalError.observe(viewLifecycleOwner) { onDataLoadError(this, it) }
        mailToDigiposteViewModel.errorEvent.observe(viewLifecycleOwner) { onErrorShown(this, it) }
        mailToDigiposteViewModel.loading.observe(viewLifecycleOwner) { onLoadingChanged(this, it ?: return@observe) }
        mailToDigiposteViewModel.deleteSenderSuccess.observe(viewLifecycleOwner) { onSendersDeleted(this, it ?: return@observe) }
        mailToDigiposteViewModel.refreshedEmail.observe(viewLifecycleOwner) { onEmailModified(this, it ?: return@observe) }
    }

    override fun initData() {
        // The reminder band starts hidden and only appears when updateView finds no authorized
        // sender. A tap on it opens the add-sender screen, like the sender row.
        requireView().findViewById<LinearLayout>(R.id.band_info_container).apply {
            visibility = View.GONE
            setOnClickListener { onLayoutClick(this@MailToDigiposteFragment, it) }
        }
        requireView().findViewById<FrameLayout>(R.id.frame_band_info)
            .setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorTextWarning, null))
        requireView().findViewById<LinearLayout>(R.id.band_info_container)
            .setBackgroundColor(ResourcesCompat.getColor(resources, R.color.colorBackgroundOrangeBandInfoText,
                null))
        requireView().findViewById<TextView>(R.id.band_info_header_text)
            .setHtmlText(getString(R.string.mail_to_digiposte_empty_sender))
    }

    /**
     * The loading page is used both when no data is loaded and when loading fails. Every call also
     * sends a page-view hit tagged as the loading screen.
     */
    private fun showLoadingState() {
        requireView().findViewById<ViewFlipper>(R.id.view_fliper_mail_to).apply {
            visibility = View.VISIBLE
            displayedChild = 0
        }
        atInternetManager.sendPageViewWithChapter2(
            "email_vers_digiposte",
            2,
            "profil",
            "parametres",
            ATInternetManager.buildUserVars("chargement_ecran", null))
    }

    /**
     * The activate button's listener is attached again on each call. A new listener replaces the
     * previous one, so repeated calls add no extra handling.
     */
    private fun showActivationState() {
        requireView().findViewById<ViewFlipper>(R.id.view_fliper_mail_to).apply {
            visibility = View.VISIBLE
            displayedChild = 1
        }
        requireView().findViewById<Button>(R.id.button_activate).setOnClickListener { onActivateClick(this, it) }
    }

    /**
     * Redraws the configured page from mailData. The sender section has two forms. With no sender,
     * the reminder band shows, the whole row is clickable to add a sender and the icon is a plus.
     * With senders, only the first is shown, the row stops reacting and the icon becomes a delete
     * button.
     */
    private fun updateView() {
        // mailData can also be null after onDataLoaded receives null, or after a local edit while
        // nothing was loaded.
        val data = mailData ?: run {
            showLoadingState()
            return
        }
        requireView().findViewById<ViewFlipper>(R.id.view_fliper_mail_to).apply {
            visibility = View.VISIBLE
            displayedChild = 2
        }

        // DIGIPOSTE - Configuration Email de reception
        val emailReceipt = data.email
        val tvMailReceipt = requireView().findViewById<TextView>(R.id.textview_mail_receipt)
        tvMailReceipt.text = emailReceipt
        val ivCopy = requireView().findViewById<ImageView>(R.id.imageview_copy_email)
        // The lambda captures this address, so after an address change the copy button only uses
        // the new value once updateView runs again.
        ivCopy.setOnClickListener { onCopyEmailClick(this, emailReceipt, it) }

        // DIGIPOSTE - Configuration Expediteur autorise
        val senders = data.authorizedSenders.orEmpty()
        // orEmpty above turned a null authorizedSenders into an empty list, so a null list and an
        // empty list both take this branch.
        if (senders.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.band_info_container).visibility = View.VISIBLE // Affiche la bande rappel info balance
            requireView().findViewById<TextView>(R.id.textview_mail_sender_hint).visibility = View.INVISIBLE // Masque le message ajout configuration email d'expéditeur
            val senderEmailTextView = requireView().findViewById<TextView>(R.id.textview_mail_sender)
            senderEmailTextView.let{
                it.text = getString(R.string.mail_to_digiposte_email_add_sender)
                it.context.let { context -> it.setTextColor(ContextCompat.getColor(context, R.color.colorTextPrimary)) }
                // Bottom padding is only added in this branch. The other branch resets it to zero,
                // so switching between the forms leaves no leftover spacing.
                it.setPadding(0, 0, 0, it.resources.getDimensionPixelSize(R.dimen.space_6))
            }
            val layoutExpediteur = requireView().findViewById<ConstraintLayout>(R.id.layout_mail_sender)
            layoutExpediteur.isClickable = true
            // In the other branch this listener stays attached, but isClickable = false there
            // stops the row from reacting to taps.
            layoutExpediteur.setOnClickListener { onAddSenderClick(this, it) }
            val iconLayout = requireView().findViewById<ImageView>(R.id.imageview_sender_action)
            // A non-clickable icon does not consume touches, so a tap on it reaches the row and
            // opens the add-sender screen.
            iconLayout.isClickable = false
            iconLayout.contentDescription = getString(R.string.mail_to_digiposte_email_add_sender)
            iconLayout.setImageResource(R.drawable.ic_plus_blue)
        } else {
            requireView().findViewById<LinearLayout>(R.id.band_info_container).visibility = View.GONE // Masque la bande rappel info balance
            requireView().findViewById<TextView>(R.id.textview_mail_sender_hint).visibility = View.VISIBLE // Affiche le message ajout configuration email d'expéditeur
            // Affiche l'email de l'expediteur autorise
            val senderEmailTextView = requireView().findViewById<TextView>(R.id.textview_mail_sender)
            senderEmailTextView.let{
                // Only the first sender is shown. The !! holds because this branch runs only when
                // the same field, read through orEmpty, was non-empty.
                it.text = data.authorizedSenders!!.first()
                it.context.let { context -> it.setTextColor(ContextCompat.getColor(context, R.color.colorText)) }
                it.setPadding(0, 0, 0, 0)
            }
            requireView().findViewById<ConstraintLayout>(R.id.layout_mail_sender).isClickable = false
            // Affiche l'icon de delete
            val iconLayout = requireView().findViewById<ImageView>(R.id.imageview_sender_action)
            iconLayout.isClickable = true
            iconLayout.contentDescription = getString(R.string.delete_sender)
            iconLayout.setImageResource(R.drawable.ico_trashbin_red)
            // confirmDeleteSender reads the address back from the sender TextView set just above,
            // so the address that gets deleted is the one on screen.
            iconLayout.setOnClickListener { onDeleteSenderClick(this, it) }
        }

        // These listeners are bound again on every redraw. Each new listener replaces the old one,
        // so repeated redraws cause no duplicate handling.
        requireView().findViewById<Button>(R.id.button_disable).setOnClickListener { onDisableClick(this, it) }
        requireView().findViewById<TextView>(R.id.textview_modify_email).setOnClickListener { onModifyEmailClick(this, it) }

        requireView().findViewById<TextView>(R.id.textview_faq).setOnClickListener { onFaqClick(this, it) }
    }

    /**
     * The launchers are registered as property initializers, during construction, because the
     * activity-result API requires registration before the fragment is created.
     */
    private val showGeneratedEmailLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { onActivatedResult(this, it) }

    private val addSenderLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { onSenderAddedResult(this, it) }

    /**
     * Whatever result the generated-address activity returns, onActivatedResult hides the flipper
     * and reloads.
     */
    private fun openGeneratedEmail(email: String) {
        val intent = ShowGeneratedEmailActivity.createIntent(requireContext(), email)
        showGeneratedEmailLauncher.launch(intent)
    }

    /**
     * Called from both the sender row and the reminder band. Each call sends the same analytics
     * hit.
     */
    private fun openAddSender() {
        // ANALYTIC - Event
        atInternetManager.sendClickTouch("ajouter_expediteur",
            "profil", "email_vers_digiposte", null, 2)

        val intent = AddEmailSenderActivity.createIntent(activity)
        addSenderLauncher.launch(intent)
    }

    /**
     * The clip label is the receipt-address string. A snackbar on the fragment's view then
     * confirms the copy.
     */
    private fun copyToClipboard(email: String) {
        val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(
            ClipData.newPlainText(
                getString(R.string.mail_to_digiposte_email_reception),
                email
            )
        )

        DigiposteSnackbar.showMessage(view, getString(R.string.mail_to_digiposte_email_copied))
    }

    /**
     * The analytics hit and the deletion request both sit in the dialog callback, so they only
     * happen when the dialog invokes it.
     */
    private fun confirmDisableFeature() {
        DigiposteAlertBuilder(requireContext()).showDisableMailConfirm {
            // ANALYTIC - Event
            atInternetManager.sendClickTouch("desactiver",
                "profil", "email_vers_digiposte", null, 2)

            mailToDigiposteViewModel.deleteMailToDigiposte()
        }
    }

    /**
     * As in the other confirm helpers, the analytics hit and the view-model request run together
     * inside the dialog callback.
     */
    private fun confirmModifyEmail() {
        DigiposteAlertBuilder(requireContext()).showModifyEmailConfirm {
            // ANALYTIC - Event
            atInternetManager.sendClickTouch("modifier_email_reception",
                "profil", "email_vers_digiposte", null, 2)

            mailToDigiposteViewModel.refreshMailToDigiposte()
        }
    }

    private fun confirmDeleteSender() {
        // The address is read at tap time from the TextView that updateView fills with the first
        // sender. It is captured before the dialog opens.
        val primaryEmail = requireView().findViewById<TextView>(R.id.textview_mail_sender).text.toString()
        DigiposteAlertBuilder(requireContext()).showDeleteSenderConfirm(primaryEmail) {
            // ANALYTIC - Event
            atInternetManager.sendClickTouch("supprimer_expediteur",
                "profil", "email_vers_digiposte", null, 2)

            mailToDigiposteViewModel.deleteSenderEmail(primaryEmail)
        }
    }

    /**
     * Each resume re-arms the one-time page-view hit and reloads, so returning from another screen
     * refreshes the data.
     */
    override fun onResume() {
        super.onResume()
        resumeTrackingPending = true
        mailToDigiposteViewModel.loadMailToDigiposte()
    }

    // Listener, observer and activity result callbacks
    companion object {
        /**
         * Both analytics hits are sent before the enable request. On this screen, only
         * generatedEmail emissions open the generated-address activity, through onEmailGenerated.
         */
        private fun onActivateClick(fragment: MailToDigiposteFragment, view: View) {
            // Tracking ATInternet
            fragment.atInternetManager.sendClickTouch("activer",
                "profil", "activation_email_vers_digiposte", null, 2)
            // Tracking Airship
            AirshipUtils.trackEvent("activation_mail_to_digiposte")

            fragment.mailToDigiposteViewModel.enableMailToDigiposte()
        }

        private fun onCopyEmailClick(fragment: MailToDigiposteFragment, emailReceipt: String, view: View) {
            fragment.copyToClipboard(emailReceipt)
        }

        private fun onAddSenderClick(fragment: MailToDigiposteFragment, view: View) {
            fragment.openAddSender()
        }

        private fun onDisableClick(fragment: MailToDigiposteFragment, view: View) {
            fragment.confirmDisableFeature()
        }

        private fun onModifyEmailClick(fragment: MailToDigiposteFragment, view: View) {
            fragment.confirmModifyEmail()
        }

        private fun onDeleteSenderClick(fragment: MailToDigiposteFragment, v: View?) {
            fragment.confirmDeleteSender()
        }

        /**
         * A tap on the reminder band leads to the same add-sender flow as the empty sender row.
         */
        private fun onLayoutClick(fragment: MailToDigiposteFragment, view: View) {
            fragment.openAddSender()
        }

        private fun onFaqClick(fragment: MailToDigiposteFragment, view: View) {
            // IntentUtils.resolveRedirection turns this deep-link string into the Intent that is
            // started.
            val uri = "digiposteplus://faq/4"
            fragment.startActivity(
                IntentUtils.resolveRedirection(fragment.requireContext(), uri)
            )
        }

        /**
         * The page switches to activation on every emission. The unauthorized value itself is not
         * read.
         */
        private fun onActivationResult(fragment: MailToDigiposteFragment, unauthorized: Boolean) {
            fragment.showActivationState()

            // Clearing the flag before sending means a later onDataLoaded in the same resume sends
            // no second hit.
            if (fragment.resumeTrackingPending) {
                fragment.resumeTrackingPending = false
                fragment.atInternetManager.sendPageViewWithChapter2(
                    "activation_email_vers_digiposte",
                    2,
                    "profil",
                    "parametres"
                )
            }
        }

        private fun onEmailGenerated(fragment: MailToDigiposteFragment, email: String) {
            fragment.openGeneratedEmail(email)
        }

        /**
         * A null value is stored as is, and updateView then shows the loading page.
         */
        private fun onDataLoaded(fragment: MailToDigiposteFragment, mailData: MailToDigiposteData?) {
            fragment.mailData = mailData
            fragment.updateView()

            // The same one-hit-per-resume rule as in onActivationResult applies here, and the
            // screen is also recorded with Airship.
            if (fragment.resumeTrackingPending) {
                fragment.resumeTrackingPending = false
                fragment.atInternetManager.sendPageViewWithChapter2(
                    "email_vers_digiposte",
                    2,
                    "profil",
                    "parametres"
                )
                AirshipUtils.trackScreen("mail_to_digiposte")
            }
        }

        /**
         * A fatal load error returns to the loading page, which also sends the loading page-view
         * hit. No message is shown here: snackbars for errors come only from errorEvent, in
         * onErrorShown.
         */
        private fun onDataLoadError(fragment: MailToDigiposteFragment, error: Throwable) {
            fragment.showLoadingState()
        }

        private fun onErrorShown(fragment: MailToDigiposteFragment, error: Throwable) {
            DigiposteSnackbar.showErrorFor(fragment.view, error)
        }

        /**
         * The progress bar is shown or removed independently of which flipper child is displayed.
         */
        private fun onLoadingChanged(fragment: MailToDigiposteFragment, loading: Boolean) {
            val pb = fragment.requireView().findViewById<ProgressBar>(R.id.progress_loader)
            pb.visibility = if (loading) View.VISIBLE else View.GONE
        }

        private fun onSendersDeleted(fragment: MailToDigiposteFragment, success: Boolean) {
            // The local copy is cleared without reloading, so updateView switches to the
            // add-sender form. The success value is not read. If mailData is null, nothing is
            // cleared and the loading page shows.
            fragment.mailData?.authorizedSenders = emptyList()
            fragment.updateView()

            val deletedSenderMessage = fragment.getString(R.string.mail_to_digiposte_email_sender_deleted)
            DigiposteSnackbar.showMessage(fragment.view, deletedSenderMessage)
        }

        private fun onEmailModified(fragment: MailToDigiposteFragment, email: String) {
            // Only the cached email changes. updateView then displays it and rebinds the copy
            // listener to the new address.
            fragment.mailData?.email = email

            fragment.updateView()

            val updatedEmailMessage = fragment.getString(R.string.mail_to_digiposte_receipt_email_modified)
            DigiposteSnackbar.showMessage(fragment.view, updatedEmailMessage)
        }

        // dynamic set expediteur email
        private fun onSenderAddedResult(fragment: MailToDigiposteFragment, result: ActivityResult) {
            // The added sender comes back as the EMAIL_KEY extra. If the result intent or the
            // extra is missing, the screen stays untouched.
            val senderEmail = result.data?.getStringExtra("EMAIL_KEY")
            if (senderEmail != null) {
                val emailView = fragment.requireView().findViewById<TextView>(R.id.textview_mail_sender)
                emailView.text = senderEmail
                // The list is replaced with one element, which matches updateView showing only one
                // sender. When mailData is null nothing is stored and updateView shows the loading
                // page, though the TextView keeps the address set above.
                fragment.mailData?.authorizedSenders = listOf(senderEmail)
                fragment.updateView()

                val addedSenderMessage = fragment.getString(R.string.mail_to_digiposte_email_sender_added, senderEmail)
                DigiposteSnackbar.showMessage(fragment.view, addedSenderMessage)
            }
        }

        private fun onActivatedResult(fragment: MailToDigiposteFragment, activityResult: ActivityResult) {
            // The flipper stays hidden until the reload leads to updateView, showActivationState
            // or showLoadingState, each of which makes it visible again.
            fragment.requireView().findViewById<ViewFlipper>(R.id.view_fliper_mail_to).visibility = View.INVISIBLE
            fragment.mailToDigiposteViewModel.loadMailToDigiposte()

            val activatedMessage = fragment.getString(R.string.mail_to_digiposte_activated)
            DigiposteSnackbar.showMessage(fragment.view, activatedMessage)
        }
    }
}
