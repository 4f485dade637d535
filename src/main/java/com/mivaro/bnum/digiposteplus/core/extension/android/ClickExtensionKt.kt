package com.mivaro.bnum.digiposteplus.core.extension.android

import android.app.Activity
import android.os.SystemClock
import android.view.View
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity


/**
 * Runs [action] on a click, at most once a second, and not while a dialog of the activity shows.
 */
fun View.setOnSafeClickListener(activity: Activity?, action: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last < 1000L) return@setOnClickListener
        last = now
        if ((activity as? BaseActivity)?.currentDialog()?.isShowing != true) action()
    }
}

fun View.setClickAction(activity: Activity?, action: () -> Unit) = setOnSafeClickListener(activity, action)
