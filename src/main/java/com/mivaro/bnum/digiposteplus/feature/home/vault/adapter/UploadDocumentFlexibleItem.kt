/*
 * Displays one document that is waiting for upload or being uploaded, with a status text, an icon,
 * a progress bar and an error button that asks the DocumentListener to delete the upload. The item
 * keeps the current progress and the ViewHolder it last created or bound, so updateProgress can
 * move the bar in place without a full rebind. bind works out each view's visibility from the
 * document's upload status and the progress value. A later bind reapplies them from the stored
 * progress.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.os.Build
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.UploadDocumentStatus
import com.mivaro.bnum.digiposteplus.core.extension.realm.getFormattedSize
import com.mivaro.bnum.digiposteplus.core.extension.realm.documentIconResource
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

import kotlinx.android.synthetic.main.item_upload_document.view.*

class UploadDocumentFlexibleItem(
    val document: Document,
    private val documentListener: VaultFlexibleAdapter.DocumentListener,
    private var progress: Int
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // Set in createViewHolder and in bindViewHolder, and read only by updateProgress.
    private var viewHolder: ViewHolder? = null

    // Items match by document identifier; when the other item's identifier is null the result is
    // false.
    override fun equals(other: Any?): Boolean {
        return if(other is UploadDocumentFlexibleItem){
            other.document.identifier?.equals(document.identifier) ?: false
        }else
            false
    }

    override fun getLayoutRes() = R.layout.item_upload_document

    // Records the new holder so that progress updates can reach it even before the first bind.
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        ViewHolder(view, adapter).apply {
            viewHolder = this
        }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).apply {
            // Refreshes the stored holder on every bind, because RecyclerView may bind this item
            // to a different holder than the one it created.
            this@UploadDocumentFlexibleItem.viewHolder = this
            bind(document, documentListener, progress)
            // The activated state follows the adapter's selection at this position; a null adapter
            // leaves it off.
            itemView.isActivated = adapter?.isSelected(position) ?: false
        }
    }

    // Updates the progress bar of the last bound holder, if any
    fun updateProgress(progress: Int){
        // The value is stored first so that a later bindViewHolder redraws with the latest
        // progress even when no holder is attached.
        this.progress = progress
        viewHolder?.let { vh ->

            if(progress>0){
                // Any positive progress swaps the status text for the bar; at 0 the visibility
                // that bind set is kept.
                vh.view.upload_document_info.visibility=View.INVISIBLE
                vh.view.upload_document_progress.visibility=View.VISIBLE
            }

            // The animated overload setProgress(Int, Boolean) exists only from API 24 (N), so
            // older devices get the plain setter.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                vh.view.upload_document_progress.setProgress(progress, true)
            }else{
                vh.view.upload_document_progress.setProgress(progress)
            }

        }
    }

    inner class ViewHolder(
        val view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter) {

        fun bind(
            document: Document,
            documentListener: VaultFlexibleAdapter.DocumentListener,
            progress: Int
        ) {
            with(view) {
                // The icon is hidden only while WAITING, where the waiting indicator is shown in
                // its place.
                upload_document_icon.visibility =
                    if (document.uploadStatusEnum == UploadDocumentStatus.WAITING)
                        View.INVISIBLE
                    else
                        View.VISIBLE

                // Only PENDING shows the document's type icon; every other status gets the error
                // drawable.
                upload_document_icon.setImageResource(
                    if (document.uploadStatusEnum == UploadDocumentStatus.PENDING) {
                        document.documentIconResource
                    } else {
                        R.drawable.ico_form_error_big
                    }
                )

                upload_document_progress_waiting.visibility =
                    if (document.uploadStatusEnum == UploadDocumentStatus.WAITING)
                        View.VISIBLE
                    else
                        View.INVISIBLE

                upload_document_name.text = document.getFilename()

                upload_document_info.run {
                    // Each listed status sets the text, the color and the visibility. Any other
                    // status only clears the text and keeps the color and visibility the reused
                    // view already had.
                    when (document.uploadStatusEnum) {
                        UploadDocumentStatus.WAITING -> {
                            text = context.getString(R.string.waiting_upload_status)
                            setTextColor(ContextCompat.getColor(context, R.color.colorText))
                            visibility = View.VISIBLE
                        }
                        UploadDocumentStatus.PENDING -> {
                            text = context.getString(R.string.pending_upload_status)
                            setTextColor(ContextCompat.getColor(context, R.color.colorText))
                            // PENDING shows its text only at progress 0, because from then on the
                            // bar takes its place.
                            visibility = if (progress == 0)
                                View.VISIBLE
                            else
                                View.INVISIBLE
                        }
                        UploadDocumentStatus.SIZE_LIMIT_ERROR -> {
                            // The size limit message has the document's formatted size filled into
                            // the string resource.
                            text = String.format(context.getString(R.string.limit_size_error_upload_status,document.getFormattedSize(context)))
                            setTextColor(ContextCompat.getColor(context, R.color.colorTextError))
                            visibility = View.VISIBLE
                        }
                        UploadDocumentStatus.GENERIC_ERROR -> {
                            text = context.getString(R.string.generic_error_upload_status)
                            setTextColor(ContextCompat.getColor(context, R.color.colorTextError))
                            visibility = View.VISIBLE
                        }
                        else -> {
                            text = ""
                        }
                    }
                }

                upload_document_progress.run {
                    setProgress(progress)
                    // The bar is the exact opposite of the PENDING text: PENDING at 0 shows the
                    // text and no bar, and PENDING at 25 shows the bar and no text.
                    visibility =
                        if (document.uploadStatusEnum == UploadDocumentStatus.PENDING && progress != 0)
                            View.VISIBLE
                        else
                            View.INVISIBLE
                }

                // Only the two error statuses expose the delete button; WAITING and PENDING keep
                // it hidden.
                val isError =
                    document.uploadStatusEnum == UploadDocumentStatus.SIZE_LIMIT_ERROR ||
                            document.uploadStatusEnum == UploadDocumentStatus.GENERIC_ERROR

                ib_error.apply {
                    visibility = if (isError) View.VISIBLE else View.INVISIBLE
                    isClickable = isError
                    setOnClickListener { onErrorClick(documentListener, document, it) }
                }
            }
        }

        /**
         * Sends only the document identifier, which may be null, to onUploadDelete.
         */
        private fun onErrorClick(documentListener: VaultFlexibleAdapter.DocumentListener, document: Document, v: View) {
            documentListener.onUploadDelete(document.identifier)
        }
    }
}
