/*
 * Binds MyAlbumActivity's views by id into its fields and routes clicks on five of them to the
 * activity's onViewClicked; unbind clears those fields and listeners again. The single-argument
 * constructor searches the activity's window, so it must run after the content view has been set.
 */
package com.sydanex.jtyh.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class MyAlbumActivity_ViewBinding implements Unbinder {
  private MyAlbumActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener after the activity's fields
   * are nulled.
   */
  private View mRightTvClickView;

  private View butomViewClickView;

  private View albumAllClickView;

  private View albumDeleteClickView;

  private View deleteCountClickView;

  public MyAlbumActivity_ViewBinding(MyAlbumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAlbumActivity_ViewBinding(final MyAlbumActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, makes these lookups throw at once with the field
    // named in the message.
    target.albumLeftRl = Utils.findRequiredViewAsType(source, R.id.albumLeftRl, "field 'albumLeftRl'", RelativeLayout.class);
    target.albumLl = Utils.findRequiredViewAsType(source, R.id.album_ll, "field 'albumLl'", LinearLayout.class);
    // mRightTv is found first as a plain View, so the same reference serves both the cast field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.mRightTv, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.mRightTv, "field 'mRightTv'", TextView.class);
    mRightTvClickView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // butomView is wired like the other clickable views, so the activity's onViewClicked also
    // receives taps on the bottom bar.
    view = Utils.findRequiredView(source, R.id.butom_view, "field 'butomView' and method 'onViewClicked'");
    target.butomView = Utils.castView(view, R.id.butom_view, "field 'butomView'", CustomButtomView.class);
    butomViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.albumRecycle = Utils.findRequiredViewAsType(source, R.id.album_recycle, "field 'albumRecycle'", RecyclerView.class);
    target.albumSrl = Utils.findRequiredViewAsType(source, R.id.album_srl, "field 'albumSrl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.album_all, "field 'albumAll' and method 'onViewClicked'");
    target.albumAll = Utils.castView(view, R.id.album_all, "field 'albumAll'", TextView.class);
    albumAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.album_delete, "field 'albumDelete' and method 'onViewClicked'");
    target.albumDelete = Utils.castView(view, R.id.album_delete, "field 'albumDelete'", LinearLayout.class);
    albumDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_count, "field 'deleteCount' and method 'onViewClicked'");
    target.deleteCount = Utils.castView(view, R.id.delete_count, "field 'deleteCount'", TextView.class);
    deleteCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myalbumTop = Utils.findRequiredViewAsType(source, R.id.myalbum_top, "field 'myalbumTop'", CustomTopView.class);
  }

  @Override
  public void unbind() {
    MyAlbumActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so this binding no longer holds the activity.
    this.target = null;

    target.albumLeftRl = null;
    target.albumLl = null;
    target.mRightTv = null;
    target.butomView = null;
    target.albumRecycle = null;
    target.albumSrl = null;
    target.albumAll = null;
    target.albumDelete = null;
    target.deleteCount = null;
    target.myalbumTop = null;

    // Removing each listener frees the views from the inner classes that reference the activity.
    mRightTvClickView.setOnClickListener(null);
    mRightTvClickView = null;
    butomViewClickView.setOnClickListener(null);
    butomViewClickView = null;
    albumAllClickView.setOnClickListener(null);
    albumAllClickView = null;
    albumDeleteClickView.setOnClickListener(null);
    albumDeleteClickView = null;
    deleteCountClickView.setOnClickListener(null);
    deleteCountClickView = null;
  }
}
