/*
 * Casts the request manager that Glide returns for a context to GlideRequests.
 */
package com.mivaro.bnum.digiposteplus.core.tools.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideApp {
    public static GlideRequests with(final Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
