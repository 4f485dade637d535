/*
 * Lets the user pick procedure categories, either among all procedures or among pro procedures
 * only, and returns the choice to the calling activity. initViews reads the arguments, and
 * initData wires the views. Each onResume asks the view model to reload, and the result arrives in
 * onCategoriesLoaded. That method stores both lists, reapplies the incoming selection and redraws
 * through updateFilter, which also sets the tabs, the empty view and the apply button.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.procedure

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.help.procedure.ProceduresFilterActivity.Companion.IS_ONLY_PROCEDURE_PRO_FILTER_APPLIED_KEY
import com.mivaro.bnum.digiposteplus.feature.home.help.procedure.ProceduresFilterActivity.Companion.PROCEDURE_FILTER_APPLIED
import com.mivaro.bnum.digiposteplus.feature.home.help.procedure.adapter.CategoryFilterAdapter
import com.mivaro.bnum.digiposteplus.feature.home.help.procedure.adapter.CategoryListener
import kotlinx.android.synthetic.main.fragment_procedures_filter.*
import javax.inject.Inject

class ProceduresFilterFragment : BaseFragment(R.layout.fragment_procedures_filter), CategoryListener {

    companion object {
        fun newInstance(
                categories : Collection<CategoryFiltrableVo>?,
                isProcedureProFilterApplied : Boolean) = ProceduresFilterFragment().apply {
            arguments = bundleOf(
                    PROCEDURE_FILTER_APPLIED to categories,
                    IS_ONLY_PROCEDURE_PRO_FILTER_APPLIED_KEY to isProcedureProFilterApplied)
        }
    }

    @Inject
    lateinit var procedureFilterViewModel: IProcedureFilterViewModel

    /**
     * Holds the entries of both lists, so that a check on one category type can be mirrored onto
     * the same type in the other list.
     */
    private var allFilterables : MutableList<CategoryFiltrableVo> = ArrayList()
    private var categories : MutableList<CategoryFiltrableVo> = ArrayList()
    private var proCategories : MutableList<CategoryFiltrableVo> = ArrayList()

    var categoryAdapter : CategoryFilterAdapter? = null
    private var initialFilterApplied : Collection<CategoryFiltrableVo>? = null
    /**
     * Says whether the pro tab is active, and decides which list onApplyClick sends back.
     */
    private var onlyProFilter = false

    override fun getToothpickModule() = ProcedureFilterModule(this)

    override fun observeUiHelper() {
        super.observeUiHelper()
        procedureFilterViewModel.filterResults.observe(this, Observer { onCategoriesLoaded(it)})
    }

    override fun onCategoryChecked(category: CategoryFiltrableVo, isChecked: Boolean) {
        // Matching is done by categoryType across both lists, so checking a type in the all list
        // also checks it in the pro list, and the reverse.
        val matching = allFilterables.filter { it.categoryType == category.categoryType }
        matching.forEach { it.isChecked = isChecked }
    }

    override fun initViews() {
        arguments?.let {
            // A missing argument, or one that is not a collection, leaves the initial selection
            // null, so nothing is prechecked.
            initialFilterApplied = it.getSerializable(PROCEDURE_FILTER_APPLIED) as? Collection<CategoryFiltrableVo>
            onlyProFilter = it.getBoolean(IS_ONLY_PROCEDURE_PRO_FILTER_APPLIED_KEY)
        }
    }

    override fun initData() {
        textViewAll.setOnClickListener { onAllFilterClick(it) }
        textViewPRO.setOnClickListener { onProFilterClick(it) }
        buttonApplyFilter.setOnClickListener { onApplyClick(it) }
        // The adapter starts out with the still-empty categories list; rows appear once
        // onCategoriesLoaded calls updateFilter.
        categoryAdapter = CategoryFilterAdapter(requireContext(), categories, this)
        recyclerViewCategories.layoutManager = LinearLayoutManager(requireContext())
        recyclerViewCategories.adapter = categoryAdapter
        // Sets the tabs from the passed flag before any data has arrived.
        updateFilter(false, onlyProFilter)
    }

    override fun onResume() {
        super.onResume()
        // Each resume triggers a reload, so onCategoriesLoaded runs again and reapplies
        // initialFilterApplied to fresh entries.
        procedureFilterViewModel.resetFilters()
    }

    override fun handleMenuItem(itemId: Int): Boolean {
        when(itemId) {
            R.id.menu_action_clear -> {
                // The clear action unchecks every entry and switches back to the all-procedures
                // tab.
                updateFilter(true, false)
                return true
            }
            else -> return super.handleMenuItem(itemId)
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        atInternetManager.sendPageViewWithChapter2("filtrer", 2, "assistance", "aide_a_la_demarche")
    }

    override val menuResId: Int
        get() = R.menu.menu_clear

    private fun onApplyClick(view : View) {
        (baseActivity)?.let {
            val intent = Intent()
            intent.putExtra(IS_ONLY_PROCEDURE_PRO_FILTER_APPLIED_KEY, onlyProFilter)
            val selectedCategories : ArrayList<CategoryFiltrableVo> = ArrayList()
            // Only the list of the active tab is read, so checked entries that exist only in the
            // other list are not returned.
            if (onlyProFilter) {
                selectedCategories.addAll(proCategories.filter { it.isChecked })
            } else {
                selectedCategories.addAll(categories.filter { it.isChecked })
            }
            intent.putExtra(PROCEDURE_FILTER_APPLIED, selectedCategories)
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    private fun onAllFilterClick(view : View) {
        updateFilter(clearChecks = false, onlyProFilter = false)
    }

    private fun onProFilterClick(view : View) {
        updateFilter(clearChecks = false, onlyProFilter = true)
    }

    private fun updateFilter(clearChecks : Boolean, onlyProFilter : Boolean) {
        this.onlyProFilter = onlyProFilter
        textViewPRO.isSelected = onlyProFilter
        textViewAll.isSelected = !onlyProFilter
        buttonApplyFilter.visibility = View.VISIBLE
        // Returns to the list view first; showCategories may then switch to the empty view.
        viewSwitcher.displayedChild = 0
        if (clearChecks) {
            allFilterables.forEach {
                it.isChecked = false
            }
        }
        if (onlyProFilter) {
            showCategories()
        } else {
            // A copy of categories is handed to the adapter, while the pro branch passes
            // proCategories itself.
            categoryAdapter?.updateCategories(categories.toList())
        }
    }

    private fun showCategories() {
        // With no pro categories, the second child of viewSwitcher is shown and the apply button
        // is hidden, since there is nothing to select.
        if (proCategories.isEmpty()) {
            viewSwitcher.displayedChild = 1
            buttonApplyFilter.visibility = View.GONE
        } else {
            categoryAdapter?.updateCategories(proCategories)
        }
    }

    private fun onCategoriesLoaded(pair : Pair<List<CategoryFiltrableVo>, List<CategoryFiltrableVo>>) {
        categories = pair.first.toMutableList()
        proCategories = pair.second.toMutableList()
        // Both lists are added so that the initial selection below reaches every entry of a
        // matching type.
        allFilterables.addAll(categories)
        allFilterables.addAll(proCategories)
        // apply initial filter
        initialFilterApplied?.forEach { filter ->
            allFilterables.filter { matching ->
                filter.categoryType == matching.categoryType
            }.forEach { updated ->
                updated.isChecked = filter.isChecked
            }
        }
        // Redraws with the current tab so that the loaded lists and restored checks become
        // visible.
        updateFilter(false, onlyProFilter)
    }
}
