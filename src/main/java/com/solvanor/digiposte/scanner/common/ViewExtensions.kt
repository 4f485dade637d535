package com.solvanor.digiposte.scanner.common

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView

/** Runs [block] once the view has a size, at once if it is already laid out. */
fun View.runWhenLaidOut(block: () -> Unit) {
    if (isLaidOut && width > 0 && height > 0) {
        block()
    } else {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (width > 0 && height > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    block()
                }
            }
        })
    }
}

fun View.afterLayout(block: () -> Unit) = runWhenLaidOut(block)

fun View.afterMeasured(block: () -> Unit) = runWhenLaidOut(block)

/** Left, top, width and height of the drawable as fitted (centred, aspect kept) inside the view. */
fun getBoundsOfImageInView(imageView: ImageView): FloatArray {
    val size = imageView.computeFittedSize()
    val left = (imageView.measuredWidth - size.x) / 2f
    val top = (imageView.measuredHeight - size.y) / 2f
    return floatArrayOf(left, top, size.x.toFloat(), size.y.toFloat())
}

@Suppress("DEPRECATION")
fun vibrate(context: Context, milliseconds: Long) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        vibrator.vibrate(milliseconds)
    }
}
