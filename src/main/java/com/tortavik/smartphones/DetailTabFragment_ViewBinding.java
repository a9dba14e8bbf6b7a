/*
 * Binds and releases DetailTabFragment's mTable for ButterKnife: the constructor looks up
 * R.id.table in the given view as a required TableLayout, and unbind clears it.
 */
package com.tortavik.smartphones;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DetailTabFragment_ViewBinding implements Unbinder {
  private DetailTabFragment target;

  @UiThread
  public DetailTabFragment_ViewBinding(DetailTabFragment target, View source) {
    this.target = target;

    target.mTable = Utils.findRequiredViewAsType(source, R.id.table, "field 'mTable'", TableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailTabFragment target = this.target;
    // unbind works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTable = null;
  }
}
