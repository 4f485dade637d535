/*
 * Shows the email address held by the view model and lets the user generate, update or delete it.
 * A non-blank address shows the address views and the settings menu. A blank or null value, or a
 * deletion, hides them and brings back the generate button. The settings menu opens
 * EmailDigipostBottomSheetDialog, and its update and delete callbacks come back here.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.util.logError
import javax.inject.Inject

class EmailDigiposteFragment : BaseFragment(R.layout.fragment_email_digipost),
    EmailDigipostBottomSheetDialog.EmailDigiposteBottomDialogListener {

    @Inject
    lateinit var emailDigipostViewModel: EmailDigipostViewModel

    /**
     * Read by onCreateOptionsMenu. Only setShowSettingsMenu changes it, so the menu stays in step
     * with what is shown.
     */
    private var showSettingsMenu: Boolean = false

    override fun initViews() {
        activity?.setTitle(getString(R.string.email_digiposte_title))
        // Generating a first address and updating an existing one both go through refreshEmail.
        // Only the snackbar text differs.
        requireView().findViewById<Button>(R.id.generateEmailButton)?.setOnClickListener{
            val snackBarTitle = getString(R.string.email_digiposte_archive_email_generated)
            emailDigipostViewModel.refreshEmail(snackBarTitle)
        }
        // Everything stays hidden until the email has been fetched
        requireView().findViewById<TextView>(R.id.your_email)?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.email)?.visibility = View.GONE
        requireView().findViewById<Button>(R.id.generateEmailButton)?.visibility = View.GONE
        setHasOptionsMenu(true)
    }

    private fun setEmailVisible(visible: Boolean) {
        requireView().findViewById<TextView>(R.id.your_email)?.visibility =
            if (visible) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.email)?.visibility =
            if (visible) View.VISIBLE else View.GONE
        // The generate button is the inverse of the address views, so only one of the two is
        // visible at a time.
        requireView().findViewById<Button>(R.id.generateEmailButton)?.visibility =
            if (visible) View.GONE else View.VISIBLE
    }

    override fun onDeleteEmail() {
        val snackBarTitle = getString(R.string.email_digiposte_archive_email_deleted)
        emailDigipostViewModel.deleteEmail(snackBarTitle)
    }

    override fun observeViewModels() {
        emailDigipostViewModel.error.observe(this) {
            if (it != null) showError(it)
        }

        emailDigipostViewModel.email.observe(this) {
            // Null and blank both count as no address. For example, an empty string from the use
            // case hides the views just as a deletion does.
            if (!it.isNullOrBlank())
                showEmail(it)
            else
                hideEmail()
        }
        emailDigipostViewModel.deleted.observe(this){
            // Only true hides the address. The view model never sets the flag back to false, so a
            // later refresh is shown through email instead.
            if (it == true)
                hideEmail()
        }

        // Fetching starts only after the observers above are registered.
        emailDigipostViewModel.fetchEmail()
    }

    private fun hideEmail() {
        setEmailVisible(false)
        setShowSettingsMenu(false)
    }

    private fun showEmail(emailToDigipost: String) {
        setEmailVisible(true)
        requireView().findViewById<TextView>(R.id.email)?.text = emailToDigipost
        setShowSettingsMenu(true)
    }

    private fun showError(throwable: Throwable) {
        logError(this, throwable)
        DigiposteSnackbar.showErrorFor(view, throwable)
    }

    private fun setShowSettingsMenu(visible: Boolean) {
        showSettingsMenu = visible
        // Makes the activity rebuild its options menu so that onCreateOptionsMenu sees the new
        // flag.
        activity?.invalidateOptionsMenu()
    }

    override fun onUpdateEmail() {
        val snackBarTitle = getString(R.string.email_digiposte_archive_email_updated)
        emailDigipostViewModel.refreshEmail(snackBarTitle)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_settings) {
            // Constructing the dialog is enough because it shows itself. Without an activity, the
            // item falls back to the default handling.
            EmailDigipostBottomSheetDialog(activity ?: return super.onOptionsItemSelected(item),this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (showSettingsMenu) {
            inflater.inflate(R.menu.menu_settings, menu)
        }
    }

    override fun getToothpickModule(): EmailDigiposteModule = EmailDigiposteModule(this)

    override fun initData() = Unit

}
