package com.mivaro.bnum.digiposteplus.core.extension.android

import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.formatLongDate
import com.mivaro.bnum.digiposteplus.core.extension.formatTime
import com.mivaro.bnum.digiposteplus.core.ui.component.CenteredImageSpan
import java.util.Date

/**
 * Sets the TextView's text to localized string with the given Date formatted with the standard date pattern and
 * the given Date formatted with the standard time pattern
 *
 * @param timeMillis the time in milliseconds of the date to be formatted
 */
fun TextView.setDateAt(
    timeMillis: Long
) {
    val date = Date(timeMillis)

    text = context.getString(R.string.common_date_at, date.formatLongDate(), date.formatTime())
}

/**
 * Returns true if the TextView's text is empty
 */
fun TextView.isTextEmpty(): Boolean = text.isEmpty()

/**
 * Add a new TextWatcher to the current EditText and fill the given messages array to add the current
 * EditText error if exists and at the end the hint is there is a mandatory field.
 *
 * @param errorText an optional error text to add to the messages.
 */
fun TextView.setAccessibleErrorText(errorText: String? = null) {
    // This list is shared by the watcher and the delegate below. Calling this again builds a new
    // list and replaces the delegate, but earlier watchers stay attached to the view.
    val messages = mutableListOf<String>()
    val currentText = this.text?.toString().orEmpty()
    // On commence par déjà ajouter l'erreur qui a été récupérée
    fillErrorMessages(this, messages, currentText, errorText)
    addTextChangedListener(
        object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // On the first change this drops the last entry added by fillErrorMessages: the
                // error text if one was given, otherwise the mandatory-field label. After that it
                // replaces the previously typed text, so the list ends with exactly one copy of
                // the current text.
                messages.removeLastOrNull()
                messages.add(text?.toString() ?: "")
            }
        }
    )
    this.accessibilityDelegate =
        object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                if (host is TextView) {
                    // joinToString uses ", " as the separator, e.g. ["Name", <mandatory label>,
                    // "abc"] becomes "Name, <mandatory label>, abc".
                    info.text = messages.joinToString()
                }
            }
        }
}

/**
 * Set the TextView's text to an Html Text, using the legacy mode if the SDK version is at least "N"
 */
fun TextView.setHtmlText(
    html: String?
) {
    // The two-argument Html.fromHtml only exists from API 24 (N). Older devices must use the
    // single-argument form.
    val isDeprecatedHtml = Build.VERSION.SDK_INT < Build.VERSION_CODES.N
    val htmlText = if (isDeprecatedHtml) {
        Html.fromHtml(html)
    } else {
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    }
    text = htmlText
}

/**
 * Private method to build the error message of the EditText and add them to the list
 */
private fun fillErrorMessages(
    view: TextView,
    list: MutableList<String>,
    text: String,
    errorText: String? = null
) {
    list.clear()
    // Only a text containing "*" counts as mandatory. The asterisks are removed before the text is
    // spoken.
    if (text.contains("*")) {
        list.add(text.removeAsterisks())
        list.add(view.context.getString(R.string.mandatory_field))
    }
    errorText?.let { list.add(it) }
}

/**
 * Set on the current TextView a text watcher that tells whether its text is blank every time
 * its text is changing.
 *
 * @param onEmptyChanged an function to run on text change
 */
fun TextView.setOnEmptyChangedListener(onEmptyChanged: (Boolean) -> Unit) {
    addTextChangedListener(
        object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Do nothing
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do nothing
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // A text of only whitespace counts as empty. This fires on every change, not only
                // when the empty state flips.
                onEmptyChanged(text.isNullOrBlank())
            }
        }
    )
}

/**
 * Set on the current TextView a text watcher that run the onTextChanged method of TextWatcher
 *
 * @param onTextChangedBloc a function to run on text change
 */
fun TextView.setOnTextChangedListener(
    onTextChangedBloc: ((s: CharSequence?, start: Int, count: Int, after: Int) -> Unit)
) {
    addTextChangedListener(
        object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Do nothing
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Do nothing
            }

            // The lambda's count and after receive TextWatcher's before and count values, in that
            // order.
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                onTextChangedBloc(s, start, count, after)
            }
        }
    )
}

/**
 * Sets text with a single icon at the end
 * @param text The text to display
 * @param iconRes The icon resource ID
 */
fun TextView.setTextWithIcon(text: String, @DrawableRes iconRes: Int) {
    // Ajouter des espaces avant et après l'icône
    val iconSpaceBefore = "  " // 2 espaces avant l'icône
    val iconSpaceAfter = "  "  // 2 espaces après l'icône
    // With text "Hi" this gives "Hi" plus four spaces, and the span below covers [4, 5). The icon
    // replaces the third space, leaving two spaces before it and one after.
    val textWithSpace = "$text$iconSpaceBefore$iconSpaceAfter"

    val spannable = SpannableString(textWithSpace)

    // Positionner l'icône au bon endroit
    spannable.setSpan(
        CenteredImageSpan(context, iconRes),
        text.length + iconSpaceBefore.length,
        text.length + iconSpaceBefore.length + 1, // +1 car on place juste 1 caractère
        0
    )
    this.text = spannable
}

/**
 * Sets text with multiple icons at the start
 * @param icons List of icon resource IDs
 * @param text The text to display
 */
fun TextView.setTextWithIcons(icons: List<Int>, text: String) {
    // Si la liste est vide, simplement afficher le texte
    if (icons.isEmpty()) {
        // With no icons no spans are needed, so the plain text is set as is.
        this.text = text
        return
    }
    val iconSpace = "   " // Espaces pour chaque icône
    var prefixSpace = ""
    // The prefix holds three spaces per icon. With 2 icons that is 6 spaces, and the spans below
    // are [0, 1) and [3, 4), so each icon is followed by two spaces.
    for (i in icons.indices) {
        prefixSpace = "$iconSpace$prefixSpace"
    }
    val textWithSpace = "$prefixSpace$text"

    val spannable = SpannableString(textWithSpace)

    // Ajouter chaque icône (3 caractères : [icône][espace][espace])
    icons.forEachIndexed { index, iconRes ->
        val spanStart = index * iconSpace.length
        val spanEnd = spanStart + 1 // Juste 1 caractère (l'emplacement de l'icône)

        spannable.setSpan(
            CenteredImageSpan(context, iconRes),
            spanStart,
            spanEnd,
            0
        )
    }
    this.text = spannable
}
