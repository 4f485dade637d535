/*
 * Shows one bottom-menu action as a row with a label, a tinted icon and a badge, chosen from the
 * Type enum. Each Type entry bundles the label string, label color, icon drawable and icon tint,
 * so one XML attribute value sets the whole look. The init block reads the styled attributes, may
 * swap the inflated layout, and then binds the labelText, icon and badge views from the chosen
 * Type. Badge visibility can change later through setBadgeVisible, which updates the field and the
 * view together.
 */
package com.mivaro.bnum.digiposteplus.feature.component

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.mivaro.bnum.digiposteplus.R
import kotlinx.android.synthetic.main.item_bottom_menu.view.*

class BottomMenuItemComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Entry order matters: the XML type attribute is read as an ordinal, so inserting or
    // reordering entries changes which action existing layouts show.
    enum class Type(
        @StringRes val textRes: Int,
        @ColorRes val textColorRes: Int,
        @DrawableRes val icoRes: Int,
        @ColorRes val iconColorRes: Int
    ) {
        /**
         * Destructive actions like this one use colorTextError for both the text and the icon,
         * while the others pair colorText with a colorPrimary icon.
         */
        MOVE_TO_TRASH(R.string.bottom_menu_action_move_to_trash, R.color.colorTextError, R.drawable.ico_trashbin_red, R.color.colorTextError),
        SHARE(R.string.common_share, R.color.colorText, R.drawable.ic_ico_share, R.color.colorPrimary),
        RENAME(R.string.bottom_menu_action_rename, R.color.colorText, R.drawable.ico_modify, R.color.colorPrimary),
        MOVE(R.string.bottom_menu_action_move, R.color.colorText, R.drawable.ico_move_file_cornflower, R.color.colorPrimary),
        SEND_TO(R.string.common_send_to, R.color.colorText, R.drawable.ico_sendto, R.color.colorPrimary),
        RESTORE(R.string.vault_trash_bottom_menu_restore, R.color.colorText, R.drawable.ico_refresh, R.color.colorPrimary),
        DELETE(R.string.vault_trash_bottom_menu_delete, R.color.colorTextError, R.drawable.ico_trashbin_red, R.color.colorTextError),
        REMOVE_REFERENCE(R.string.bottom_menu_action_remove_reference, R.color.colorText, R.drawable.ico_add_reference, R.color.colorPrimary),
        PROFILE_PICTURE_CAMERA(R.string.profile_picture_take_from_camera, R.color.colorText, R.drawable.ico_photo, R.color.colorPrimary),
        PROFILE_PICTURE_GALLERY(R.string.profile_picture_take_from_gallery, R.color.colorText, R.drawable.ico_import_fromphone, R.color.colorPrimary),
        PROFILE_PICTURE_DELETE(R.string.profile_picture_delete, R.color.colorTextError, R.drawable.ico_trashbin_red, R.color.colorTextError),
        ADD_DOCUMENT_VAULT(R.string.sender_document_add_vault, R.color.colorText, R.drawable.ico_import_fromsafe, R.color.colorPrimary),
        ADD_DOCUMENT_SCANNER(R.string.sender_document_add_scanner, R.color.colorText, R.drawable.ico_photo, R.color.colorPrimary),
        ADD_DOCUMENT_GALLERY(R.string.sender_document_add, R.color.colorText, R.drawable.ico_import_fromphone, R.color.colorPrimary),
        MEMBERSHIP_ITEM_EDIT(R.string.membership_item_details_edit_item, R.color.colorText, R.drawable.ico_modify, R.color.colorPrimary),
        MEMBERSHIP_ITEM_DELETE(R.string.membership_item_details_delete_item, R.color.colorTextError, R.drawable.ico_trashbin_red, R.color.colorTextError),
        MARK_AS_READ(R.string.mark_as_read, R.color.colorText, R.drawable.ico_read, R.color.colorPrimary),
        MARK_AS_UNREAD(R.string.mark_as_unread, R.color.colorText, R.drawable.ico_new, R.color.colorPrimary),
        ACTIVATE_OFFLINE(R.string.activate_offline, R.color.colorText, R.drawable.ico_import_fromcloud, R.color.colorPrimary),
        FAVORITE(R.string.document_detail_link_favorite, R.color.colorText, R.drawable.ico_star, R.color.colorPrimary),
        SHARE_BY_LINK(R.string.procedure_details_share, R.color.colorText, R.drawable.ic_share_link, R.color.colorPrimary),
        SHARE_SPACE(R.string.document_detail_link_create_share_space, R.color.colorText, R.drawable.ic_share_space, R.color.colorPrimary)
    }

    // Assigned only in init from the XML attributes; reading it before it is assigned throws
    // UninitializedPropertyAccessException.
    lateinit var type: Type
    private var badgeVisible = true

    init {
        // Defaults to item_bottom_menu; XML may supply another layout, which must still contain
        // labelText, icon and badge views for the binding below.
        @LayoutRes var layoutId = R.layout.item_bottom_menu
        if (attrs != null) {
            // Indices 0, 1 and 2 below follow the attribute order declared in the
            // BottomMenuItemComponent styleable.
            val array = context.obtainStyledAttributes(attrs, R.styleable.BottomMenuItemComponent)
            // For example, a stored value of 1 gives SHARE, a missing attribute gives 0
            // (MOVE_TO_TRASH), and a value past the last entry throws.
            type = Type.values()[array.getInt(0, 0)]
            badgeVisible = array.getBoolean(1, true)
            layoutId = array.getResourceId(2, R.layout.item_bottom_menu)
            // Returns the TypedArray to the shared pool, so it must not be read after this call.
            array.recycle()
        }
        // Attaches the layout as children of this LinearLayout; the synthetic view references
        // below only resolve after this call.
        inflate(context, layoutId, this)

        labelText.setText(type.textRes)
        labelText.setTextColor(ContextCompat.getColor(context, type.textColorRes))
        icon.setImageResource(type.icoRes)
        // SRC_ATOP paints the tint over the drawable's opaque pixels, which recolors the icon and
        // keeps its shape.
        icon.setColorFilter(ContextCompat.getColor(context, type.iconColorRes), PorterDuff.Mode.SRC_ATOP)
        badge.visibility = if (badgeVisible.not()) View.GONE else View.VISIBLE
    }

    fun setBadgeVisible(visible: Boolean) {
        badgeVisible = visible
        badge.visibility = if (badgeVisible) View.VISIBLE else View.GONE
    }
}
