/*
 * Looks up the toolbar, the date-filter text and the list in the inflated layout and assigns them
 * to the activity's fields. A click on the date filter is sent to onClickTime through a debouncing
 * listener. unbind reverses all of this.
 */
package com.pro.ldviet.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pro.ldviet.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuanLyCongNoActivity_ViewBinding implements Unbinder {
  public QuanLyCongNoActivity target;

  /**
   * The view is kept so unbind can remove the click listener after the activity's field has been
   * cleared.
   */
  public View timeFilterView;

  public QuanLyCongNoActivity_ViewBinding(final QuanLyCongNoActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.timeFilter, "field 'mTvTimeFilter' and method 'onClickTime'");
    target.mTvTimeFilter = Utils.castView(view, R.id.timeFilter, "field 'mTvTimeFilter'", TextView.class);
    timeFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTime(v);
      }
    });
    target.mRcvList = Utils.findRequiredViewAsType(source, R.id.rcvList, "field 'mRcvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuanLyCongNoActivity target = this.target;
    // A second call to unbind fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTimeFilter = null;
    target.mRcvList = null;

    timeFilterView.setOnClickListener(null);
    timeFilterView = null;
  }
}
