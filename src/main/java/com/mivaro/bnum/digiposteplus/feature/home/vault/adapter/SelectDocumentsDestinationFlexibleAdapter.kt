/*
 * Builds the list of files picked for upload. addUriDataItems wraps each UriData in a
 * UriDataFlexibleItem that shares the one upload listener and selection flag, then hands the new
 * list to the adapter. UploadFileListener reports an uploaded document id or the name of a file
 * that failed.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.util.UriData
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class SelectDocumentsDestinationFlexibleAdapter(private val uploadFileListener: UploadFileListener) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>(), VaultFlexibleAdapter.DocumentListener {

	fun addUriDataItems(uriDataList: List<UriData>, selected: Boolean) {
		val itemsToAdd: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>> = mutableListOf()

		uriDataList.forEach { uriData ->
			itemsToAdd.add(UriDataFlexibleItem(uriData, uploadFileListener, selected))
		}

		// The whole current list is replaced rather than appended to, so an empty input leaves no
		// rows.
		updateDataSet(itemsToAdd)
	}

	interface UploadFileListener {
		fun onFileUploaded(documentId: String, isDragAndDrop: Boolean)
		fun onUploadFailed(fileName: String)
	}
}
