/*
 * Shows a bottom sheet that offers three choices: take a profile picture with the camera, pick one
 * from the gallery, or delete the current one. The choice is forwarded to the listener. All wiring
 * happens in init, which ends with show(), so constructing the dialog displays it. Each action
 * dismisses the sheet before calling its listener method. The delete entry and the badge on the
 * gallery entry appear only when hasProfilePicture is true.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.feature.component.BottomMenuItemComponent

@SuppressLint("InflateParams")
class EditPictureQuickActionsDialog(
    context: Context,
    hasProfilePicture: Boolean,
    private val listener: EditPictureDialogListener
) : BottomSheetDialog(context) {

    init {
        // The view is inflated with no parent, which is why the class suppresses the InflateParams
        // lint warning.
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.profile_picture_quick_actions_bottom_layout, null, false)
        setContentView(view)
        // The close icon only dismisses the sheet and calls no listener method.
        view.findViewById<ImageView>(R.id.close_profile_picture_actions).setOnClickListener {
            this.dismiss()
        }

        val deleteItem = view.findViewById<BottomMenuItemComponent>(R.id.delete_profile_picture)
        deleteItem.visibility = if (hasProfilePicture) View.VISIBLE else View.GONE
        view.findViewById<BottomMenuItemComponent>(R.id.choose_profile_picture).apply {
            setBadgeVisible(hasProfilePicture)
        }
        view.findViewById<BottomMenuItemComponent>(R.id.take_profile_picture).setOnClickListener {
            this.dismiss()
            listener.importProfilePictureFromCameraClicked()
        }

        view.findViewById<BottomMenuItemComponent>(R.id.choose_profile_picture).setOnClickListener {
            this.dismiss()
            listener.importProfilePictureFromGalleryClicked()
        }

        deleteItem.setOnClickListener {
            this.dismiss()
            listener.onDeletePicture()
        }

        show()
    }

    interface EditPictureDialogListener {
        fun onCancel()
        fun importProfilePictureFromCameraClicked()
        fun importProfilePictureFromGalleryClicked()
        fun onDeletePicture()
    }

}
