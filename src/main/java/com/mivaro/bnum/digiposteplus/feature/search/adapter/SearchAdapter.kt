/*
 * Fills one flexible list with either a fixed block of search shortcuts or the results of a
 * search. showShortcuts swaps in a header and the shortcut rows. The three setters store the main
 * results, the health results or the query, and each one rebuilds the whole list through
 * refreshItems, which reads the two public flags at that moment. Rows are built from document,
 * title, empty-state and footer items, and taps reach the listeners given to the constructor.
 */
package com.mivaro.bnum.digiposteplus.feature.search.adapter

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.AbsDocumentListAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.DocumentFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.search.ISearchListener
import com.mivaro.bnum.digiposteplus.feature.search.item.SearchEmptyViewFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.search.item.SearchFooterFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.search.item.SearchShortcutFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.search.item.TitleSearchFlexibleItem
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class SearchAdapter(
    private val documentListener: VaultFlexibleAdapter.DocumentListener,
    private val searchListener: ISearchListener,
    private val shortcutItemListener: AbsDocumentListAdapter.ShortcutItemListener?
) : AbsDocumentListAdapter() {
    /**
     * Main search results. When this is null a rebuild shows no rows; when it is an empty list a
     * rebuild takes the empty-state or health branch.
     */
    private var documents: List<Document>? = null
    private var healthDocuments: List<Document>? = null
    private var searchText: String? = null
    /**
     * Both flags are read only when the list is rebuilt, so changing one shows nothing until a
     * setter runs again.
     */
    var healthSearch = false
    var extendedSearch = false

    fun getHealthDocuments(): List<Document>? = healthDocuments

    fun getSearchText(): String? = searchText

    /**
     * Every position reports the same swipe layout id, whatever the item at that position is.
     */
    override fun getSwipeLayoutResourceId(position: Int) = 2131296971

    /**
     * Replaces whatever is shown with one header plus seven shortcuts in a fixed order, eight rows
     * in all. Only the offline shortcut can show the premium icon, and it does so when
     * offlineIsPremium is false, so with the default argument it is shown.
     */
    fun showShortcuts(offlineIsPremium: Boolean = false) {
        val items: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>> = ArrayList()
        items.add(TitleSearchFlexibleItem(R.string.document_types))
        with(items) {
            add(with(R.drawable.ico_mini_new) {
                SearchShortcutFlexibleItem(this, R.string.common_unread_documents, VaultNavigationMode.UNREAD_ONLY, shortcutItemListener)
            })
            add(with(R.drawable.ico_mini_certification_round) {
                SearchShortcutFlexibleItem(this, R.string.common_certified_documents, VaultNavigationMode.CERTIFIED_ONLY, shortcutItemListener)
            })
            add(with(R.drawable.ico_mini_health) {
                SearchShortcutFlexibleItem(this, R.string.common_health_documents, VaultNavigationMode.HEALTH_ONLY, shortcutItemListener)
            })
            add(with(R.drawable.ico_mini_reference) {
                SearchShortcutFlexibleItem(this, R.string.vault_shortcut_reference_document_category_title, VaultNavigationMode.NAVIGATION_REFERENCE_DOCUMENTS, shortcutItemListener)
            })
            add(with(R.drawable.ico_mini_share) {
                SearchShortcutFlexibleItem(this, R.string.common_shared, VaultNavigationMode.SHARED_ONLY, shortcutItemListener)
            })
            add(with(R.drawable.ico_mini_star) {
                SearchShortcutFlexibleItem(this, R.string.common_favorites, VaultNavigationMode.FAVORITES_ONLY, shortcutItemListener)
            })
            add(with(R.drawable.ico_mini_cloud) {
                SearchShortcutFlexibleItem(
                    this,
                    R.string.common_offline,
                    VaultNavigationMode.OFFLINE_ONLY,
                    shortcutItemListener,
                    !offlineIsPremium
                )
            })
        }

        updateDataSet(items)
    }

    /**
     * Rebuilds every row from the stored state. If documents is null, no rows are built. If
     * documents is empty and this is not a health search, only the empty-state row is built. If
     * documents is empty in a health search, the result depends on the health results: an empty
     * list gives the empty-state row, a non-empty list gives a health title and its rows, and null
     * gives nothing. Non-empty documents are followed by the health section in a health search, or
     * by the footer otherwise.
     */
    private fun refreshItems() {
        val newItems: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>> = ArrayList()
        documents?.let { items ->
            if (items.isEmpty()) {
                if (healthSearch) {
                    healthDocuments?.let {
                        if (it.isEmpty()) {
                            // By position, healthSearch fills the item's first flag and
                            // extendedSearch fills its subscribe-block flag.
                            newItems.add(
                                SearchEmptyViewFlexibleItem(
                                    healthSearch, searchListener, searchText, extendedSearch
                                )
                            )
                        } else {
                            newItems.add(TitleSearchFlexibleItem(R.string.vault_add_document_modal_health_document))
                            it.forEach { healthItem -> newItems.add(DocumentFlexibleItem(healthItem, documentListener, VaultNavigationMode.NAVIGATION_FOLDER, swipeViewBinderHelper)) }
                        }
                    }
                } else {
                    newItems.add(
                        SearchEmptyViewFlexibleItem(
                            healthSearch, searchListener, searchText, extendedSearch
                        )
                    )
                }
            } else {
                // Every result row uses folder navigation mode and shares the adapter's swipe
                // helper.
                items.forEach { newItems.add(DocumentFlexibleItem(it, documentListener, VaultNavigationMode.NAVIGATION_FOLDER, swipeViewBinderHelper)) }
                if (healthSearch) {
                    healthDocuments?.let {
                        if (it.isEmpty()) {
                            // With main results but no health results, a title row alone stands
                            // for the empty health section.
                            newItems.add(TitleSearchFlexibleItem(R.string.search_empty_health_document))
                        } else {
                            newItems.add(TitleSearchFlexibleItem(R.string.vault_add_document_modal_health_document))
                            it.forEach { healthItem -> newItems.add(DocumentFlexibleItem(healthItem, documentListener, VaultNavigationMode.NAVIGATION_FOLDER, swipeViewBinderHelper)) }
                        }
                    }
                } else {
                    // healthSearch is always false in this branch, so the footer always shows its
                    // button.
                    newItems.add(SearchFooterFlexibleItem(searchListener, healthSearch))
                }
            }
        }
        // Runs even when nothing was added, so a null documents list clears the screen.
        updateDataSet(newItems)
    }

    fun clearItems() {
        // Empties the display but keeps the stored results, query and flags, so the next setter
        // call rebuilds from them.
        updateDataSet(ArrayList())
    }

    /**
     * Each setter triggers its own full rebuild, so setting results and then the query rebuilds
     * twice.
     */
    fun setDocuments(documents: List<Document>?) {
        this.documents = documents
        refreshItems()
    }

    fun setHealthDocuments(documents: List<Document>?) {
        this.healthDocuments = documents
        refreshItems()
    }

    fun setSearchText(search: String?) {
        searchText = search
        refreshItems()
    }
}
