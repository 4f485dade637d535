/*
 * Extends RequestOptions only to narrow return types. Every method calls the same-named superclass
 * method with its arguments unchanged and casts the result to GlideOptions. A chain of calls
 * therefore keeps the GlideOptions type, and its methods stay reachable without a cast at each
 * step. The class adds no state of its own; all settings live in the superclass.
 */
package com.mivaro.bnum.digiposteplus.core.tools.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each cast below holds only while the superclass method returns a GlideOptions instance, such as
 * this object or a copy of it. Any other RequestOptions coming back would make that call throw
 * ClassCastException.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    @Override
    public GlideOptions S() {
        return (GlideOptions) super.S();
    }

    @Override
    public GlideOptions T() {
        return (GlideOptions) super.T();
    }

    @Override
    public GlideOptions U() {
        return (GlideOptions) super.U();
    }

    @Override
    public GlideOptions X(final int width, final int height) {
        return (GlideOptions) super.X(width, height);
    }

    @Override
    public GlideOptions Y(final Priority priority) {
        return (GlideOptions) super.Y(priority);
    }

    @Override
    public <Y> GlideOptions f0(final Option<Y> option, final Y value) {
        return (GlideOptions) super.f0(option, value);
    }

    @Override
    public GlideOptions g0(final Key key) {
        return (GlideOptions) super.g0(key);
    }

    @Override
    public GlideOptions h0(final float certainty) {
        return (GlideOptions) super.h0(certainty);
    }

    @Override
    public GlideOptions i0(final boolean isolated) {
        return (GlideOptions) super.i0(isolated);
    }

    @Override
    public GlideOptions j0(final Transformation<Bitmap> transformation) {
        return (GlideOptions) super.j0(transformation);
    }

    @Override
    public GlideOptions n0(final boolean skip) {
        return (GlideOptions) super.n0(skip);
    }

    @Override
    public GlideOptions a(final BaseRequestOptions<?> o) {
        return (GlideOptions) super.a(o);
    }

    @Override
    public GlideOptions c() {
        return (GlideOptions) super.c();
    }

    @Override
    public GlideOptions e() {
        return (GlideOptions) super.e();
    }

    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions g(final Class<?> clazz) {
        return (GlideOptions) super.g(clazz);
    }

    @Override
    public GlideOptions i(final DiskCacheStrategy strategy) {
        return (GlideOptions) super.i(strategy);
    }

    @Override
    public GlideOptions j(final DownsampleStrategy strategy) {
        return (GlideOptions) super.j(strategy);
    }

    @Override
    public GlideOptions k(final Drawable drawable) {
        return (GlideOptions) super.k(drawable);
    }

    @Override
    public GlideOptions R() {
        return (GlideOptions) super.R();
    }
}
