/*
 * Shows the details of one vault document: a preview, its extension and size, a list of info rows
 * and, when online, its keywords and reminders. newInstance stores the document id and offline
 * flag in the arguments, observeUiHelper reads them back, and initViews subscribes to LiveData on
 * the two injected view models. Any non-null document from either view model is stored in document
 * and drawn by renderDocument. onResume sets shouldTrack and calls selectFolder, and whichever
 * tracking path sends a page view clears the flag, so one page view is sent per resume. While a
 * keyword is being edited, touch listeners across the whole layout end the edit on an outside tap,
 * and a certificate file opened from here is deleted in onDestroy.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.document

import android.net.Uri
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag
import com.mivaro.bnum.digiposteplus.core.extension.formatCompactDate
import com.mivaro.bnum.digiposteplus.core.extension.realm.getDocumentLabelInfo
import com.mivaro.bnum.digiposteplus.core.extension.realm.getExtension
import com.mivaro.bnum.digiposteplus.core.extension.realm.getFormattedSize
import com.mivaro.bnum.digiposteplus.core.extension.realm.getSearchableText
import com.mivaro.bnum.digiposteplus.core.extension.realm.getTags
import com.mivaro.bnum.digiposteplus.core.extension.realm.resolveExtension
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.DocumentDetailSubElement
import com.mivaro.bnum.digiposteplus.core.ui.DocumentPreviewView
import com.mivaro.bnum.digiposteplus.core.ui.KeyboardEditText
import com.mivaro.bnum.digiposteplus.core.util.DeviceUtils
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.feature.home.vault.IDocumentCertificate
import com.mivaro.bnum.digiposteplus.feature.home.vault.IReminderKeywordViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.IVaultViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.KeywordAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.ReminderAdapter
import com.xiaofeng.flowlayoutmanager.Alignment
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import java.io.File
import javax.inject.Inject

/**
 * Document Overview
 */
class DocumentQuickInfoFragment : BaseFragment(R.layout.activity_details_document), IDocumentCertificate {

