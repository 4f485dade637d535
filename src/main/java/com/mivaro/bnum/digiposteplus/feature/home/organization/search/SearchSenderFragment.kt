/*
 * Drives sender search from the search field: typing filters senders through sendersViewModel, and
 * clearing the field shows the category list again. setupCategories wires the field and icon and
 * starts loading the categories and the configuration. observeViewModels then reacts to results,
 * categories, errors and configuration. The configuration gives the adapter the employer category
 * id. If the fragment was created with goToAddEmployer, it also opens that category, once.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import android.widget.EditText
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import androidx.core.widget.doOnTextChanged
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.ISendersCategoryViewModel
import com.mivaro.bnum.digiposteplus.feature.home.organization.SenderCategoryFlexibleItem
import javax.inject.Inject

/**
 * Searches all senders by name; with an empty query it lists the sender categories. Opened to add
 * an employer, it goes straight to the employer category once the configuration names it.
 */
class SearchSenderFragment : AbstractSearchSenderFragment() {

    @Inject
    lateinit var configurationViewModel: IConfigurationViewModel

    @Inject
    lateinit var sendersCategoryViewModel: ISendersCategoryViewModel

    /**
     * Looked up on each access, so it only works while the view exists.
     */
    private val searchField get() = requireView().findViewById<EditText>(R.id.search_sender_edittext)

    override fun setupCategories() {
        searchField.doOnTextChanged { s, _, _, _ -> onQueryChanged(s) }
        // Emptying the field fires the text watcher, which brings back the category list.
        requireView().findViewById<ImageView>(R.id.search_sender_icon).setOnClickListener { searchField.setText(null) }
        sendersCategoryViewModel.fetchSenderCategories()
        configurationViewModel.loadConfiguration()
    }

    override fun observeViewModels() {
        super.observeViewModels()
        sendersViewModel.updateFilters(false, false)
        // Results are drawn only while the field has text, so a result that arrives after clearing
        // does not replace the categories.
        sendersViewModel.getResultSenders().observe(this) { senders ->
            if (!searchField.text.isNullOrBlank()) searchAdapter.updateSenders(senders, null, null, false, this)
        }
        sendersCategoryViewModel.getSenderCategories().observe(this) { showCategories() }
        // Category errors are posted to the sender error LiveData, so both share one error
        // channel.
        sendersCategoryViewModel.getErrorEvent().observe(this) { error -> error?.let { sendersViewModel.getError().postValue(it) } }
        configurationViewModel.getConfigLiveData().observe(this) { config ->
            config?.externalSenders?.let { senders = it }
            // Only the first employer category counts; with none, the adapter gets null and never
            // picks the employer footer.
            val employerCategory = config?.employerCategory?.list?.firstOrNull()
            searchAdapter.setEmployerCategoryId(employerCategory?.identifier)
            if (arguments?.getBoolean(GO_TO_ADD_EMPLOYER_KEY) == true && employerCategory?.identifier != null) {
                // Cleared before navigating, so a later configuration emission does not open the
                // category a second time.
                arguments?.putBoolean(GO_TO_ADD_EMPLOYER_KEY, false)
                onCategorySelected(employerCategory.identifier, employerCategory.name.orEmpty())
            }
        }
    }

    private fun onQueryChanged(query: CharSequence?) {
        requireView().findViewById<ImageView>(R.id.search_sender_icon)
            .setImageResource(if (query.isNullOrEmpty()) R.drawable.ico_nav_search_grey else R.drawable.ico_close_circle)
        // A blank but non-empty query, such as three spaces, turns the icon to close, yet the
        // categories are listed instead of filtering.
        if (query.isNullOrBlank()) showCategories() else sendersViewModel.filterSenders(query)
    }

    private fun showCategories() {
        // Skips the call when the view is gone or a query is active, since category updates can
        // arrive at either time.
        if (view == null || !searchField.text.isNullOrBlank()) return
        val categories = sendersCategoryViewModel.getSenderCategories().value.orEmpty()
        searchAdapter.setItems(categories.map { SenderCategoryFlexibleItem(it, null, this) })
    }

    override fun onCategorySelected(categoryId: String, categoryName: String) {
        startActivity(SearchSenderInCategoryActivity.newIntent(requireContext(), categoryId, categoryName))
    }

    override fun onAddEmployerClicked() {
        startActivity(AddEmployerActivity.createIntent(requireContext()))
    }

    companion object {
        private const val GO_TO_ADD_EMPLOYER_KEY = "GO_TO_ADD_EMPLOYER_KEY"

        fun newInstance(goToAddEmployer: Boolean) = SearchSenderFragment().apply {
            arguments = bundleOf(GO_TO_ADD_EMPLOYER_KEY to goToAddEmployer)
        }
    }
}
