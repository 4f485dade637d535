package com.solvanor.digiposte.scanner.common

import android.graphics.Point
import android.widget.ImageView

// Size of the drawable once fitted inside the view, keeping its aspect ratio.
fun ImageView.computeFittedSize(): Point {
    // Measured sizes are 0 until the view has been laid out.
    var imageViewH = this.measuredHeight
    var imageViewW = this.measuredWidth
    val imageH = this.drawable.intrinsicHeight
    val imageW = this.drawable.intrinsicWidth
    // Compares aspect ratios without division; integer math truncates, e.g. view 1000x500 with
    // image 400x800 gives 250x500.
    if (imageViewH * imageW <= imageViewW * imageH) {
        imageViewW = imageViewH * imageW / imageH
    } else {
        imageViewH = imageViewW * imageH / imageW
    }
    return Point(imageViewW, imageViewH)
}
