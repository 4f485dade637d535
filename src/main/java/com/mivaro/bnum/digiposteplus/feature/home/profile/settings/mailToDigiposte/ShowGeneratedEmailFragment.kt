/*
 * Shows the generated address passed in by the hosting activity. The user can copy it, close the
 * screen, or open AddEmailSenderActivity, and the click handlers send analytics through
 * atInternetManager. The email travels from the newInstance arguments into the email field in
 * initViews, and initData then wires the views from it. A result returned by
 * AddEmailSenderActivity is copied onto the host activity, which then finishes.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.mailToDigiposte

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.util.AirshipUtils
import toothpick.config.Module

class ShowGeneratedEmailFragment : BaseFragment(R.layout.fragment_show_generated_email) {

    private var email: String? = null
    lateinit var startForResultLauncher: ActivityResultLauncher<Intent>

    companion object {
        private const val EMAIL_KEY = "EMAIL_KEY"

        // This key is private to the fragment and separate from the activity's constant of the
        // same value.
        fun newInstance(email: String?): BaseFragment = ShowGeneratedEmailFragment()
            .apply { arguments = bundleOf(EMAIL_KEY to email) }
    }

    /**
     * The clip label is a localized string. After copying, a confirmation snackbar is shown on
     * this fragment's view.
     */
    private fun copyEmail(email: String) {
        val clipboard = activity?.
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(
            ClipData.newPlainText(
                getString(R.string.mail_to_digiposte_email_reception),
                email
            )
        )
        val copiedText = getString(R.string.mail_to_digiposte_email_copied)
        DigiposteSnackbar.showMessage(view, copiedText)
    }

    override fun initViews() {
        email = arguments?.getString(EMAIL_KEY)
    }


    /**
     * If email is null, the text and copy listener are skipped, but the finish and add-sender
     * click handlers are still set.
     */
    override fun initData() {
        email?.let { emailText ->
            requireView().findViewById<TextView>(R.id.T2).text = emailText
            requireView().findViewById<ImageView>(R.id.F3).setOnClickListener { copyEmail(emailText) }
        }

        requireView().findViewById<TextView>(R.id.a0).setOnClickListener {
            atInternetManager.sendClickTouch("plus_tard", "profil", "email_vers_digiposte", "email_reception", 2 )
            baseActivity?.finish()
        }

        requireView().findViewById<Button>(R.id.X).setOnClickListener {
            atInternetManager.sendClickTouch("ajouter_expediteur", "profil", "email_vers_digiposte", "email_reception", 2 )
            AirshipUtils.trackEvent("acces_ajout_expediteur")
            startForResultLauncher.launch(AddEmailSenderActivity.createIntent(activity))
        }
    }

    override fun getToothpickModule() = Module()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity Result API registration must happen before the fragment is started, so it is
        // done here rather than in the click handler. The returned result code and data are passed
        // unchanged to the host activity before it finishes.
        startForResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                baseActivity?.setResult(result.resultCode, result.data)
                baseActivity?.finish()
            }
    }

    override fun onPostResume() {
        super.onPostResume()
        atInternetManager.sendPageViewWithChapter3("email_reception", 2, "profil", "parametres", "email_vers_digiposte")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
