/*
 * Extends Glide's RequestManager so that requests come back as GlideRequest and default options
 * are stored as GlideOptions. f is the factory that builds each GlideRequest from the inherited
 * glide and context fields. The typed methods below cast superclass results, which holds only when
 * the superclass creates its builders through f. A wraps incoming options so that the value passed
 * on is a GlideOptions.
 */
package com.mivaro.bnum.digiposteplus.core.tools.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class GlideRequests extends RequestManager {

  public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode,
      Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void A(RequestOptions toAdd) {
    // A GlideOptions instance is passed on as it is. Any other RequestOptions is applied to a
    // fresh GlideOptions through a, and that result is passed on instead.
    if (toAdd instanceof GlideOptions) {
      super.A(toAdd);
    } else {
      super.A(new GlideOptions().a(toAdd));
    }
  }

  @Override
  public <ResourceType> GlideRequest<ResourceType> f(Class<ResourceType> resourceClass) {
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  public GlideRequest<Bitmap> h() {
    return (GlideRequest<Bitmap>) super.h();
  }

  @Override
  public GlideRequest<Drawable> i() {
    return (GlideRequest<Drawable>) super.i();
  }

  @Override
  public GlideRequest<GifDrawable> n() {
    return (GlideRequest<GifDrawable>) super.n();
  }

  @Override
  public GlideRequest<Drawable> s(Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.s(bitmap);
  }

  @Override
  public GlideRequest<Drawable> t(File file) {
    return (GlideRequest<Drawable>) super.t(file);
  }

  public GlideRequest<Drawable> load(Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @Override
  public GlideRequest<Drawable> v(String string) {
    return (GlideRequest<Drawable>) super.v(string);
  }
}
