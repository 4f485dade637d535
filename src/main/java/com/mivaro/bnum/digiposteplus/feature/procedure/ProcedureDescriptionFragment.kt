/*
 * Shows a procedure's description in a WebView. initViews reads the description and two flags from
 * the arguments, and initData passes the description through htmlHelper.buildTemplatedHtml. The
 * templated result is loaded on success, and the raw description is loaded if the build fails.
 * onPostResume reports a page view with both flags as status variables.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.subscribers.RxSingleSubscriber
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.HtmlHelper
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule
import com.mivaro.bnum.digiposteplus.feature.home.vault.ImportDocumentFragment
import com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel.ProcedureModule
import kotlinx.android.synthetic.main.fragment_procedure_description.*
import java.nio.charset.StandardCharsets
import javax.inject.Inject

class ProcedureDescriptionFragment : ImportDocumentFragment(R.layout.fragment_procedure_description) {

    companion object {
        fun newInstance(
            procedureDescription: String,
            procedureType: Boolean,
            isCompleted: Boolean
        ): BaseFragment = ProcedureDescriptionFragment().apply {
            arguments = bundleOf(
                "PROCEDURE_DESCRIPTION_KEY" to procedureDescription,
                "PROCEDURE_TYPE_KEY" to procedureType,
                "PROCEDURE_STATUS_KEY" to isCompleted
            )
        }
    }

    /**
     * Holds the raw text used both as input to the template and as the fallback when templating
     * fails.
     */
    private var procedureDescription: String? = null
    private var procedureType: Boolean = false
    private var procedureCompleted: Boolean = false

    @Inject
    lateinit var htmlHelper: HtmlHelper

    private fun onDescriptionLoaded(websiteContent: String?) {
        loadDescription(websiteContent)
    }

    /**
     * The error itself is dropped; the WebView falls back to the untemplated description.
     */
    private fun onDescriptionError(error: Throwable?) {
        loadDescription(procedureDescription)
    }

    private fun loadDescription(description: String?) {
        // A null description loads an empty page, loaded as HTML in UTF-8.
        webview.loadData(description ?: "", "text/html", StandardCharsets.UTF_8.name())
    }

    /**
     * Supplies ProcedureModule as the document actions module that ImportDocumentFragment asks
     * for.
     */
    override fun getDocumentActionsModule(): DocumentActionsModule = ProcedureModule(this)

    override fun initViews() {
        arguments?.let {
            // Bundle.getString with a default gives an empty string when the key is absent or
            // holds null.
            procedureDescription = it.getString("PROCEDURE_DESCRIPTION_KEY", "")
            procedureType = it.getBoolean("PROCEDURE_TYPE_KEY")
            procedureCompleted = it.getBoolean("PROCEDURE_STATUS_KEY")
        }
    }

    /**
     * A description that is still null is templated as an empty string.
     */
    override fun initData() {
        htmlHelper
            .buildTemplatedHtml(procedureDescription ?: "")
            .doOnSuccess(::onDescriptionLoaded)
            .doOnError(::onDescriptionError)
            .subscribe(RxSingleSubscriber())
    }

    override fun onPostResume() {
        super.onPostResume()
        // Both flags are sent as status variables, with procedureType as the alert category.
        atInternetManager.sendPageViewWithChapter2(
            "en_savoir_plus",
            2,
            "assistance",
            "aide_a_la_demarche",
            ATInternetManager.buildStatusVars(
                categorieAlerte = procedureType,
                status = procedureCompleted
            )
        )
    }

}
