/*
 * Binds and releases ImagesTabFragment's mImages for ButterKnife: the constructor looks up
 * R.id.images in the given view as a required GridView, and unbind clears it.
 */
package com.tortavik.smartphones;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ImagesTabFragment_ViewBinding implements Unbinder {
  private ImagesTabFragment target;

  @UiThread
  public ImagesTabFragment_ViewBinding(ImagesTabFragment target, View source) {
    this.target = target;

    target.mImages = Utils.findRequiredViewAsType(source, R.id.images, "field 'mImages'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagesTabFragment target = this.target;
    // Clearing target first makes unbind single-use; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImages = null;
  }
}
