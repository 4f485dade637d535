/*
 * Custom FrameLayout that fills itself with one empty-state layout chosen by the caller. showRoot
 * inflates a layout with three action buttons wired to an OnEmptyStateListener. Every other show
 * method inflates the shared image-and-text layout with its own drawable and message. Each method
 * inflates a fresh child and appends it, and nothing here removes children, so calling one variant
 * per instance keeps a single layout on screen, as VaultEmptyViewHelper does once in its init.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.mivaro.bnum.digiposteplus.R
import kotlinx.android.synthetic.main.root_vault_empty_view.view.*
import kotlinx.android.synthetic.main.simple_image_text_empty_view.view.*

class VaultEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // Callbacks for the three buttons of the root empty state; only showRoot wires them.
    interface OnEmptyStateListener {
        fun onAddDocumentClick()
        fun onAddOrganisationClick()
        fun onAddEmployerClick()
    }

    fun showRoot(listener: OnEmptyStateListener?) {
        // Inflating against this parent without attaching gives the child layout params from this
        // FrameLayout; addView then attaches it exactly once.
        val view = LayoutInflater.from(context).inflate(R.layout.root_vault_empty_view, this, false)
        addView(view)
        view.p9.setImageResource(R.drawable.img_big_empty)
        view.q9.setText(R.string.vault_empty_message_title)
        view.o9.setText(R.string.vault_empty_message_description)
        view.l9.setText(R.string.import_document)
        // The listener is read at click time through a safe call, so a null listener leaves the
        // buttons visible but inert.
        view.l9.setOnClickListener { _ -> listener?.onAddDocumentClick() }
        view.m9.setText(R.string.memberships_add_membership_title)
        view.m9.setOnClickListener { _ -> listener?.onAddOrganisationClick() }
        view.n9.setText(R.string.onboarding_senders_add_employer)
        view.n9.setOnClickListener { _ -> listener?.onAddEmployerClick() }
    }

    // Offline is the only variant that forces La to VISIBLE and fills it with a title. The other
    // image-and-text variants set only the image and Ka, leaving La as the layout defines it.
    fun showOffline() {
        val view = LayoutInflater.from(context).inflate(R.layout.simple_image_text_empty_view, this, false)
        addView(view)
        view.Ja.setImageResource(R.drawable.img_empty_offline)
        view.La.visibility = View.VISIBLE
        view.La.setText(R.string.vault_empty_offline_title)
        view.Ka.setText(R.string.vault_empty_offline_text)
    }

    fun showFavorites() {
        val view = LayoutInflater.from(context).inflate(R.layout.simple_image_text_empty_view, this, false)
        addView(view)
        view.Ja.setImageResource(R.drawable.img_empty_favourite)
        view.Ka.setText(R.string.vault_empty_favorites_text)
    }

    fun showShared() {
        val view = LayoutInflater.from(context).inflate(R.layout.simple_image_text_empty_view, this, false)
        addView(view)
        view.Ja.setImageResource(R.drawable.img_empty_shared)
        view.Ka.setText(R.string.vault_empty_shared_text)
    }

    fun showReferenceDocuments() {
        val view = LayoutInflater.from(context).inflate(R.layout.simple_image_text_empty_view, this, false)
        addView(view)
        view.Ja.setImageResource(R.drawable.img_empty_reference)
        view.Ka.setText(R.string.vault_empty_reference_document_text)
    }

    fun showCertified() {
        val view = LayoutInflater.from(context).inflate(R.layout.simple_image_text_empty_view, this, false)
        addView(view)
        view.Ja.setImageResource(R.drawable.img_empty_certified)
        view.Ka.setText(R.string.vault_empty_certified_text)
    }

    fun showTrash() {
        val view = LayoutInflater.from(context).inflate(R.layout.simple_image_text_empty_view, this, false)
        addView(view)
        // img_empty_folder is shared by showTrash, showFolderDocuments and showDocuments; only the
        // message string tells them apart.
        view.Ja.setImageResource(R.drawable.img_empty_folder)
        view.Ka.setText(R.string.vault_empty_trash_text)
    }

    fun showFolderMove() {
        val view = LayoutInflater.from(context).inflate(R.layout.simple_image_text_empty_view, this, false)
        addView(view)
        view.Ja.setImageResource(R.drawable.img_empty_folder_move)
        view.Ka.setText(R.string.vault_empty_folder_text)
    }

    fun showFolderDocuments() {
        val view = LayoutInflater.from(context).inflate(R.layout.simple_image_text_empty_view, this, false)
        addView(view)
        view.Ja.setImageResource(R.drawable.img_empty_folder)
        view.Ka.setText(R.string.vault_empty_folder_document_text)
    }

    // VaultEmptyViewHelper uses this one variant for both membership-item and sender document
    // lists.
    fun showDocuments() {
        val view = LayoutInflater.from(context).inflate(R.layout.simple_image_text_empty_view, this, false)
        addView(view)
        view.Ja.setImageResource(R.drawable.img_empty_folder)
        view.Ka.setText(R.string.vault_empty_document_text)
    }

    fun showHealth() {
        val view = LayoutInflater.from(context).inflate(R.layout.simple_image_text_empty_view, this, false)
        addView(view)
        view.Ja.setImageResource(R.drawable.img_empty_health)
        view.Ka.setText(R.string.vault_empty_health_text)
    }

    fun showUnread() {
        val view = LayoutInflater.from(context).inflate(R.layout.simple_image_text_empty_view, this, false)
        addView(view)
        view.Ja.setImageResource(R.drawable.img_empty_unread)
        view.Ka.setText(R.string.vault_empty_unread_text)
    }
}
