/*
 * Collects one sender address and asks the view model to add it. initViews subscribes to the error
 * and success streams. initData clears the field error while the user types, enables submit only
 * while there is text, and binds both buttons. A well-formed address is tracked and passed to
 * addSenderEmail, and any value then posted to addSenderSuccess finishes the activity with the
 * address as its result. Views are memoized in viewCache, which is cleared when the view is
 * destroyed.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.mailToDigiposte

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.isValidEmail
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.component.MaterialEditText
import com.mivaro.bnum.digiposteplus.core.util.AirshipUtils
import javax.inject.Inject
import toothpick.config.Module

class AddEmailSenderFragment : BaseFragment(R.layout.add_email_sender) {
    @Inject
    lateinit var mailToDigiposteViewModel: MailToDigiposteViewModelImpl


    override fun getToothpickModule(): Module {
        return MailToDigiposteModule(this)
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun initViews() {
        mailToDigiposteViewModel.errorEvent.observe(this, Observer { error -> onAddSenderError(error) })
        mailToDigiposteViewModel.addSenderSuccess.observe(this, Observer { emailAdded -> onEmailAdded(emailAdded) })
    }

    override fun initData() {
        (getCachedView(R.id.emailEditText) as MaterialEditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                (getCachedView(R.id.emailEditText) as MaterialEditText).error = null
            }

            // A null Editable leaves the button unchanged. Any non-empty text enables it, even a
            // single space, because the format is only checked on submit.
            override fun afterTextChanged(emailField: Editable?) {
                if (emailField != null) {
                    (getCachedView(R.id.submitButton) as Button).isEnabled = emailField.toString().isNotEmpty()
                }
            }
        })

        (getCachedView(R.id.submitButton) as Button).setOnClickListener(this::onSubmitClicked)
        (getCachedView(R.id.laterButton) as TextView).setOnClickListener(this::onLaterClicked)
    }

    override fun onPostResume() {
        super.onPostResume()
        atInternetManager.sendPageViewWithChapter3("ajout_expediteur", 2, "profil", "parametres", "email_vers_digiposte")
    }

    private fun onSubmitClicked(view: View) {
        val email = (getCachedView(R.id.emailEditText) as MaterialEditText).text.toString()
        // isValidEmail is the only format check. An invalid address gets an inline error and
        // nothing is sent; the next edit clears that error in onTextChanged.
        if (email.isValidEmail) {
            atInternetManager.sendClickTouch("ajouter_expediteur", "profil", "email_vers_digiposte", "ajout_expediteur", 2)
            AirshipUtils.trackEvent("validation_ajout_expediteur")

            mailToDigiposteViewModel.addSenderEmail(email)
        } else {
            (getCachedView(R.id.emailEditText) as MaterialEditText).error = getString(R.string.common_rules_incorrect_format)
        }
    }

    /**
     * After tracking the tap, closes the screen without setting a result.
     */
    private fun onLaterClicked(view: View) {
        atInternetManager.sendClickTouch("plus_tard", "profil", "email_vers_digiposte", "ajout_expediteur", 2)
        baseActivity?.finish()
    }

    private fun onAddSenderError(e: Throwable?) {
        DigiposteSnackbar.showErrorMessage(view, getString(R.string.mail_to_digiposte_add_sender_error))
    }

    /**
     * Any emission, true, false or null, finishes the activity with RESULT_OK and the field's
     * current text under EMAIL_KEY. Nothing happens once the fragment has no activity.
     */
    private fun onEmailAdded(emailAdded: Boolean?) {
        val baseActivity = baseActivity
        if (baseActivity != null) {
            val returnIntent = Intent()
            returnIntent.putExtra("EMAIL_KEY", (getCachedView(R.id.emailEditText) as MaterialEditText).text.toString())
            baseActivity.setResult(Activity.RESULT_OK, returnIntent)
            baseActivity.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearViewCache()
    }

    /**
     * Returns the cached view, or finds it under the fragment's root and caches it. It yields null
     * before the view exists and after onDestroyView clears the map.
     */
    fun getCachedView(id: Int): View? {
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }
}
