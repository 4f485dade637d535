/*
 * Renders one picked file in a file import list, either in plain mode with a file icon and a
 * delete button or in selected mode with a health checkbox. bindViewHolder passes the UriData, an
 * UploadFileListener and the selected flag to the ViewHolder. The holder fills in the name and a
 * details line and wires two click paths. Delete reports the file id through onUploadFailed. A row
 * tap in selected mode toggles the checkbox and the adapter selection, then reports the new
 * checked state through onFileUploaded.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.formatFileSizeShort
import com.mivaro.bnum.digiposteplus.core.extension.realm.getFileIconResource
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.util.UriData

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

import java.util.Locale

import kotlinx.android.synthetic.main.item_import_file_data.view.*

class UriDataFlexibleItem(
    private val uriData: UriData,
    private val uploadFileListener: SelectDocumentsDestinationFlexibleAdapter.UploadFileListener,
    private val isSelectedItem: Boolean
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // Equality covers all three constructor values, so changing the selected flag makes the
    // adapter see a different item.
    override fun equals(other: Any?) = other is UriDataFlexibleItem &&
        uriData == other.uriData &&
        uploadFileListener == other.uploadFileListener &&
        isSelectedItem == other.isSelectedItem

    // Folds the same three fields as equals, in the same order, with the usual multiplier of 31,
    // so equal items hash equally.
    override fun hashCode(): Int {
        var result = uriData.hashCode()
        result = 31 * result + uploadFileListener.hashCode()
        result = 31 * result + isSelectedItem.hashCode()
        return result
    }

    override fun getLayoutRes() = R.layout.item_import_file_data

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).bind(uriData, uploadFileListener, isSelectedItem)
    }

    class ViewHolder(
        private val rootView: View,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(rootView, adapter) {

        fun bind(uriData: UriData, uploadFileListener: SelectDocumentsDestinationFlexibleAdapter.UploadFileListener, selected: Boolean) {
            rootView.apply {
                cb_is_medical.apply {
                    // The checkbox is shown in selected mode, and the file icon and delete button
                    // are shown in plain mode; the two modes never overlap.
                    visibility = if (selected) View.VISIBLE else View.INVISIBLE
                    isChecked = uriData.isHealth
                }
                iv_file.apply {
                    visibility = if (!selected) View.VISIBLE else View.INVISIBLE
                    setImageResource(getFileIconResource(uriData.name))
                }
                tv_file_name.text = uriData.name
                // Joins the parts that are present with a bullet, in the order extension, size,
                // date. A null or empty extension, a size of 0 or less, or a null or empty date is
                // left out. For example, extension "pdf" with size 0 and no date gives just "PDF",
                // and nothing present gives an empty string.
                tv_file_details.text = mutableListOf<CharSequence>().also { list ->
                    uriData.extension.takeIf { !it.isNullOrEmpty() }?.let { ext ->
                        list.add(ext.uppercase(Locale.getDefault()))
                    }
                    uriData.size.takeIf { it > 0 }?.let { size ->
                        list.add(size.formatFileSizeShort(context))
                    }
                    uriData.date?.takeIf { it.isNotEmpty() }?.let { date ->
                        list.add(date)
                    }
                }.joinToString(" • ")
                iv_delete.apply {
                    visibility = if (!selected) View.VISIBLE else View.INVISIBLE
                    isClickable = !selected
                    // A delete tap reports the file's id through onUploadFailed.
                    setOnClickListener { onFileClick(uploadFileListener, uriData, it) }
                }
                // Every row tap reaches onCheckClick, which does nothing unless the item was bound
                // as selected.
                ll_file_container.setOnClickListener { onCheckClick(selected, rootView, this@ViewHolder, uploadFileListener, uriData, it) }
            }
        }

        private fun onFileClick(listener: SelectDocumentsDestinationFlexibleAdapter.UploadFileListener, uriData: UriData, v: View) {
            listener.onUploadFailed(uriData.id)
        }

        private fun onCheckClick(selected: Boolean, rootView: View, holder: ViewHolder, listener: SelectDocumentsDestinationFlexibleAdapter.UploadFileListener, uriData: UriData, v: View) {
            // toggle runs first, so the isChecked sent to onFileUploaded is the new state; an
            // unchecked box reports true. The adapter selection is toggled at the holder's current
            // adapterPosition.
            if(selected){
                rootView.cb_is_medical.run {
                    toggle()
                    holder.mAdapter.toggleSelection(holder.adapterPosition)
                    listener.onFileUploaded(uriData.id, isChecked)
                }

            }
        }
    }
}
