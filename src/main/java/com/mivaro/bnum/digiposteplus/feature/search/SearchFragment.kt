/*
 * Drives the search screen from text changes, the keyboard's search action and adapter callbacks.
 * Each text change runs onQueryTyped, which resets the adapter flags and tells the view model. The
 * keyboard action and onSearchClosed request a server search. View model results reach the adapter
 * only while the field holds text.
 */
package com.mivaro.bnum.digiposteplus.feature.search

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.folder.FolderActivity
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentActionsModule
import com.mivaro.bnum.digiposteplus.feature.home.vault.DocumentListActionFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import com.mivaro.bnum.digiposteplus.feature.search.adapter.SearchAdapter
import javax.inject.Inject

/**
 * Search in the vault: with no text, the shortcuts; while typing, the documents of the database
 * whose name holds the text; on the keyboard's search action, the server's results; the extended
 * search adds the matching health documents.
 */
class SearchFragment : DocumentListActionFragment<SearchAdapter>(R.layout.fragment_search), ISearchListener {

    @Inject
    lateinit var searchViewModel: ISearchViewModel

    /**
     * Kept from the profile offer so the shortcuts can be redrawn after the field is cleared,
     * without waiting for a new offer.
     */
    private var offlineIsPremium = false

    /**
     * Replaces the default DocumentActionsModule with SearchModule, which getToothpickModule then
     * returns.
     */
    override fun getDocumentActionsModule(): DocumentActionsModule = SearchModule(this)

    override fun createAdapter(): SearchAdapter = SearchAdapter(this, this, this)

    override val recyclerView: RecyclerView?
        get() = view?.findViewById(R.id.search_recycler_view)

    /**
     * Uses requireView, so reading it before the view exists or after it is destroyed throws
     * IllegalStateException.
     */
    private val searchField: EditText
        get() = requireView().findViewById(R.id.search_edit_text)

    override fun initViews() {
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = this@SearchFragment.adapter
        }
        searchField.doAfterTextChanged { onQueryTyped(it?.toString()) }
        // Only IME_ACTION_SEARCH is consumed; other actions return false and keep their default
        // handling. A plain search clears healthSearch first.
        searchField.setOnEditorActionListener { field, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                adapter?.healthSearch = false
                searchViewModel.search(field.text.toString())
                true
            } else false
        }
        adapter?.showShortcuts(offlineIsPremium)
    }

    override fun observeViewModels() {
        super.observeViewModels()
        // Results that arrive after the field was emptied are dropped, so they cannot replace the
        // shortcuts.
        searchViewModel.getDocumentResults().observe(this) { documents ->
            if (!searchField.text.isNullOrBlank()) adapter?.setDocuments(documents)
        }
        searchViewModel.getSearchResults().observe(this) { documents ->
            if (searchField.text.isNullOrBlank()) return@observe
            // In a health search, only documents flagged healthDocument go to the health list; for
            // example, 5 results with 2 flagged show 2.
            if (adapter?.healthSearch == true) {
                adapter?.setHealthDocuments(documents?.filter { it.healthDocument })
            } else {
                adapter?.setDocuments(documents)
            }
        }
        searchViewModel.getProfileOffer().observe(this) { offer ->
            offlineIsPremium = offer?.isHasOfflineModeAbility ?: false
            // Shortcuts are redrawn only when no query is shown, so an offer update never hides
            // results.
            if (searchField.text.isNullOrBlank()) adapter?.showShortcuts(offlineIsPremium)
        }
        searchViewModel.getErrorEvent().observe(this) { error ->
            error?.let { DigiposteSnackbar.showErrorFor(view, it) }
        }
    }

    /**
     * Each change turns both flags off, so typing after an extended search goes back to plain
     * results.
     */
    private fun onQueryTyped(query: String?) {
        adapter?.healthSearch = false
        adapter?.extendedSearch = false
        if (query.isNullOrBlank()) {
            // An empty or blank query resets the view model and shows the shortcuts; the view
            // model is still told of the change below.
            searchViewModel.reset()
            adapter?.showShortcuts(offlineIsPremium)
        } else {
            adapter?.setSearchText(query)
        }
        searchViewModel.onQueryChanged(query)
    }

    /** The extended search: the server's results, with the health documents among them. */
    override fun onSearchClosed() {
        adapter?.healthSearch = true
        adapter?.extendedSearch = true
        searchViewModel.search(searchField.text.toString())
    }

    override fun onSearchCleared() {
        // Emptying the field fires doAfterTextChanged, which runs onQueryTyped and brings back the
        // shortcuts.
        searchField.setText("")
    }

    override fun onDocumentOpen(id: String, type: VaultItemType) {
        context?.let {
            when (type) {
                VaultItemType.DOCUMENT -> startActivity(DocumentDetailsActivity.createIntent(it, id))
                VaultItemType.FOLDER -> startActivity(FolderActivity.newIntent(it, id, VaultNavigationMode.NAVIGATION_FOLDER))
            }
        }
    }

    companion object {
        fun newInstance() = SearchFragment()
    }
}
