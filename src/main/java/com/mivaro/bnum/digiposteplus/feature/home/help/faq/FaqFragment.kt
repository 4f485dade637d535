/*
 * Shows the FAQ categories in a RecyclerView and sends analytics events for category filters, the
 * footer button and page views. initData creates faqFlexibleAdapter, and the categories observer
 * in initViews writes to it, so the adapter must exist before any list arrives. Each list emitted
 * by helpViewModel.categories goes to the adapter. The category whose id came in the arguments is
 * then preselected, and a filter event is sent for the first category.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.faq

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCategory
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.feature.home.help.HelpModule
import com.mivaro.bnum.digiposteplus.feature.home.help.IHelpViewModel
import com.mivaro.bnum.digiposteplus.feature.home.help.faq.adapter.FaqFlexibleAdapter
import javax.inject.Inject

internal class FaqFragment : BaseFragment(R.layout.fragment_faq), FaqFlexibleAdapter.FaqAdapterListener {

    @Inject
    internal lateinit var helpViewModel: IHelpViewModel

    private lateinit var faqFlexibleAdapter: FaqFlexibleAdapter

    companion object {
        /**
         * With a null id no arguments are set, so initViews preselects nothing.
         */
        fun newInstance(categoryId: Int? = null): BaseFragment {
            return FaqFragment().apply {
                if (categoryId != null) {
                    arguments = bundleOf("FAQ_CATEGORY_ID_KEY" to categoryId)
                }
            }
        }
    }

    /**
     * A null category sends a null name with the filter event.
     */
    private fun trackCategoryFilter(category: HelpCategory?) = atInternetManager.sendExit(
            "filtrer",
            "assistance",
            "questions_frequentes",
            category?.name,
            2
    )

    override fun getToothpickModule() = HelpModule(this)

    override fun onCategoryClicked(category: HelpCategory?) = trackCategoryFilter(category)

    override fun initViews() {
        helpViewModel.categories.observe(this) {
            it?.let {
                faqFlexibleAdapter.setCategories(it)

                // Preselects the category whose id was passed in the arguments, if any
                val categoryId = arguments?.get("FAQ_CATEGORY_ID_KEY")
                // The id is matched only if it is an Int, by comparing it with each categoryId
                // converted by toInt(). For example, argument 3 selects the category whose
                // categoryId is 3, and no match leaves the selection unchanged.
                categoryId?.let { id ->
                    it.find { category -> id is Int && category.categoryId.toInt() == id }?.run {
                        faqFlexibleAdapter.selectedCategory = this
                    }
                }

                // Runs on every emitted list; an empty list sends a null category name.
                trackCategoryFilter(it.firstOrNull())
            }
        }

        // The observer is registered before this load, so the loaded list reaches it.
        helpViewModel.loadCategories()
    }

    override fun initData() {
        faqFlexibleAdapter = FaqFlexibleAdapter(this)

        requireView()
                .findViewById<RecyclerView>(R.id.faq_recycler_view)
                .adapter = faqFlexibleAdapter
    }

    /**
     * Sends nothing and opens nothing when the fragment has no context.
     */
    override fun onFooterButtonClicked() {
        context?.let {
            atInternetManager.sendExit(
                    "contacter_service_client",
                    "assistance",
                    "questions_frequentes",
                    null,
                    2
            )
            IntentUtils.openUrl(it, "https://secure.service.example/service_client")
        }
    }

    /**
     * Sends the page view each time the fragment resumes, not only on first display.
     */
    override fun onPostResume() {
        super.onPostResume()
        atInternetManager.sendPageViewWithChapter2(
                "accueil_questions_frequentes",
                2,
                "assistance",
                "questions_frequentes"
        )
    }
}
