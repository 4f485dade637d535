/*
 * Hosts a pager of document detail pages. newInstance packs the id list, the current id and the
 * display options into the arguments bundle under string keys. initData reads them back with the
 * same keys, builds a DocumentDetailPagerAdapter on the child fragment manager and selects the
 * requested page. The keys must match exactly on both sides, or values are silently lost and
 * replaced by defaults.
 */
package com.mivaro.bnum.digiposteplus.feature.document.details

import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import kotlinx.android.synthetic.main.fragment_document_pager_details.*
import toothpick.config.Module

class DocumentPagerDetailsFragment : BaseFragment(R.layout.fragment_document_pager_details) {
    private lateinit var pagerAdapter: DocumentDetailPagerAdapter

    /**
     * Adds no bindings of its own to the injection scope.
     */
    override fun getToothpickModule(): Module { return Module() }

    override fun initViews() {}

    override fun initData() {
        // Missing arguments give an empty id list instead of failing.
        val documentsId: ArrayList<String> = arguments?.getStringArrayList("VAULT_DOCUMENT_IDS_KEY") ?: ArrayList()
        // The child fragment manager ties the page fragments to this fragment's lifecycle; missing
        // booleans default to false.
        pagerAdapter = DocumentDetailPagerAdapter(childFragmentManager,
                documentsId,
                arguments?.getBoolean("VAULT_FULL_PREVIEW_KEY") ?: false,
                arguments?.getString("SHARE_CONTACT_ID_KEY"),
                    arguments?.getString("VAULT_DISPLAY_DOCUMENT_FROM_KEY"),
                    arguments?.getBoolean("IS_OFFLINE_KEY") ?: false,
                arguments?.getString("VAULT_REFERENCE_NATURE_ID_KEY"),
                arguments?.getString("VAULT_REFERENCE_NATURE_NAME_KEY"))
        pager.adapter = pagerAdapter
        // If no current id was passed, the pager keeps its default item.
        arguments?.getString("VAULT_CURRENT_DOCUMENT_ID_KEY")?.let {
            val position = documentsId.indexOf(it)
            // An unknown id falls back to the first page, e.g. ids [a, b, c] with current c
            // selects 2, with z selects 0; false jumps without animation.
            pager.setCurrentItem(if (position != -1) position else 0, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(
            documentsId: ArrayList<String>,
            currentDocumentId: String?,
            fullPreview: Boolean,
            shareContactId: String?,
            displayFrom: String?,
            isOffline : Boolean,
                natureId: String?,
                natureName: String?
        ) = DocumentPagerDetailsFragment().apply {
            arguments = bundleOf(
                "VAULT_DOCUMENT_IDS_KEY" to documentsId,
                "VAULT_CURRENT_DOCUMENT_ID_KEY" to currentDocumentId,
                "VAULT_FULL_PREVIEW_KEY" to fullPreview,
                "SHARE_CONTACT_ID_KEY" to shareContactId,
                "VAULT_DISPLAY_DOCUMENT_FROM_KEY" to displayFrom,
                "IS_OFFLINE_KEY" to isOffline,
                "VAULT_REFERENCE_NATURE_ID_KEY" to natureId,
                "VAULT_REFERENCE_NATURE_NAME_KEY" to natureName
            )
        }
    }
}
