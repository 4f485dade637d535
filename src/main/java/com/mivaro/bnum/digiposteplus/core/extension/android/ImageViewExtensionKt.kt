package com.mivaro.bnum.digiposteplus.core.extension.android

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.ApiFactory
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager

/**
 * Image loaders over Glide. A null or empty url leaves the placeholder (or clears the view).
 */
private fun ImageView.load(model: Any?, placeholder: Drawable? = null, circle: Boolean = false, signature: String? = null) {
    var options = RequestOptions().placeholder(placeholder).error(placeholder)
    if (circle) options = options.circleCrop()
    if (signature != null) options = options.signature(ObjectKey(signature))
    val empty = model == null || (model is String && model.isEmpty())
    Glide.with(context).load(if (empty) null else if (model is String) serverAddress(model) else model).apply(options).into(this)
}

/** A path is taken relative to the server, as loadAuthenticatedImage does; a full address (scheme://) stays as it is. */
private fun serverAddress(url: String) = if (url.contains("://")) url else ApiFactory.serverUrl.trimEnd('/') + "/" + url.trimStart('/')

fun ImageView.loadImage(url: String?) = load(url)

fun ImageView.loadPlainImage(url: String?) = load(url)

fun ImageView.loadDefaultImage(url: String?) = load(url)

fun ImageView.loadImageWithPlaceholder(url: String?, placeholder: Drawable?) = load(url, placeholder)

fun ImageView.loadPlaceholderImage(url: String?, placeholder: Drawable?) = load(url, placeholder)

fun ImageView.loadCircleImage(url: String?, placeholder: Drawable? = null) = load(url, placeholder, true)

/**
 * Loads an image of the backend with the user's token; a path is taken relative to the server.
 */
fun ImageView.loadAuthenticatedImage(path: String?, placeholder: Drawable? = null, signature: String? = null) {
    if (path.isNullOrEmpty()) return load(null, placeholder)
    val url = if (path.startsWith("http")) path else ApiFactory.serverUrl.trimEnd('/') + "/" + path.trimStart('/')
    val headers = LazyHeaders.Builder()
    if (TokenManager.hasDigiposteToken()) {
        headers.addHeader("Authorization", "Bearer " + TokenManager.readDigiposteToken())
    }
    load(GlideUrl(url, headers.build()), placeholder, signature = signature)
}
