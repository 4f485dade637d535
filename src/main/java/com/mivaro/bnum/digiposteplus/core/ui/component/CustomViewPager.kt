/*
 * Wraps ViewPager touch handling so that an IllegalArgumentException from either the intercept or
 * the touch pass is logged, reported and turned into a false return instead of propagating. Other
 * exception types still escape.
 */
package com.mivaro.bnum.digiposteplus.core.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper

/**
 * ViewPager that swallows [IllegalArgumentException] thrown while handling touch events, logging and reporting it
 * instead of crashing.
 */
@SuppressLint("ClickableViewAccessibility")
class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        try {
            super.onInterceptTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            logThrowable(this, e)
            NewRelicHelper.recordException(e)
            // Returning false means the pager does not intercept this event, so the gesture stays
            // with the children.
            false
        }

    override fun onTouchEvent(event: MotionEvent): Boolean =
        try {
            super.onTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            logThrowable(this, e)
            NewRelicHelper.recordException(e)
            false
        }
}
