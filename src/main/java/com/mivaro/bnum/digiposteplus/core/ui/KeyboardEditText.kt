/*
 * Subclasses TextInputEditText to intercept key events before the input method sees them, and
 * forwards back-key releases to one optional listener set through setOnEditTextImeBackListener.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText

/**
 * Edit text that notifies a listener when the back key is released while the keyboard is shown.
 */
class KeyboardEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * Stays null until the setter runs, and until then back releases are not reported.
     */
    private var imeBackListener: TextViewImeBackListener? = null
    // ---------------------------------------------------------------------------------------------
    // Listener
    // ---------------------------------------------------------------------------------------------
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the release is reported, so one back press gives one callback rather than two
            // (down and up).
            if (event.action == KeyEvent.ACTION_UP) {
                imeBackListener?.onImeBack()
            }
        }
        return super.dispatchKeyEvent(event)
    }

    fun setOnEditTextImeBackListener(listener: TextViewImeBackListener) {
        imeBackListener = listener
    }

    interface TextViewImeBackListener {
        fun onImeBack()
    }
}
