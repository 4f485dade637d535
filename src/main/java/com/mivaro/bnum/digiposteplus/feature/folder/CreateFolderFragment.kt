/*
 * Lets the user name a new vault folder under a parent folder id taken from the fragment
 * arguments. initData enables the button only while the trimmed text is non-empty and wires it to
 * submitFolder, which checks the name and hands a FolderToCreate to the injected view model. The
 * view model's errorEvent hides the progress and shows a snackbar, while createdState sets
 * RESULT_OK and finishes the host activity. The typed name is written to the bundle by
 * restoreState2, read into savedName by restoreFragmentViewState and put back into the field by
 * saveState2.
 */
package com.mivaro.bnum.digiposteplus.feature.folder

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.FolderToCreate
import com.mivaro.bnum.digiposteplus.core.extension.android.describeFieldForAccessibility
import com.mivaro.bnum.digiposteplus.core.extension.isValidFreeText
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.component.MaterialEditText
import com.mivaro.bnum.digiposteplus.core.ui.fragment.IRestorableFragment
import com.mivaro.bnum.digiposteplus.core.util.DeviceUtils
import toothpick.config.Module
import javax.inject.Inject

class CreateFolderFragment : BaseFragment(R.layout.fragment_create_folder), IRestorableFragment {

    companion object {

        /**
         * Stores the parent id under the same "VAULT_FOLDER_ID_KEY" key that initViews reads back.
         */
        fun newInstance(parentFolderId: String) : CreateFolderFragment = CreateFolderFragment().apply { arguments = bundleOf(
            "VAULT_FOLDER_ID_KEY" to parentFolderId)
        }
    }

    @Inject
    lateinit var createFolderViewModel: ICreateFolderViewModel

    /**
     * Set from the arguments in initViews and sent as parentId of the new folder; stays empty when
     * the argument is missing.
     */
    private var parentFolderId : String = ""
    /**
     * Name read back by restoreFragmentViewState; when empty, the default folder name is shown instead.
     */
    private var savedName : String = ""

    override fun getToothpickModule(): Module =
        CreateFolderModule(this)

    /**
     * The keyboard is hidden and the click is tracked on every press, whether or not the name
     * passes isValidFreeText; only a valid name shows progress and calls the view model, whose
     * result arrives through the observers set up in initViews.
     */
    private fun submitFolder() {
        baseActivity?.let {
            DeviceUtils.hideKeyboard(it)
        }
        val folderName = requireView().findViewById<MaterialEditText>(R.id.create_folder_edittext).text.toString()
        val createFolder = FolderToCreate().apply {
            name = folderName
            parentId = this@CreateFolderFragment.parentFolderId
        }

        if (folderName.isValidFreeText) {
            showProgress()
            createFolderViewModel.createFolder(createFolder)
        } else {
            DigiposteSnackbar.showMessage(
                view,
                getString(R.string.error_invalid_foldername)
            )
        }
        atInternetManager.sendClickTouch("creer", "coffre", "creer_dossier", null, 2)
    }

    /**
     * Stores the field text with surrounding spaces trimmed, e.g. "  Bills " becomes "Bills";
     * nothing is written when the view has not been created.
     */
    override fun restoreState2(outState: Bundle) {
        val name = view?.findViewById<MaterialEditText>(R.id.create_folder_edittext)
        if (name != null) {
            outState.putString("VAULT_NEW_NAME_KEY", name.text?.trim().toString())
        }
    }

    fun setParentFolderId(folderId: String) {
        parentFolderId = folderId
    }

    /**
     * Puts back the name read by restoreFragmentViewState, or the default folder name when none was saved.
     */
    override fun saveState2(savedInstanceState: Bundle) {
        val name = view?.findViewById<MaterialEditText>(R.id.create_folder_edittext)
        if (name != null) {
            if (savedName.isNotEmpty()) {
                name.setText(savedName)
            } else {
                name.setText(R.string.create_folder_default_name)
            }
        }
    }

    override fun initViews() {
        arguments?.let {
            setParentFolderId(it.getString("VAULT_FOLDER_ID_KEY") ?: "")
        }

        // Both observers use the fragment as lifecycle owner; a null error is ignored and leaves
        // the progress showing.
        this.createFolderViewModel.errorEvent.observe(this, Observer { error ->
            error?.let {
                hideProgress()
                DigiposteSnackbar.showError(
                    view,
                    error
                )
            }
        })

        // Any value posted on createdState closes the screen with RESULT_OK.
        this.createFolderViewModel.createdState.observe(this, Observer {
            activity?.let {
                it.setResult(Activity.RESULT_OK)
                it.finish()
            }
        })
    }

    override fun initData() {
        activity?.title = getString(R.string.create_folder_title)

        val createFolderButton = requireView().findViewById<Button>(R.id.create_folder_button)
        val editTextView = requireView().findViewById<MaterialEditText>(R.id.create_folder_edittext)


        // Enabled when the field already holds any characters; unlike the listener below, this
        // count does not trim, so text made only of spaces leaves the button enabled until the
        // next edit.
        createFolderButton.isEnabled = editTextView.text?.length ?: 0 > 0
        editTextView.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
            // Runs on each edit; e.g. "  " trims to empty and disables the button, while " a"
            // enables it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit.also {
                createFolderButton.isEnabled = s.trim().isNotEmpty()
            }
        })
        editTextView.describeFieldForAccessibility()
        createFolderButton.setOnClickListener {
            submitFolder()
        }
    }

    /**
     * Only caches the name; saveState2 fills the field later, and a null bundle leaves savedName
     * unchanged.
     */
    override fun restoreFragmentViewState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            savedName = it.getString("VAULT_NEW_NAME_KEY") ?: ""
        }
    }
    /**
     * The page view is tracked each time the host resumes, not only on first display.
     */
    override fun onPostResume() {
        super.onPostResume()
        atInternetManager.sendPageView("creer_dossier", 2, "coffre")
    }
}
