package com.mivaro.bnum.digiposteplus.core.ui.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.withTranslation

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.loadTypeface

/**
 * Shows and maintains a variable number of always visible conditions. Each condition is visually updated each time
 * the user types. Provide a [Condition] via the [addCondition] function. When getting the [error] property, only the
 * error labels of the unmet conditions are returned.
 */
class ConditionsMaterialEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialEditText(context, attrs, defStyleAttr) {

    val conditions: ArrayList<Condition> = ArrayList()

    private val successPaint: Paint = createPaint(ResourcesCompat.getColor(resources, R.color.colorTextSuccess, null))

    private val neutralPaint: Paint = createPaint(ResourcesCompat.getColor(resources, R.color.colorBackgroundSecondary, null))

    private val errorPaint: Paint = createPaint(ResourcesCompat.getColor(resources, R.color.colorTextError, null))

    private val bitmapPaint: Paint = Paint().apply { isAntiAlias = true }

    private val leftPadding: Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, WIDTH_PADDING_ICON, resources.displayMetrics)

    private val verticalPadding: Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HEIGHT_PADDING_ICON, resources.displayMetrics)

    private val validIcon: Bitmap = loadIcon(R.drawable.ico_form_valid)

    private val inactiveIcon: Bitmap = loadIcon(R.drawable.ico_form_inactive)

    private val errorIcon: Bitmap = loadIcon(R.drawable.ico_form_error)

    private var textHeight: Int = 0

    private var showError = false

    private var extraHeight = 0

    private val updateHeightRunnable = Runnable { updateHeight() }

    init {
        isFocusableInTouchMode = true
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onConditionsChanged()
            }
        })
        val rect = Rect()
        successPaint.getTextBounds("q", 0, 1, rect)
        // "q" has a descender, so its bounds span the full glyph height; a 1.5 factor gives row
        // spacing, e.g. 20 px bounds make textHeight 30.
        textHeight = (rect.height() * 1.5).toInt()
        setWillNotDraw(false)
    }

    /**
     * The drawable must have a positive intrinsic size, since createBitmap rejects a zero width or
     * height.
     */
    private fun loadIcon(@DrawableRes id: Int): Bitmap =
        ContextCompat.getDrawable(context, id)!!.let { drawable ->
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            bitmap
        }

    private fun createPaint(color: Int) =
        Paint().apply {
            this.color = color
            isAntiAlias = true
            typeface = context.loadTypeface(TYPEFACE)
            textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                TEXT_SIZE,
                resources.displayMetrics
            )
        }

    /**
     * Increases the size of the view so it fits all conditions. Conditions are aligned horizontally and wrap onto a
     * new line when they no longer fit in the view's width.
     */
    private fun updateHeight() {
        // With no conditions, extraHeight and padding keep their previous values.
        if (conditions.size > 0) {
            // Row height plus verticalPadding above and below, applied as bottom padding so the
            // typed text stays above the condition rows.
            extraHeight = (getViewHeightExtra() + verticalPadding * 2).toInt()
            setPaddings(0, 0, 0, extraHeight)
            postInvalidate()
        }
    }

    private fun getViewHeightExtra(): Int {
        // The first row's bottom sits half a textHeight down, e.g. 15 when textHeight is 30; each
        // wrap then adds 45.
        var height = textHeight / 2f
        var left = 0f
        for (condition in conditions) {
            val label = if (showError && !condition.predicate.invoke(text.toString())) {
                condition.errorLabel
            } else {
                condition.normalLabel
            }
            // All paints share the typeface and size, so measuring with successPaint matches
            // whichever paint draws the label.
            val labelWidth = successPaint.measureText(label)

            val diff = leftPadding + labelWidth + verticalPadding
            var right = left + diff
            // Before the first measure, measuredWidth is 0, so every condition, including the
            // first, starts a new row.
            if (right > measuredWidth) {
                // Move to the next line, starting again from the left edge
                height += textHeight + textHeight / 2f
                left = 0f
                right = diff
            }

            // We update the bounds of the label and associated icon
            condition.bounds.set(left, height - textHeight, left + diff, height)
            left = right
        }
        return height.toInt()
    }

    private fun setShowErrorIfNeeded(value: Boolean) {
        // Height is recomputed only when the flag flips, because the labels and their wrapping
        // change only then.
        val isDifferent = (value != showError)
        showError = value
        if (isDifferent) {
            updateHeight()
        }
    }

    fun addCondition(normalLabel: String, errorLabel: String, predicate: (String) -> Boolean, dependsOn: TextView? = null) {
        val condition =
            Condition(normalLabel, errorLabel, predicate, dependsOn)
        // Equality ignores the predicate, so a second condition with the same labels and dependsOn
        // is dropped even if its check differs.
        if (conditions.contains(condition)) {
            return
        }
        conditions += condition

        // Add some listeners if the text change so we can update correctly
        dependsOn?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onConditionsChanged()
            }
        })
    }

    fun showErrors() {
        setShowErrorIfNeeded(true)
    }

    /**
     * Returns false when there are no conditions.
     */
    fun hasErrors(): Boolean {
        var errors = false
        conditions.forEach {
            if (!it.predicate.invoke(text.toString())) {
                errors = true
            }
        }
        return errors
    }

    /**
     * Clears only the deferred updateHeight posts; the window's other callbacks stay queued.
     */
    fun cancelPendingUpdates() {
        handler?.removeCallbacks(updateHeightRunnable)
    }

    fun clearConditions() {
        // Do not forget to clear the conditions when unused.
        // No need to update anything though (will have to be changed if needed)
        conditions.clear()
    }

    fun onConditionsChanged() {
        // Any edit hides the error labels until showErrors is called again.
        if (showError) setShowErrorIfNeeded(false)
        updateHeight()
    }

    // We concatenate the error labels of all unmet conditions into a single error message
    override fun getError(): CharSequence =
        conditions
            .filter { condition -> !condition.predicate.invoke(text.toString()) }
            .map { condition -> condition.errorLabel }
            .joinToString()

    // Returns the floating label text if set, otherwise the regular hint
    override fun getHint(): CharSequence = floatingLabelText ?: super.getHint().toString()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Start drawing all the lines, one after another
        conditions.forEach { condition ->
            val conditionFulfilled = condition.predicate.invoke(text.toString())
            val paint = when {
                // With empty text, a condition is always drawn neutral, even while errors are
                // shown.
                showError && !conditionFulfilled && !text.isNullOrEmpty() -> errorPaint
                conditionFulfilled && !text.isNullOrEmpty() -> successPaint
                else -> neutralPaint
            }
            val icon = when {
                showError && !conditionFulfilled && !text.isNullOrEmpty() -> errorIcon
                conditionFulfilled && !text.isNullOrEmpty() -> validIcon
                else -> inactiveIcon
            }
            // Unlike the paint and icon, the error label is used even when the text is empty.
            val label = if (showError && !conditionFulfilled) {
                condition.errorLabel
            } else {
                condition.normalLabel
            }
            // Translating by the scroll offset keeps the rows fixed while the text content
            // scrolls.
            canvas.withTranslation(x = scrollX.toFloat(), y = scrollY.toFloat()) {
                drawText(
                    label,
                    condition.bounds.left + leftPadding,
                    condition.bounds.top + (canvas.height - extraHeight) + textHeight + verticalPadding,
                    paint
                )
                drawBitmap(
                    icon,
                    condition.bounds.left,
                    condition.bounds.bottom + (canvas.height - extraHeight) - icon.height + verticalPadding,
                    bitmapPaint
                )
            }
        }
    }

    // Recomputes the extra height 100ms after each measure pass made while attached; a pass made
    // before, without a handler, posts nothing and the next pass once attached posts the update.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Deferred so measuredWidth from this pass is available when rows are wrapped.
        handler?.postDelayed(updateHeightRunnable, 100)
    }

    private companion object {
        private const val TEXT_SIZE = 14f
        private const val WIDTH_PADDING_ICON = 15f
        private const val HEIGHT_PADDING_ICON = 9f
        private const val TYPEFACE = "fonts/OpenSans-Regular.ttf"
    }

    /**
     * The values of a condition.
     * @param normalLabel the label to show while errors are not shown or when the [predicate] is satisfied
     * @param errorLabel the label to show when errors are shown and the [predicate] is not satisfied
     * @param predicate the predicate to validate
     * @param dependsOn if provided, will make sure to reevaluate this condition if the passed text field is modified
     */
    data class Condition(
        val normalLabel: String,
        val errorLabel: String,
        val predicate: (String) -> Boolean,
        private val dependsOn: TextView?
    ) {
        /**
         * Declared outside the constructor, so it takes no part in data class equality or copy;
         * getViewHeightExtra fills it.
         */
        val bounds: RectF = RectF()

        // The predicate is not part of the equality check
        override fun equals(other: Any?): Boolean =
            other is Condition &&
                other.normalLabel == normalLabel &&
                other.errorLabel == errorLabel &&
                other.dependsOn == dependsOn
    }
}