    companion object {
        /**
         * Returns a new [BaseFragment] instance of [DocumentQuickInfoFragment] with the given
         * extras (document id and offline status).
         */
        fun newInstance(
            documentId: String?,
            offline: Boolean
        ): BaseFragment {
            val fragment = DocumentQuickInfoFragment()
            // These keys must match the ones read in observeUiHelper; a null documentId is stored
            // as null and later read back as an empty string.
            val args = bundleOf(
                "VAULT_DOCUMENT_ID_KEY" to documentId,
                "IS_OFFLINE_KEY" to offline
            )
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set from the arguments in observeUiHelper, and reading it before then throws. A missing id
     * becomes an empty string rather than null.
     */
    lateinit var documentId: String
    /**
     * When true, renderDocument hides the keyword and reminder sections instead of loading them;
     * the flag is also passed to the info rows and to tracking.
     */
    private var offline: Boolean = false

    /**
     * Latest non-null document from either view model. While it is null, renderDocument does
     * nothing.
     */
    private var document: Document? = null
    /**
     * Set in onResume and cleared by whichever tracking path sends the page view, so later
     * refreshes or membership updates in the same resume send nothing more.
     */
    private var shouldTrack: Boolean = false

    @Inject
    lateinit var reminderKeywordViewModel: IReminderKeywordViewModel

    @Inject
    lateinit var vaultViewModel: IVaultViewModel

    /**
     * Certificate file opened most recently through IntentUtils; onDestroy deletes it.
     */
    private var tempFile: File? = null
    /**
     * Views that setupTouchListeners gave the outside-tap listener, kept so that
     * clearTouchListeners removes exactly those listeners.
     */
    private var touchableViews: ArrayList<View> = ArrayList()

    /**
     * Opens the tapped reminder; loadReminders passes this fragment as the argument.
     */
    private fun onReminderSelected(fragment: DocumentQuickInfoFragment, reminder: Reminder) {
        fragment.openReminder(reminder)
    }

    /**
     * Reports a click with the given action name under the same screen labels that the page views
     * use.
     */
    private fun trackAction(param: String) {
        atInternetManager.sendClickTouch(param, "coffre", "detail_document", null, 2)
    }

    private fun trackAddKeyword() {
        trackAction("ajouter_mot_cle")
    }

    /**
     * Null documents are ignored so the last shown document stays on screen; onDocumentChanged
     * applies the same rule to the document from reminderKeywordViewModel.
     */
    private fun onVaultDocumentChanged(
        fragment: DocumentQuickInfoFragment,
        document: Document?
    ) {
        if (document != null) {
            fragment.document = document
            fragment.renderDocument()
        }
    }

    private fun onDocumentChanged(
        fragment: DocumentQuickInfoFragment,
        document: Document?
    ) {
        if (document != null) {
            fragment.document = document
            fragment.renderDocument()
        }
    }

    /**
     * Receives the certificate path requested in setCertificate, and hides that progress whether
     * or not a path arrived. The path string is parsed as a Uri for the viewer and also wrapped in
     * a File.
     */
    private fun onDocumentFileReady(
        fragment: DocumentQuickInfoFragment,
        file: String?
    ) {
        fragment.hideProgress()

        // Open the file; it is deleted in onDestroy
        if (file != null) {
            IntentUtils.openFile(fragment, Uri.parse(file), null)
            fragment.tempFile = File(file)
        }
    }

    /**
     * Also ends the progress started in setCertificate; a null throwable only hides the progress.
     */
    private fun onErrorReceived(
        fragment: DocumentQuickInfoFragment,
        throwable: Throwable?
    ) {
        fragment.hideProgress()

        // Show an error message
        if (throwable != null) {
            DigiposteSnackbar.showError(fragment.view, throwable)
        }
    }

    /**
     * Adds sender details to the page view. When the document has a sender name, the last
     * membership with an equal senderName is used, and if its sender is non-null the page view
     * carries that sender's category, name and pro-collector flag. If no membership matches, or
     * the document or its sender name is null, trackDocumentView sends the plain page view. A
     * matching membership with a null sender sends nothing and leaves shouldTrack set.
     */
    private fun onMembershipsLoaded(
        fragment: DocumentQuickInfoFragment,
        memberships: List<Membership>
    ) {
        fragment.document?.senderName?.let { senderName ->
            val membership = memberships.findLast { it.senderName == senderName }
            if (membership != null) {
                membership.sender?.let { sender ->
                    if (fragment.shouldTrack) {
                        // Cleared before sending so that another call in the same resume does not
                        // send a second page view.
                        fragment.shouldTrack = false
                        fragment.atInternetManager.sendPageView(
                            "detail_document",
                            2,
                            "coffre",
                            ATInternetManager.buildEventVars(
                                sender.category,
                                sender.name,
                                fragment.document?.resolveExtension(),
                                fragment.document?.creationDate?.formatCompactDate(),
                                fragment.offline,
                                sender.isProCollector
                            )
                        )
                    }
                }
            } else {
                fragment.trackDocumentView()
            }
        } ?: fragment.trackDocumentView()
    }

    /**
     * Any pendingAction value, null included, sends the plain page view if shouldTrack is still
     * set.
     */
    private fun onDocumentRefreshed(fragment: DocumentQuickInfoFragment, action: Any?) {
        fragment.trackDocumentView()
    }

    /**
     * Redraws every section from the stored document and does nothing while document is null. It
     * runs on each document update, so loadDocumentSections rebuilds the adapters and re-registers
     * the reminder observer each time.
     */
    private fun renderDocument() {
        this.document?.let { document ->
            DeviceUtils.hideKeyboard(activity)

            // Offline documents have no keywords or reminders to load, so those sections are
            // hidden instead.
            if (!offline) {
                loadDocumentSections(document)
            } else {
                hideOfflineSections()
            }

            val documentPreviewView = requireView().findViewById<DocumentPreviewView>(R.id.documentPreview)
            documentPreviewView.document = document
            documentPreviewView.contentDescription = document.getSearchableText(requireContext())

            requireView().findViewById<TextView>(R.id.documentExtension).text =
                document.getExtension().uppercase()
            requireView().findViewById<TextView>(R.id.documentSize).text =
                document.getFormattedSize(requireContext())

            // The fragment itself is passed here; it implements IDocumentCertificate through
            // setCertificate.
            val infoItems = document.getDocumentLabelInfo(requireContext(), this, offline)
            requireView().findViewById<RecyclerView>(R.id.documentInfoRecyclerView).adapter =
                DocumentInfoAdapter(
                    requireContext(),
                    infoItems
                )
            requireView().findViewById<RecyclerView>(R.id.documentInfoRecyclerView).layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // With no info items, both the attributes heading and the list are hidden.
            if (infoItems.size == 0) {
                requireView().findViewById<TextView>(R.id.document_attributes).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.documentInfoRecyclerView).visibility = View.GONE
            }
            // The keyword section's own add button is hidden, and keywords are added through the
            // tag field that KeywordAdapter hands to setupTagInput.
            requireView().findViewById<DocumentDetailSubElement>(R.id.documentKeywords)
                .setAddButtonVisible(false)
            requireView().findViewById<DocumentDetailSubElement>(R.id.documentReminders)
                .setContentDescriptionButton(getString(R.string.add_reminder))
        }
    }

    private fun removeTagFromDocument(tag: UserTag, document: Document) {
        reminderKeywordViewModel.removeUserTag(tag, document)
    }

    /**
     * Installs a new KeywordAdapter in a left-aligned flow layout and fills it with the document's
     * tags. The adapter calls back to remove a tag through the view model, and hands over its
     * add-tag view so that setupTagInput can attach the focus handling.
     */
    private fun loadKeywords(m: Document) {

        val adapter = KeywordAdapter(
            requireContext(),
            ({ tag: UserTag ->
                removeTagFromDocument(tag, m)
            }),
            { it: View ->
                setupTagInput(it, m)
            }
        )
        val manager = FlowLayoutManager()
        manager.setAutoMeasureEnabled(true)
        manager.setAlignment(Alignment.LEFT)

        requireView().findViewById<DocumentDetailSubElement>(R.id.documentKeywords)
            .setRecyclerAdapter(adapter, manager)

        // The adapter is read back from the sub-element with a safe cast; if it is not a
        // KeywordAdapter, the tags are not set.
        val keywords = m.getTags()
        (requireView().findViewById<DocumentDetailSubElement>(R.id.documentKeywords).adapter as? KeywordAdapter)?.tags =
            keywords


        // Show the description only when the list holds a single item
        requireView().findViewById<TextView>(R.id.description).visibility =
            if (requireView().findViewById<DocumentDetailSubElement>(
                    R.id.documentKeywords
                ).adapter?.itemCount == 1
            ) View.VISIBLE else View.GONE
    }

    /**
     * Installs a ReminderAdapter, subscribes to the view model's reminders and asks the view model
     * to load the reminders of this document. Observers that this fragment already holds are
     * removed first, because renderDocument can run many times and each run would otherwise add
     * one more observer.
     */
    private fun loadReminders(model: IReminderKeywordViewModel, m: Document) {

        val adapter = ReminderAdapter(requireContext(), { reminder: Reminder ->
            onReminderSelected(this, reminder)
        })

        val manager = LinearLayoutManager(context)

        requireView().findViewById<DocumentDetailSubElement>(R.id.documentReminders)
            .setRecyclerAdapter(adapter, manager)

        model.reminders.removeObservers(this)
        model.reminders.observe(this) { reminders ->
            onRemindersChanged(this, reminders)
        }

        model.loadDocumentReminders(m.identifier)

        // The add button opens ReminderActivity for this document, calls selectFolder with
        // documentId and reports the click.
        requireView().findViewById<DocumentDetailSubElement>(R.id.documentReminders).setOnAddButtonClickListener {
            startActivity(ReminderActivity.createIntent(context, m.identifier))
            vaultViewModel.selectFolder(documentId)
            atInternetManager.sendClickTouch("creer_rappel", "coffre", "detail_document", null, 2)
        }
    }

    /**
     * Null lists are ignored. The cast is unchecked and expects the ReminderAdapter installed by
     * loadReminders; toList hands the adapter a separate list.
     */
    private fun onRemindersChanged(
        fragment: DocumentQuickInfoFragment,
        reminders: List<Reminder>?
    ) {
        if (reminders != null) {
            (fragment.requireView().findViewById<DocumentDetailSubElement>(R.id.documentReminders).adapter as ReminderAdapter).reminders =
                reminders.toList()

        }
    }

    /**
     * Attaches the focus handler to the tag field inside the add-tag view that KeywordAdapter
     * supplies. The back, editor-action and icon listeners are attached only when focus first
     * changes.
     */
    private fun setupTagInput(view: View, document: Document) {

        view.findViewById<KeyboardEditText>(R.id.addButtonTag)
            .onFocusChangeListener = View.OnFocusChangeListener { focusedView, focused ->

            onTagInputFocusChanged(view, this, document, focusedView, focused)
        }
    }

    /**
     * On focus, styles the add-tag view as active, announces the keyword prompt and puts
     * outside-tap listeners on the whole layout. On losing focus, a non-empty entry is tracked and
     * added as a keyword unless the back handler tagged the field "from back". The styling, hint
     * and tag are then reset, the outside-tap listeners are removed and selectFolder is called.
     * For example, typing "tax" and tapping outside adds "tax", while pressing back first sets the
     * tag, so "tax" is dropped when focus is lost.
     */
    private fun onTagInputFocusChanged(
        addTagConstraint: View, fragment: DocumentQuickInfoFragment,
        document: Document,
        view: View,
        focused: Boolean
    ) {
        if (focused) {
            addTagConstraint.setBackgroundResource(R.drawable.button_background)

            val editText = addTagConstraint.findViewById<KeyboardEditText>(R.id.addButtonTag)
            editText.announceForAccessibility(
                editText.context.getString(R.string.enter_keyword)
            )
            editText.setTextColor(
                ResourcesCompat.getColor(
                    editText.resources,
                    R.color.colorTextReverse,
                    null
                )
            )
            val plusImage = addTagConstraint.findViewById<ImageView>(R.id.addTagIcon)
            plusImage.visibility = View.VISIBLE

            val cl = fragment.requireView().findViewById<LinearLayout>(R.id.activityDetailDoc)
            fragment.setupTouchListeners(cl)
        } else {

            // Length is read only after the null check in the same condition, and an empty field
            // adds nothing.
            if (addTagConstraint.findViewById<KeyboardEditText>(R.id.addButtonTag).text != null &&
                addTagConstraint.findViewById<KeyboardEditText>(R.id.addButtonTag).text?.length!! > 0 &&
                addTagConstraint.findViewById<KeyboardEditText>(R.id.addButtonTag).tag != "from back"
            ) {
                fragment.trackAddKeyword()
                fragment.reminderKeywordViewModel.addKeywordToDocument(
                    addTagConstraint.findViewById<KeyboardEditText>(R.id.addButtonTag).text.toString(),
                    document
                )
            }

            addTagConstraint.setBackgroundResource(R.drawable.button_background_white)

            val icon = addTagConstraint.findViewById<ImageView>(R.id.addTagIcon)
            icon.visibility = View.GONE

            val editText = addTagConstraint.findViewById<KeyboardEditText>(R.id.addButtonTag)
            editText.setTextColor(
                ResourcesCompat.getColor(
                    editText.resources,
                    R.color.colorTextPrimary,
                    null
                )
            )
            editText.hint = editText.resources.getText(R.string.vault_add_button)
            // Clearing the tag lets text typed after a back press be added on the next edit.
            editText.tag = null

            fragment.clearTouchListeners()

            fragment.vaultViewModel.selectFolder(fragment.documentId)
        }

        // Each focus change sets these three listeners again, replacing the previous ones, so only
        // one of each is attached.
        addTagConstraint.findViewById<KeyboardEditText>(R.id.addButtonTag)
            .setOnEditTextImeBackListener(object : KeyboardEditText.TextViewImeBackListener {
                // Marks the field so that the coming focus loss does not add the text, and makes
                // the field unfocusable to end the edit.
                override fun onImeBack() {
                    addTagConstraint.findViewById<KeyboardEditText>(R.id.addButtonTag).tag = "from back"
                    addTagConstraint.findViewById<KeyboardEditText>(R.id.addButtonTag).isFocusable = false
                }
            })

        addTagConstraint.findViewById<KeyboardEditText>(R.id.addButtonTag).setOnEditorActionListener { v, actionId, event: KeyEvent? ->
            onTagEditorAction(addTagConstraint, v, actionId, event)
        }

        addTagConstraint.findViewById<ImageView>(R.id.addTagIcon).setOnClickListener { it: View ->
            onAddTagButtonClicked(fragment, addTagConstraint, it)
        }
    }

    /**
     * Done ends the edit by making the field unfocusable, which leads to the focus-loss branch
     * that adds the keyword. The method returns false for every action, so the default editor
     * handling still runs.
     */
    private fun onTagEditorAction(
        addTagConstraint: View, v: TextView?,
        actionId: Int, event: KeyEvent?
    ): Boolean {
        var b = false
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                addTagConstraint.findViewById<KeyboardEditText>(R.id.addButtonTag).isFocusable = false
            }
            else -> {
                // Return true if you have consumed the action, else false.
            }
        }
        return b
    }

    /**
     * Tapping the plus icon reports the click, removes the outside-tap listeners, detaches the
     * focus handler and the icon's own click listener, then calls selectFolder. It does not add
     * the typed text itself.
     */
    private fun onAddTagButtonClicked(
        fragment: DocumentQuickInfoFragment,
        addTagConstraint: View,
        it: View?
    ) {
        fragment.trackAddKeyword()

        fragment.clearTouchListeners()
        addTagConstraint.findViewById<KeyboardEditText>(R.id.addButtonTag).onFocusChangeListener = null
        it?.setOnClickListener(null)

        fragment.vaultViewModel.selectFolder(fragment.documentId)
    }

    /**
     * Opens ReminderActivity for an existing reminder by its identifier, passing no document
     * identifier.
     */
    private fun openReminder(reminder: Reminder) {
        startActivity(ReminderActivity.createIntent(activity, null, reminder.identifier))
    }

    /**
     * Sends the plain page view, without sender details, when no membership matches and on
     * refresh. It sends at most once until onResume sets shouldTrack again.
     */
    private fun trackDocumentView() {
        if (shouldTrack) {
            shouldTrack = false
            atInternetManager.sendPageView(
                "detail_document",
                2,
                "coffre",
                ATInternetManager.buildEventVars(
                    null,
                    null,
                    document?.resolveExtension(),
                    document?.creationDate?.formatCompactDate(),
                    offline
                )
            )
        }
    }

    /**
     * Walks the view tree depth-first from the given root. The tag field gets onAddTagTouch and is
     * neither recorded nor descended into. Every other view gets onScreenTouch and is added to
     * touchableViews, and the children of view groups are visited. For example, a root
     * LinearLayout holding a TextView and the tag field records two views: the root and the
     * TextView.
     */
    private fun setupTouchListeners(view: View) {
        // we want to detect touches on all views except the editText to add tag
        if (view.id == R.id.addButtonTag) {
            view.setOnTouchListener { v, event -> onAddTagTouch(this, view, v, event) }
        } else {
            view.setOnTouchListener { v, event -> onScreenTouch(this, v, event) }
            touchableViews.add(view)
        }

        if (view is ViewGroup && view.id != R.id.addButtonTag) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                setupTouchListeners(child)
            }
        }
    }

    /**
     * Runs on each motion event that the tag field receives during an edit. It removes the
     * outside-tap listeners and the focus handler, clears the field's click listener and calls
     * selectFolder. performClick on ACTION_UP keeps the click semantics, and returning false lets
     * the field handle the touch normally.
     */
    private fun onAddTagTouch(
        fragment: DocumentQuickInfoFragment,
        view: View,
        v: View,
        event: MotionEvent
    ): Boolean {
        fragment.clearTouchListeners()
        view.findViewById<KeyboardEditText>(R.id.addButtonTag).onFocusChangeListener = null
        v.setOnClickListener(null)
        fragment.vaultViewModel.selectFolder(fragment.documentId)
        if (event.action == MotionEvent.ACTION_UP) v.performClick()
        return false
    }

    /**
     * A tap anywhere else ends the edit. It hides the keyboard and makes the tag field unfocusable
     * so that the field loses focus, then removes this view's listener and all recorded ones and
     * calls selectFolder.
     */
    private fun onScreenTouch(
        fragment: DocumentQuickInfoFragment, v: View,
        event: MotionEvent
    ): Boolean {
        DeviceUtils.hideKeyboard(fragment.activity)

        // findViewById returns null when the layout has no tag field, and in that case the focus
        // step is skipped.
        val addTagEditText: KeyboardEditText? =
            fragment.requireView().findViewById(R.id.addButtonTag)
        addTagEditText?.apply {
            isFocusable = false
        }

        v.setOnTouchListener(null)
        fragment.clearTouchListeners()
        fragment.vaultViewModel.selectFolder(fragment.documentId)

        if (event.action == MotionEvent.ACTION_UP) v.performClick()
        return false
    }

    private fun hideOfflineSections() {
        requireView().findViewById<DocumentDetailSubElement>(R.id.documentKeywords).visibility = View.GONE
        requireView().findViewById<DocumentDetailSubElement>(R.id.documentReminders).visibility = View.GONE
        requireView().findViewById<View>(R.id.keywordsDivider).visibility = View.GONE
        requireView().findViewById<View>(R.id.remindersDivider).visibility = View.GONE
    }

    /**
     * Reminders load before keywords, and each call replaces the adapters set by the previous
     * render.
     */
    private fun loadDocumentSections(document: Document) {
        loadReminders(reminderKeywordViewModel, document)
        loadKeywords(document)
    }

    /**
     * A new list replaces the old one, so the next setupTouchListeners run starts with no recorded
     * views.
     */
    private fun clearTouchListeners() {
        touchableViews.forEach { it.setOnTouchListener(null) }
        touchableViews = ArrayList()
    }

    /**
     * Supplies the module for this fragment's injection, built with the fragment itself.
     */
    override fun getToothpickModule(): DocumentDetailModule =
        DocumentDetailModule(this)

    /**
     * Reads the arguments written by newInstance. getBoolean already returns false for a missing
     * key; the elvis covers the case where there are no arguments at all.
     */
    override fun observeUiHelper() {
        super.observeUiHelper()

        this.documentId = this.arguments?.getString("VAULT_DOCUMENT_ID_KEY").orEmpty()
        this.offline = this.arguments?.getBoolean("IS_OFFLINE_KEY") ?: false
    }

    /**
     * Shows progress and asks the view model for the certificate file. The result arrives through
     * certificate or errorEvent, and both handlers hide the progress.
     */
    override fun setCertificate(documentId: String) {
        showProgress()
        reminderKeywordViewModel.loadDocumentCertificate(requireContext(), documentId)
    }

    /**
     * Subscribes to six LiveData sources with this fragment as the lifecycle owner; each lambda
     * hands this fragment to a handler that takes it explicitly.
     */
    override fun initViews() {
        vaultViewModel.currentDocument.observe(this) { document ->
            onVaultDocumentChanged(this, document)
        }
        vaultViewModel.memberships.observe(this) { memberships ->
            onMembershipsLoaded(this, memberships)
        }
        vaultViewModel.pendingAction.observe(this) { action ->
            onDocumentRefreshed(this, action)
        }
        reminderKeywordViewModel.document.observe(this) { document ->
            onDocumentChanged(
                this,
                document
            )
        }
        reminderKeywordViewModel.certificate.observe(this) { file ->
            onDocumentFileReady(
                this,
                file
            )
        }
        reminderKeywordViewModel.errorEvent.observe(this) { throwable ->
            onErrorReceived(
                this,
                throwable
            )
        }
    }

    /**
     * Passes dimension resource ids, not pixel values, for the horizontal and vertical gaps
     * between keywords.
     */
    override fun initData() {
        // Configure keywords item spacing
        requireView().findViewById<DocumentDetailSubElement>(R.id.documentKeywords).setRecyclerSpacing(
            R.dimen.keywords_horizontal_margin,
            R.dimen.keywords_vertical_margin
        )
    }

    /**
     * Deletes the most recently opened certificate file before the base teardown; a null tempFile
     * means no file was opened.
     */
    override fun onDestroy() {
        tempFile?.delete()
        super.onDestroy()
    }

    /**
     * Re-arms page-view tracking on every resume, so the next tracking handler that runs sends one
     * page view, then calls selectFolder with the document id.
     */
    override fun onResume() {
        super.onResume()
        shouldTrack = true
        vaultViewModel.selectFolder(documentId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
