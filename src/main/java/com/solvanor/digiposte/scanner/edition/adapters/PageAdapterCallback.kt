/*
 * Compares two page lists for DiffUtil. Items match when they are equal by equals(). Matching
 * items count as unchanged only while their enhancedImageName is equal, so a new enhanced image
 * name triggers a rebind.
 */
package com.solvanor.digiposte.scanner.edition.adapters

import androidx.recyclerview.widget.DiffUtil
import com.solvanor.digiposte.scanner.model.Page

class PageAdapterCallback(private val oldList: List<Page>, private val newList: List<Page>): DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].enhancedImageName == newList[newItemPosition].enhancedImageName
    }
}
