/*
 * Shows an onboarding tooltip as a dialog that is positioned next to an anchor view.
 * showOnBoardingPopup first stores the optional key as true in the app's SharedPreferences. If the
 * anchor has no size yet, it waits for the anchor's first layout pass. It then calls showPopup,
 * which inflates and fills the popup, sets the pointer indicators, link and close icon, and shows
 * the dialog. After the dialog's own layout pass, showPopup pads the root view so the content sits
 * above or below the anchor.
 */
package onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import test.com.onboardingpopup.R

object OnBoardingUtil {
    /**
     * Shows the dialog before it is positioned, because the offset depends on the content's
     * measured height, which is only known after a layout pass.
     */
    @SuppressLint("InflateParams")
    private fun showPopup(
        context: Context,
        anchor: View,
        @StringRes title: Int,
        @StringRes description: Int,
        gravity: Int,
        iconLight: Boolean,
        pointerDown: Boolean?,
        spaceSize: Float,
        actionGravity: Int,
        @StringRes actionMessage: Int?,
        linkAction: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // Inflates with a null parent, which is why InflateParams is suppressed; the dialog window
        // supplies the layout params.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.popup_onboarding, null, false)

        view.findViewById<TextView>(R.id.title).text = context.getString(title)
        // Keeps the title's current font family and only forces the bold style.
        view.findViewById<TextView>(R.id.title).setTypeface(
            view.findViewById<TextView>(R.id.title).typeface,
            Typeface.BOLD
        )
        view.findViewById<TextView>(R.id.description).text = context.getString(description)
        val builder = AlertDialog.Builder(context, R.style.OnBoardingPopup)
            .setView(view)
            .setCancelable(true)
        val dialog = builder.create()
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // TOP places the popup above the anchor. The top indicator shows whenever gravity is not
        // TOP. The bottom indicator follows pointerDown when it is given, and otherwise shows only
        // for TOP. For example, TOP with null gives top hidden and bottom shown, while BOTTOM with
        // true shows both.
        val pointingUp = gravity == Gravity.TOP
        view.findViewById<View>(R.id.top_indicator).visibility =
            if (!pointingUp) View.VISIBLE else View.GONE
        if (pointerDown != null) {
            view.findViewById<View>(R.id.bottom_indicator).visibility =
                if (pointerDown) View.VISIBLE else View.GONE
        } else {
            view.findViewById<View>(R.id.bottom_indicator).visibility =
                if (pointingUp) View.VISIBLE else View.GONE
        }

        // A tap anywhere in the action row closes the dialog.
        view.findViewById<LinearLayout>(R.id.action_layout).apply {
            this.gravity = actionGravity
            setOnClickListener { dialog.dismiss() }
        }

        view.findViewById<TextView>(R.id.link).apply {
            // The link is hidden when there is no message. Its click runs linkAction before
            // dismiss(), so the callback fires while the dialog is still open and before
            // onDismiss.
            visibility = actionMessage?.let { View.VISIBLE } ?: View.GONE
            actionMessage?.let { text = context.getString(it) }
            setOnClickListener {
                linkAction()
                dialog.dismiss()
            }
        }

        view.findViewById<ImageView>(R.id.close).apply {
            setOnClickListener { dialog.dismiss() }
            setImageResource(if (iconLight) R.drawable.ic_close_on else R.drawable.ic_close_off)
        }

        // This listener fires for every way the dialog closes: the close icon, the action row, the
        // link, or a cancel, which is allowed because the dialog is cancelable.
        dialog.setOnDismissListener {
            onDismiss()
        }

        dialog.show()

        // Wait for the layout to be drawn to get accurate height
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener makes it run once. Otherwise the setPadding below would
                // trigger further layout passes and reapply the offset.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Gets the anchor's top edge in screen coordinates.
                val anchorY = IntArray(2).let { location ->
                    anchor.getLocationOnScreen(location)
                    location[1]
                }
                // Converts dp to px; for example, the default 50dp on a density-2 screen gives
                // 100px.
                val spaceInPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    spaceSize,
                    context.resources.displayMetrics
                ).toInt()
                // Above is measured from the anchor's top edge, below from its bottom edge. With
                // anchorY 800, anchor height 100, content height 300 and 100px spacing: above gives
                // 400, below gives 1000.
                val yOffset = if (pointingUp) {
                    // Subtracts only content_layout's height, so the bottom of the content, not of
                    // the whole root, ends spaceInPx above the anchor.
                    anchorY - (view.findViewById<ConstraintLayout>(R.id.content_layout).height + spaceInPx)
                } else {
                    anchorY + anchor.height + spaceInPx
                }

                // Apply the calculated offset to the root view
                view.setPadding(0, yOffset, 0, 0)

                // Configure the dialog window after setting padding
                dialog.window?.apply {
                    // These window settings are applied only after the padding is set, so the
                    // full-screen, ungravitied window is what makes the top padding act as an
                    // absolute screen offset.
                    setDimAmount(0.33f)
                    setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                    setGravity(Gravity.NO_GRAVITY) // Position is driven by the manual padding
                    setBackgroundDrawableResource(android.R.color.transparent) // Remove default background
                }
            }
        })
    }

    /**
     * The public entry point. Note that spaceInDirection is forwarded as pointerDown, so it only
     * controls the bottom indicator and not the spacing.
     */
    fun showOnBoardingPopup(
        context: Context,
        anchor: View,
        key: String? = null,
        title: Int,
        description: Int,
        gravity: Int,
        iconLight: Boolean = false,
        spaceInDirection: Boolean? = null,
        spaceSize: Float = 50f,
        actionGravity: Int = Gravity.CENTER,
        @StringRes actionMessage: Int? = null,
        linkAction: () -> Unit = {},
        onDismiss: () -> Unit = {}
    ) {
        // Uses a private preferences file named after the package. A non-null key is saved as
        // true, with an asynchronous apply(), before the popup is shown; a null key stores
        // nothing.
        val sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        key?.let {
            with(sharedPreferences.edit()) {
                putBoolean(it, true)
                apply()
            }
        }
        // The anchor counts as not yet laid out only when both its width and height are zero; a
        // view with just one zero dimension is shown straight away.
        if (anchor.height == 0 && anchor.width == 0) {
            // Wait for the anchor to be laid out before positioning the popup
            anchor.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Detaches after the first layout pass so the popup opens only once.
                    anchor.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    showPopup(
                        context = context,
                        anchor = anchor,
                        title = title,
                        description = description,
                        gravity = gravity,
                        iconLight = iconLight,
                        pointerDown = spaceInDirection,
                        spaceSize = spaceSize,
                        actionGravity = actionGravity,
                        actionMessage = actionMessage,
                        linkAction = linkAction,
                        onDismiss = onDismiss
                    )
                }
            })
        } else {
            // The anchor already has a size, so the popup is shown immediately.
            showPopup(
                context = context,
                anchor = anchor,
                title = title,
                description = description,
                gravity = gravity,
                iconLight = iconLight,
                pointerDown = spaceInDirection,
                spaceSize = spaceSize,
                actionGravity = actionGravity,
                actionMessage = actionMessage,
                linkAction = linkAction,
                onDismiss = onDismiss
            )
        }
    }

}
