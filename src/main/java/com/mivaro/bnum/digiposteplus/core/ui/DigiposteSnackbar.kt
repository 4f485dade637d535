/*
 * Shows app-styled transient bars built from the snackbar layout, each with a message, an optional
 * icon and an optional action button. make() and makeFromData() inflate the layout, set the
 * duration and fill in each part, and the caller must then call show() on the result. The show and
 * error helpers find the window's android.R.id.content view and show a bar there. Each error is
 * first recorded with NewRelicHelper and then routed by ErrorManager: maintenance opens the
 * interstitial screen, unauthorized shows nothing, and any other error shows its message with the
 * error icon.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.setHtmlText
import com.mivaro.bnum.digiposteplus.core.network.ErrorManager
import com.mivaro.bnum.digiposteplus.core.util.LocaleUtils
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.mivaro.bnum.digiposteplus.feature.authentication.maintenance.InterstitialActivity

class DigiposteSnackbar(parent: ViewGroup, content: View, contentViewCallback: BaseTransientBottomBar.ContentViewCallback) :
    BaseTransientBottomBar<DigiposteSnackbar>(parent, content, contentViewCallback) {

    /**
     * Only message.toString() is passed on, so any span styling in a CharSequence is lost.
     */
    private fun setMessageText(message: CharSequence): DigiposteSnackbar {
        (getView().findViewById(R.id.snackbarText) as TextView).setHtmlText(message.toString())
        return this
    }

    private fun setActionWithListener(text: CharSequence, listener: View.OnClickListener): DigiposteSnackbar {
        val button = getView().findViewById(R.id.snackbarAction) as Button
        button.text = text
        button.visibility = View.VISIBLE
        // The bar dismisses itself before it runs the caller's listener.
        button.setOnClickListener { view: View ->
            this.dismiss()
            listener.onClick(view)
        }
        return this
    }

    private fun setActionWithTarget(text: CharSequence, intentCode: Int): DigiposteSnackbar {
        val button = getView().findViewById(R.id.snackbarAction) as Button
        button.text = text
        button.visibility = View.VISIBLE
        // Instead of running a caller's listener, this action dismisses the bar and starts the
        // activity that SnackbarData.createIntent builds for intentCode, using the button's
        // context.
        button.setOnClickListener { view: View ->
            this.dismiss()
            button.context.startActivity(SnackbarData.createIntent(button.context, intentCode))
        }
        return this
    }

    private fun setIconResource(icon: Int): DigiposteSnackbar {
        val view = getView().findViewById(R.id.snackbarIcon) as ImageView
        // The icon view is made visible only here, so a bar built without an icon keeps the
        // visibility that the layout gives that view.
        view.visibility = View.VISIBLE
        view.setImageResource(icon)
        return this
    }

    override fun show() {
        // Padding is set to zero on every show, before the base class displays the view.
        this.getView().setPadding(0, 0, 0, 0)
        super.show()
    }

    /**
     * Shows the bar; show() puts its padding back to none first.
     */
    fun resetPadding() = show()

    /**
     * Content animations do nothing here. The class is open, so a caller can pass a subclass that
     * animates the bar's contents.
     */
    open class ContentViewCallback : BaseTransientBottomBar.ContentViewCallback {
        override fun animateContentIn(delay: Int, duration: Int) {}
        override fun animateContentOut(delay: Int, duration: Int) {}
    }

    companion object {
        private fun createSnackbar(
            parent: ViewGroup,
            duration: Int,
            contentViewCallback: ContentViewCallback
        ): DigiposteSnackbar {
            // attachToRoot is false, so the parent only supplies layout params and the bar itself
            // places the content.
            val content = LayoutInflater.from(parent.context).inflate(
                R.layout.snackbar,
                parent,
                false
            )

            val snackbar = DigiposteSnackbar(parent, content, contentViewCallback)
            snackbar.setDuration(duration)

            return snackbar
        }

        fun make(
            view: ViewGroup,
            text: String,
            @DrawableRes icon: Int = R.drawable.ic_ico_status_valid,
            action: String? = null,
            listener: View.OnClickListener? = null,
            duration: Int = BaseTransientBottomBar.LENGTH_SHORT,
            contentViewCallback: ContentViewCallback = ContentViewCallback()
        ): DigiposteSnackbar {
            val result = createSnackbar(view, duration, contentViewCallback)
            result.setMessageText(text)
            // An icon of -1 means no icon. The default is the valid-status drawable, so a caller
            // must pass -1 explicitly to leave the icon out.
            if (icon != -1) {
                result.setIconResource(icon)
            }
            // The action button appears only when both its text and a listener are given; either
            // one alone is ignored.
            if (action != null && listener != null) {
                result.setActionWithListener(action, listener)
            }
            return result
        }

        fun makeFromData(viewGroup: ViewGroup, helper: SnackbarData): DigiposteSnackbar {
            val snackbar = createSnackbar(
                viewGroup,
                helper.duration,
                helper.contentViewCallback
            )

            snackbar.setMessageText(helper.text)

            helper.iconRes?.let {
                snackbar.setIconResource(it)
            }
            // Without action text, neither click source is used. If both clickListener and
            // intentCode are set, the second setOnClickListener replaces the first, so a tap
            // starts the intent and the listener never runs.
            helper.action?.let { message ->
                helper.clickListener?.let {
                    snackbar.setActionWithListener(message, it)
                }
                helper.intentCode?.let {
                    snackbar.setActionWithTarget(message, it)
                }
            }

            return snackbar
        }

        fun showMessage(view: View?, message: String, @DrawableRes icon: Int = R.drawable.ic_ico_status_valid) {
            if (view != null) {
                // A null view shows nothing. Otherwise the bar goes into the content view of the
                // window that holds the view, not into the view itself.
                val parent = view.rootView.findViewById<ViewGroup>(android.R.id.content)
                make(parent, message, icon).show()
            }
        }

        fun showErrorFor(view: View?, throwable: Throwable) {
            // The exception is recorded before routing, so maintenance and unauthorized errors are
            // reported even though they show no bar.
            NewRelicHelper.recordException(throwable)
            val errorMessage = ErrorManager.getInstance().getErrorMessage(throwable)
            when {
                ErrorManager.getInstance().isMaintenance(throwable) -> {
                    // The maintenance screen needs a context, so a null view opens nothing.
                    view?.context?.let { showMaintenance(it) }
                }
                ErrorManager.getInstance().isUnauthorized(throwable) -> {
                    // Unauthorized errors show nothing
                }
                else -> showErrorMessage(view, errorMessage)
            }
        }

        /**
         * These overloads only forward their arguments: a String goes to the plain message path
         * with the valid icon, and a Throwable goes to the error routing.
         */
        fun show(view: View?, message: String) = showMessage(view, message)

        fun show(view: View?, throwable: Throwable) = showErrorFor(view, throwable)

        fun showError(view: View?, throwable: Throwable) = showErrorFor(view, throwable)

        fun showError(view: View?, error: String?) = showErrorMessage(view, error)

        fun showError(activity: BaseActivity, throwable: Throwable) = showErrorForActivity(activity, throwable)

        fun showErrorForActivity(activity: BaseActivity, throwable: Throwable) {
            NewRelicHelper.recordException(throwable)
            // Uses the same routing as showErrorFor, but the activity always supplies the context
            // and the content view, so the maintenance screen opens even without a view.
            val errorMessage = ErrorManager.getInstance().getErrorMessage(throwable)
            when {
                ErrorManager.getInstance().isMaintenance(throwable) -> {
                    showMaintenance(activity)
                }
                ErrorManager.getInstance().isUnauthorized(throwable) -> {
                    // Unauthorized errors show nothing
                }
                else -> showErrorInActivity(activity, errorMessage)
            }
        }

        fun showErrorInActivity(activity: BaseActivity, error: String? = null) {
            val parent = activity.window.decorView.rootView.findViewById<ViewGroup>(android.R.id.content)
            // A null error shows the generic error string instead.
            if (error == null) {
                make(parent, activity.getString(R.string.error_message_generic), icon = R.drawable.ic_ico_status_error).show()
            } else {
                make(parent, error, icon = R.drawable.ic_ico_status_error).show()
            }
        }

        fun showErrorMessage(view: View?, error: String?) {
            if (view != null) {
                val parent = view.rootView.findViewById<ViewGroup>(android.R.id.content)
                if (error == null) {
                    make(parent, view.context.getString(R.string.error_message_generic), icon = R.drawable.ic_ico_status_error).show()
                } else {
                    make(parent, error, icon = R.drawable.ic_ico_status_error).show()
                }
            }
        }

        fun showMaintenance(context: Context) {
            // LocaleUtils localizes the URL template before InterstitialActivity receives it,
            // along with true as its third argument.
            val interstitialUrl = LocaleUtils.localizeUrl("https://mobile.app.example/share/public/PLACEHOLDER_SHARE_ID/v3.0/%s/interstitial/interstitial_maintenance.html")
            context.startActivity(InterstitialActivity.createIntent(context, interstitialUrl, true))
        }

        fun showSuccessInActivity(activity: BaseActivity, error: String?) {
            val parent = activity.window.decorView.rootView.findViewById<ViewGroup>(android.R.id.content)
            if (error == null) {
                make(parent, activity.getString(R.string.error_message_generic), icon = R.drawable.ic_ico_status_valid).show()
            } else {
                make(parent, error, icon = R.drawable.ic_ico_status_valid).show()
            }
        }

        fun hide(view: View?) {
            // Does nothing
        }
    }
}
