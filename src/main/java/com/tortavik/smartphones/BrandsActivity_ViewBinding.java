/*
 * Butter Knife binding for BrandsActivity. The constructor finds the recycler view, ad view and
 * fast scroller in the source view by id and assigns them to the activity's fields; Butter Knife's
 * findRequiredViewAsType throws if one is missing or of another type. unbind nulls those fields
 * again.
 */
package com.tortavik.smartphones;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.google.android.gms.ads.NativeExpressAdView;

public class BrandsActivity_ViewBinding implements Unbinder {
  private BrandsActivity target;

  @UiThread
  public BrandsActivity_ViewBinding(BrandsActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", NativeExpressAdView.class);
    target.mFastScroll = Utils.findRequiredViewAsType(source, R.id.fastScroll, "field 'mFastScroll'", FastScroller.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mAdView = null;
    target.mFastScroll = null;
  }
}
