/*
 * Wraps an HTML fragment in a complete page, built lazily inside a Single so the work runs only
 * when a caller subscribes. The page sets the UTF-8 charset, a viewport that follows the device
 * width, and an embedded font loaded from the app's assets.
 */
package com.mivaro.bnum.digiposteplus.core.util

import android.text.TextUtils
import io.reactivex.Single
import javax.inject.Inject

/**
 * Puts an HTML fragment into a full page with the app's font and readable margins.
 */
class HtmlHelper @Inject constructor() {

    /**
     * The content is inserted as-is, without escaping, so callers must pass markup. The img rule
     * caps pictures at the page width, and word-wrap breaks long words that would otherwise
     * overflow the 16px margins.
     */
    fun buildTemplatedHtml(content: String): Single<String> = Single.fromCallable {
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>@font-face{font-family:OpenSans;src:url(\"file:///android_asset/fonts/OpenSans-Regular.ttf\")}" +
            "body{font-family:OpenSans,sans-serif;margin:16px;word-wrap:break-word}img{max-width:100%}</style>" +
            "</head><body>" + (if (TextUtils.isEmpty(content)) "" else content) + "</body></html>"
    }
}
