/*
 * Narrows the return types of RequestBuilder so that a load request built through GlideRequests
 * stays a GlideRequest of the same TranscodeType across a chain of option, listener and model
 * calls. Each method forwards its arguments untouched to the superclass method and casts what
 * comes back. The class holds no state of its own. Two methods, dontAnimate and dontTransition,
 * give readable public names to calls of d and e.
 */
package com.mivaro.bnum.digiposteplus.core.tools.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

/**
 * The casts to GlideRequest<TranscodeType> are unchecked for the type argument, so a wrong
 * TranscodeType would only show up later, where the loaded resource is used. A superclass result
 * that is not a GlideRequest at all throws ClassCastException at the call itself.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  /** Creates a new RequestBuilder for the given transcodeClass, using the given Glide and RequestManager. */
  GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
      Context context) {
    // Package-private, so only code in this package can create instances; GlideRequests.f is the
    // caller shown here. The arguments go to RequestBuilder unchanged.
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequest<TranscodeType> o0(RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.o0(listener);
  }

  @Override
  public GlideRequest<TranscodeType> a(BaseRequestOptions<?> o) {
    return (GlideRequest<TranscodeType>) super.a(o);
  }

  /**
   * Not an override: a public name over d that keeps the GlideRequest type, so callers can write
   * dontAnimate in a chain instead of d.
   */
  public GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest<TranscodeType>) super.d();
  }

  /**
   * Likewise a public, type-keeping name over e; it overrides nothing.
   */
  public GlideRequest<TranscodeType> dontTransition() {
    return (GlideRequest<TranscodeType>) super.e();
  }

  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @Override
  public GlideRequest<TranscodeType> g(Class<?> context) {
    return (GlideRequest<TranscodeType>) super.g(context);
  }

  @Override
  public GlideRequest<TranscodeType> i(DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.i(strategy);
  }

  @Override
  public GlideRequest<TranscodeType> j(DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.j(strategy);
  }

  @Override
  public GlideRequest<TranscodeType> k(Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.k(drawable);
  }

  @Override
  public GlideRequest<TranscodeType> B0(RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.B0(listener);
  }

  @Override
  public GlideRequest<TranscodeType> C0(Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.C0(bitmap);
  }

  @Override
  public GlideRequest<TranscodeType> D0(File model) {
    return (GlideRequest<TranscodeType>) super.D0(model);
  }

  @Override
  public GlideRequest<TranscodeType> E0(Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.E0(resourceId);
  }

  /**
   * Overloads are chosen at compile time by the argument's static type. A String picks G0, an
   * Integer picks E0 and a File picks D0; only a value whose static type is Object reaches F0.
   */
  @Override
  public GlideRequest<TranscodeType> F0(Object model) {
    return (GlideRequest<TranscodeType>) super.F0(model);
  }

  @Override
  public GlideRequest<TranscodeType> G0(String model) {
    return (GlideRequest<TranscodeType>) super.G0(model);
  }

  @Override
  public GlideRequest<TranscodeType> R() {
    return (GlideRequest<TranscodeType>) super.R();
  }

  @Override
  public GlideRequest<TranscodeType> S() {
    return (GlideRequest<TranscodeType>) super.S();
  }

  @Override
  public GlideRequest<TranscodeType> T() {
    return (GlideRequest<TranscodeType>) super.T();
  }

  @Override
  public GlideRequest<TranscodeType> U() {
    return (GlideRequest<TranscodeType>) super.U();
  }

  @Override
  public GlideRequest<TranscodeType> X(int width, int height) {
    return (GlideRequest<TranscodeType>) super.X(width, height);
  }

  @Override
  public GlideRequest<TranscodeType> Y(Priority priority) {
    return (GlideRequest<TranscodeType>) super.Y(priority);
  }

  @Override
  public <Y> GlideRequest<TranscodeType> f0(Option<Y> option, Y value) {
    return (GlideRequest<TranscodeType>) super.f0(option, value);
  }

  @Override
  public GlideRequest<TranscodeType> g0(Key signature) {
    return (GlideRequest<TranscodeType>) super.g0(signature);
  }

  @Override
  public GlideRequest<TranscodeType> h0(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.h0(sizeMultiplier);
  }

  @Override
  public GlideRequest<TranscodeType> i0(boolean skipMemoryCache) {
    return (GlideRequest<TranscodeType>) super.i0(skipMemoryCache);
  }

  @Override
  public GlideRequest<TranscodeType> j0(Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.j0(transformation);
  }

  @Override
  public GlideRequest<TranscodeType> n0(boolean isTransform) {
    return (GlideRequest<TranscodeType>) super.n0(isTransform);
  }
}
