/*
 * Specialises the shared-link screen for a procedure by reading the procedure name, id and three
 * flags from its arguments and adding analytics. onCreate copies the name into the base class and
 * the flags into fields. onPostResume sends a page view built from them, and the password switch
 * and setupShareLink each send a click hit labelled with the procedure name. newInstance builds
 * the argument bundle under the same keys the activity reads.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure.share

import android.os.Bundle
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule
import com.mivaro.bnum.digiposteplus.feature.share.CreateShareLinkFragment
import com.mivaro.bnum.digiposteplus.feature.share.ICreateShareLinkViewModel

class CreateShareProcedureLinkFragment : CreateShareLinkFragment() {

    /**
     * Filled in onCreate; each stays false when arguments or keys are absent.
     */
    private var procedureType = false
    private var procedureStatus = false
    private var procedurePersonal = false

    private fun trackShareAction(action: String) {
        // The label is "demarche_" plus the name, so a null name is rendered as the text
        // "demarche_null".
        atInternetManager.sendClickTouch(action, "assistance", "demarche_${getProcedureName()}", "partage_par_lien", 2)
    }

    override fun onPasswordSwitchChanged(isChecked: Boolean) {
        super.onPasswordSwitchChanged(isChecked)
        // Switching on sends ajouter_code_securite and switching off sends
        // supprimer_code_securite, in both cases after the base class has handled the change.
        if (isChecked) {
            trackShareAction("ajouter_code_securite")
        } else {
            trackShareAction("supprimer_code_securite")
        }
    }

    override fun getDocumentActionsModule(): DocumentActionsModule? {
        return DocumentActionsModule()
    }

    override fun getProcedureId(): String? {
        return arguments?.getString("PROCEDURE_ID_KEY")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("PROCEDURE_NAME_KEY")?.let { name ->
                setProcedureName(name)
            }
        }
        // getBoolean returns false for a missing key; the elvis only covers missing arguments.
        procedureType = arguments?.getBoolean("PROCEDURE_TYPE_KEY") ?: false
        procedureStatus = arguments?.getBoolean("PROCEDURE_STATUS_KEY") ?: false
        procedurePersonal = arguments?.getBoolean("PROCEDURE_PERSONAL_KEY") ?: false
    }

    override fun onPostResume() {
        super.onPostResume()
        getProcedureName()?.let {
            // A true status maps to terminee and a false one to en_cours; no page view is sent
            // without a name.
            atInternetManager.sendPageViewWithChapter3(
                "partage_demarche", 2, "assistance", "aide_a_la_demarche", it, ATInternetManager.buildDetailedVars(
                    null, null, null, null,
                    procedureType,
                    if (procedureStatus) "terminee" else "en_cours",
                    procedurePersonal
                )
            )
        }
    }

    override fun setupShareLink(createShareLinkViewModel: ICreateShareLinkViewModel?, documentIds: List<String>) {
        // The envoyer click goes out after the base class has set up the link.
        super.setupShareLink(createShareLinkViewModel, documentIds)
        atInternetManager.sendClickTouch("envoyer", "assistance", "demarche_${getProcedureName()}", "partage_par_lien", 2)
    }

    companion object {
        fun newInstance(
            procedureId: String,
            procedureName: String?,
            documentIds: List<String>,
            procedureType: Boolean,
            procedureStatus: Boolean,
            procedurePersonal: Boolean
        ) =
            CreateShareProcedureLinkFragment().apply {
                // These keys match the ones CreateShareProcedureActivity passes in, so the values
                // reach onCreate and getProcedureId unchanged.
                arguments = bundleOf(
                    "VAULT_DOCUMENT_IDS_KEY" to documentIds,
                    "PROCEDURE_NAME_KEY" to procedureName,
                    "PROCEDURE_ID_KEY" to procedureId,
                    "PROCEDURE_TYPE_KEY" to procedureType,
                    "PROCEDURE_STATUS_KEY" to procedureStatus,
                    "PROCEDURE_PERSONAL_KEY" to procedurePersonal
                )
            }
    }
}
