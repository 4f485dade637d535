/*
 * Shows a searchable list of senders limited to one category. The category id and name come from
 * the arguments set by newInstance, and each onResume reloads them, loads that category's senders
 * and the configuration, then applies the current search text. Every text change goes through
 * filterSenders, which swaps the search icon and asks sendersViewModel to filter. The observers
 * hand filtered results to searchAdapter and end the loading shimmer. The configuration observer
 * also sets the employer category and external senders, and for one fixed category id swaps in the
 * bank universe's category.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.extension.android.onTextChanged
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import javax.inject.Inject

/**
 * Search sender in category fragment
 * usage
 * <code>
 * SearchSenderInCategoryFragment.newInstance(categoryId, categoryName)
 * </code>
 */
class SearchSenderInCategoryFragment() : AbstractSearchSenderFragment() {

    /**
     * Set by the member injector after the parent's fields; onResume and observeViewModels both
     * read it, so injection must come first.
     */
    @Inject
    lateinit var configurationViewModel: IConfigurationViewModel

    /**
     * Reset from the arguments on every onResume, and may be replaced by the configuration
     * observer.
     */
    var categoryId: String? = null
    var categoryName: String? = null
        private set

    private fun showLoadingSkeleton() {
        // Empties the list and starts the shimmer; the filteredSenders observer hides it again.
        searchAdapter.clearItems()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerSkeleton).showShimmer(true)
    }

    override fun onAddEmployerClicked() {
        startActivity(context?.let { AddEmployerActivity.createIntent(it) })
    }

    override fun onResume() {
        super.onResume()

        // onResume runs after onViewStateRestored, so these argument values replace whatever was
        // restored.
        categoryId = arguments?.getString("SENDER_CATEGORY_ID_KEY") ?: ""
        categoryName = arguments?.getString("SENDER_CATEGORY_NAME_KEY") ?: ""

        // The elvis above makes categoryId non-null, so the load always runs.
        categoryId?.let {
            sendersViewModel.loadSenders(it)
        }
        configurationViewModel.loadConfiguration()
        // Filters at once so the list matches any text already in the field, such as restored
        // text.
        filterSenders(requireView().findViewById<EditText>(R.id.search_sender_edittext).text)

        requireView().findViewById<EditText>(R.id.search_sender_edittext).hint = resources.getString(R.string.sender_search_field_placeholder_category, categoryName)

        val searchField = requireView().findViewById<EditText>(R.id.search_sender_edittext)
        // The tag marks the listener as attached, so repeated onResume calls on the same view
        // don't stack listeners that each call filterSenders.
        if (searchField.getTag(R.id.search_sender_edittext) == null) {
            searchField.setTag(R.id.search_sender_edittext, true)
            searchField.onTextChanged { s, _, _, _ ->
                filterSenders(s)
            }
        }

        // Tapping the icon empties the field; filterSenders shows the close icon only while text
        // is present.
        requireView().findViewById<ImageView>(R.id.search_sender_icon).setOnClickListener {
            requireView().findViewById<EditText>(R.id.search_sender_edittext).setText(null)
        }

    }

    /**
     * Saves the search field text and the category
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // These keys match the ones read in onViewStateRestored.
        outState.putCharSequence("SENDER_SEARCHED_VALUE_KEY", requireView().findViewById<EditText>(R.id.search_sender_edittext).text)
        outState.putString("SENDER_CATEGORY_NAME_KEY", categoryName)
        outState.putString("SENDER_CATEGORY_ID_KEY", categoryId)
        super.onSaveInstanceState(outState)
    }

    /**
     * Does nothing; the category comes from the arguments instead.
     */
    override fun setupCategories() {
    }

    /**
     * Updates the search icon and filters the sender list with the search query
     */
    private fun filterSenders(s: CharSequence?) {
        // A null or empty query shows the grey search icon, and any typed text shows the close
        // icon; the search runs in both cases.
        if (s == null || s.isEmpty()) {
            view?.findViewById<ImageView>(R.id.search_sender_icon)?.setImageResource(R.drawable.ico_nav_search_grey)
        } else {
            view?.findViewById<ImageView>(R.id.search_sender_icon)?.setImageResource(R.drawable.ico_close_circle)
        }
        // The icon lookups use view?., so a call with no view skips the icon but still searches.
        sendersViewModel.search(s, categoryName)
    }

    override fun observeViewModels() {
        super.observeViewModels()

        sendersViewModel.filteredSenders.observe(this, Observer<List<Sender>>{ senders ->
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerSkeleton).hideShimmer()
            // The last argument reports whether the field is empty, counting null text as empty.
            searchAdapter.updateSenders(senders, categoryName, categoryId, requireView().findViewById<EditText>(R.id.search_sender_edittext).text?.isEmpty() ?: true, this)
        })

        sendersViewModel.getSenders().observe(this, Observer {
            // When the full list arrives, it is marked loaded and the current query is applied
            // again to rebuild the filtered list.
            sendersViewModel.setSendersLoaded(true)
            filterSenders(requireView().findViewById<EditText>(R.id.search_sender_edittext).text)
        })

        configurationViewModel.getConfigLiveData().observe(this, Observer { config ->
            searchAdapter.setEmployerCategoryId(config?.employerCategory?.list?.firstOrNull()?.identifier)
            config?.externalSenders?.let { externalSender ->
                senders = externalSender
            }
            // This category is replaced by the category of the bank universe
            if(categoryId == "3535244a07ad11e4bc0c00505688782d") {
                // With no bank universe in the configuration, the observer returns early and keeps
                // the current id.
                val categoryIdentifier = config?.universesMap?.find{ it.typeEnum == UniverseType.BANK }?.categoryIdentifier ?: return@Observer
                categoryId = categoryIdentifier
                sendersViewModel.loadSenders(categoryIdentifier)
            }
        })


    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Both become null without saved state; onResume then refills them from the arguments.
        categoryName = savedInstanceState?.getString("SENDER_CATEGORY_NAME_KEY")
        categoryId = savedInstanceState?.getString("SENDER_CATEGORY_ID_KEY")
        // Restored text is put back into the field and filtered straight away.
        savedInstanceState?.getCharSequence("SENDER_SEARCHED_VALUE_KEY")?.let {
            requireView().findViewById<EditText>(R.id.search_sender_edittext).setText(it)
            filterSenders(it)
        }
    }

    /**
     * Category picking from the parent does nothing here.
     */
    override fun onCategorySelected(categoryId: String, categoryName: String) {
        //nothing
    }

    override fun setupRecyclerView() {
        super.setupRecyclerView()
        requireView().findViewById<TextView>(R.id.search_sender_title).visibility = View.GONE
        (requireView().findViewById<TextView>(R.id.search_sender_title).layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
        showLoadingSkeleton()
    }

    companion object {
        fun newInstance(categoryId: String, categoryName: String): SearchSenderInCategoryFragment {
            val fragment = SearchSenderInCategoryFragment()
            // These keys are the ones onResume reads back.
            val arguments = bundleOf("SENDER_CATEGORY_ID_KEY" to categoryId, "SENDER_CATEGORY_NAME_KEY" to categoryName)
            fragment.arguments = arguments
            return fragment
        }
    }
}
