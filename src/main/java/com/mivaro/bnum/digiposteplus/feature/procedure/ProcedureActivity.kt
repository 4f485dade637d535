/*
 * Hosts the procedure or task form in a toolbar activity and picks an edit or a create fragment
 * from the intent extras. Intents come from the companion factories. Each factory sets the task
 * flag, and only newEditIntent adds a procedure id, which switches the activity to edit mode.
 * createFragment and updateTitle read the same two extras, so the fragment and the toolbar title
 * agree on edit versus create and on task versus procedure.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.ui.AbsSimpleFragmentToolbarActivity
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment

/**
 * Activity for creating and editing a procedure
 */
class ProcedureActivity : AbsSimpleFragmentToolbarActivity() {

    /**
     * Edit or create depends only on whether the extra is present. newEditIntent always puts it,
     * while the other factories never do.
     */
    private val hasProcedureId: Boolean
        get() = intent.hasExtra(PROCEDURE_ID_KEY)

    /**
     * Defaults to false when the extra is absent. newCreateIntent sets it to false, and
     * newTaskIntent and createIntent set it to true.
     */
    private val isTask: Boolean
        get() = intent.getBooleanExtra(PROCEDURE_TASK_KEY, false)

    override fun createFragment(): BaseFragment {
        return if (hasProcedureId) {
            // getStringExtra is nullable, so an empty id is passed when the extra holds no string.
            ProcedureEditFragment.newInstance(intent.getStringExtra(PROCEDURE_ID_KEY) ?: "", isTask)
        } else {
            // The membership id is null for intents built by newCreateIntent and createIntent; the
            // universe item is only given by createIntent.
            ProcedureCreateFragment.newInstance(intent.getStringExtra(MEMBERSHIP_ID_KEY), isTask,
                intent.getStringExtra(UNIVERSE_TYPE_KEY), intent.getStringExtra(UNIVERSE_ITEM_ID_KEY))
        }
    }

    fun updateTitle() {
        // Task is checked before edit, so an intent from newEditIntent with isTask true gets the
        // task edit title, not the procedure edit title.
        val toolbarTitle = when {
            isTask && hasProcedureId -> resources.getString(R.string.task_form_edit_title)
            isTask -> resources.getString(R.string.task_form_create_title)
            hasProcedureId -> resources.getString(R.string.procedure_form_edit_title)
            else -> resources.getString(R.string.procedure_form_create_title)
        }
        setTitle(toolbarTitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateTitle()
    }

    companion object {
        private const val MEMBERSHIP_ID_KEY = "MEMBERSHIP_ID_KEY"
        private const val PROCEDURE_ID_KEY = "PROCEDURE_ID_KEY"
        private const val PROCEDURE_TASK_KEY = "PROCEDURE_TASK_KEY"
        private const val UNIVERSE_TYPE_KEY = "UNIVERSE_TYPE_KEY"
        private const val UNIVERSE_ITEM_ID_KEY = "UNIVERSE_ITEM_ID_KEY"

        fun newCreateIntent(context: Context?): Intent =
            Intent(context, ProcedureActivity::class.java)
                .putExtra(PROCEDURE_TASK_KEY, false)

        fun newTaskIntent(context: Context?, membershipId: String?): Intent =
            Intent(context, ProcedureActivity::class.java)
                .putExtra(MEMBERSHIP_ID_KEY, membershipId)
                .putExtra(PROCEDURE_TASK_KEY, true)

        fun createIntent(context: Context?, type: UniverseType, itemId: String): Intent =
            Intent(context, ProcedureActivity::class.java)
                .putExtra(UNIVERSE_TYPE_KEY, type.jsonValue)
                .putExtra(UNIVERSE_ITEM_ID_KEY, itemId)
                .putExtra(PROCEDURE_TASK_KEY, true)

        fun newEditIntent(context: Context?, procedureId: String, isTask: Boolean): Intent =
            Intent(context, ProcedureActivity::class.java)
                .putExtra(PROCEDURE_ID_KEY, procedureId)
                .putExtra(PROCEDURE_TASK_KEY, isTask)
    }
}
