/*
 * Builds a bottom sheet of quick actions for one vault item and passes each choice to the
 * listener. The init block picks the trash layout for the TRASH and SELECT_DOCUMENTS_TRASH
 * navigation modes and the standard layout for every other mode. Each setup path inflates its
 * layout, sets it as content, shows the dialog and then wires the clicks. Every click handler
 * dismisses the dialog before it calls the listener with the item id and type.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.feature.component.BottomMenuItemComponent
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode

/**
 * isOffline and isFavorite hold the item's current states. The switch handlers send their
 * negation, so they report the requested new state rather than the current one.
 */
class VaultQuickActionsBottomDialog(
    context: Context,
    private val itemId: String,
    private val itemType: VaultItemType,
    private val navigationMode: VaultNavigationMode,
    private val listener: VaultQuickActionsBottomLayoutListener,
    private val certified: Boolean,
    private val isOffline: Boolean,
    private val hasOfflineAbility: Boolean,
    private val isFromOffline: Boolean,
    private val isFavorite: Boolean,
) : BottomSheetDialog(context) {

    /**
     * onRestoreAction and onPrimaryAction have empty default bodies, and only the trash menu calls
     * them. An implementer used only with the standard menu can leave them out.
     */
    interface VaultQuickActionsBottomLayoutListener {
        fun onFavoriteToggled(itemId: String, type: VaultItemType, toFavorite: Boolean)
        fun onOfflineToggled(itemId: String, type: VaultItemType, toAvailableOffline: Boolean, hasOfflineAbility: Boolean)
        fun onSecondaryAction(itemId: String, type: VaultItemType)
        fun onTertiaryAction(itemId: String, type: VaultItemType)
        fun onDeleteAction(itemId: String, type: VaultItemType, certified: Boolean)
        fun onRestoreAction(itemId: String, type: VaultItemType) {}
        fun onPrimaryAction(itemId: String, type: VaultItemType, certified: Boolean) {}
    }

    init {
        when (navigationMode) {
            VaultNavigationMode.TRASH,
            VaultNavigationMode.SELECT_DOCUMENTS_TRASH -> setupTrashMenu()
            else -> setupStandardMenu()
        }
    }

    /**
     * Hides the actions that are unavailable for an item opened from offline mode
     * and shows the spacer in their place.
     */
    private fun updateMenuItemVisibility(view: View?, isFromOffline: Boolean) {
        // Every lookup uses a safe call, so a null view leaves everything unchanged. An item
        // opened from offline loses the four actions and shows the spacer instead, while
        // offline_limited_item stays visible but is disabled.
        val tertiaryActionItem = view?.findViewById<BottomMenuItemComponent>(R.id.tertiary_action_item)
        tertiaryActionItem?.isVisible = !isFromOffline

        val secondaryActionItem = view?.findViewById<BottomMenuItemComponent>(R.id.secondary_action_item)
        secondaryActionItem?.isVisible = !isFromOffline

        val deleteActionItem = view?.findViewById<BottomMenuItemComponent>(R.id.delete_action_item)
        deleteActionItem?.isVisible = !isFromOffline

        val extraActionItem = view?.findViewById<BottomMenuItemComponent>(R.id.extra_action_item)
        extraActionItem?.isVisible = !isFromOffline

        val offlineSpacer = view?.findViewById<Space>(R.id.offline_spacer)
        offlineSpacer?.isVisible = isFromOffline

        val offlineLimitedItem = view?.findViewById<BottomMenuItemComponent>(R.id.offline_limited_item)
        offlineLimitedItem?.isEnabled = !isFromOffline
    }

    private fun setupStandardMenu() {
        val view = LayoutInflater.from(context).inflate(R.layout.vault_quick_actions_bottom_layout, null, false)
        // This runs on the freshly inflated view before setContentView. The dialog-level
        // findViewById calls further down only resolve after setContentView, and their !! throws
        // if the layout lacks an id.
        updateMenuItemVisibility(view, isFromOffline)
        setContentView(view)
        show()
        view.findViewById<ImageView>(R.id.close_button).setOnClickListener { dismiss() }
        findViewById<SwitchCompat>(R.id.favorite_switch)!!.isChecked = isFavorite

        // This description is set whether or not the premium label ends up visible.
        findViewById<TextView>(R.id.document_offline_premium)!!.contentDescription =
            context.getString(R.string.activate_offline) + " : " + context.getString(R.string.feature_reserved_premium_offer)
        // Exactly one of the offline switch and the premium label is shown. The switch's checked
        // state comes from isOffline(), which returns the constructor flag.
        if (hasOfflineAbility) {
            findViewById<SwitchCompat>(R.id.document_offline_switch)!!.isVisible = true
            findViewById<SwitchCompat>(R.id.document_offline_switch)!!.isChecked = isOffline()
            findViewById<TextView>(R.id.document_offline_premium)!!.isVisible = false
        } else {
            findViewById<SwitchCompat>(R.id.document_offline_switch)!!.isVisible = false
            findViewById<TextView>(R.id.document_offline_premium)!!.isVisible = true
        }

        findViewById<SwitchCompat>(R.id.document_offline_switch)!!.setOnClickListener {
            dismiss()
            // For example, an item that is currently offline (isOffline true) sends false, which
            // asks to remove offline availability.
            listener.onOfflineToggled(
                itemId,
                itemType,
                !isOffline,
                hasOfflineAbility
            )
        }
        findViewById<SwitchCompat>(R.id.favorite_switch)!!.setOnClickListener {
            dismiss()
            listener.onFavoriteToggled(itemId, itemType, !isFavorite)
        }

        view.findViewById<BottomMenuItemComponent>(R.id.tertiary_action_item).setOnClickListener {
            dismiss()
            listener.onTertiaryAction(itemId, itemType)
        }
        view.findViewById<BottomMenuItemComponent>(R.id.secondary_action_item).setOnClickListener {
            dismiss()
            listener.onSecondaryAction(itemId, itemType)
        }
        view.findViewById<BottomMenuItemComponent>(R.id.delete_action_item).setOnClickListener {
            dismiss()
            listener.onDeleteAction(itemId, itemType, certified)
        }
        // Without offline ability the switch is hidden, so the whole container becomes the target.
        // It always requests enabling (true) and passes hasOfflineAbility false, which tells the
        // listener this request came from an item without the ability.
        if (!hasOfflineAbility) {
            findViewById<ConstraintLayout>(R.id.offline_container)!!.setOnClickListener {
                dismiss()
                listener.onOfflineToggled(itemId, itemType, true, hasOfflineAbility)
            }
        }
    }

    private fun setupTrashMenu() {
        val view = LayoutInflater.from(context).inflate(R.layout.trash_bottom_menu, null, false)
        setContentView(view)
        show()
        view.findViewById<ImageView>(R.id.close_button).setOnClickListener { dismiss() }
        view.findViewById<BottomMenuItemComponent>(R.id.restore_action_item).setOnClickListener {
            dismiss()
            listener.onRestoreAction(itemId, itemType)
        }
        view.findViewById<BottomMenuItemComponent>(R.id.primary_action_item).setOnClickListener {
            dismiss()
            listener.onPrimaryAction(itemId, itemType, certified)
        }
        // The trash layout's shadow view is always hidden.
        view.findViewById<View>(R.id.shadow).isVisible = false
    }

    /**
     * Returns the offline state fixed at construction. A click does not update it, because the
     * dialog is dismissed instead.
     */
    fun isOffline(): Boolean {
        return isOffline
    }
}
