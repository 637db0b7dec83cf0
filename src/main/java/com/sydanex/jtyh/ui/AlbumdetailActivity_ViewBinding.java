/*
 * Butter Knife view binding for AlbumdetailActivity. The constructor looks up each bound view by
 * id under the source view and assigns it to the activity field after checking its type;
 * findRequiredViewAsType throws if a view is missing or has the wrong class. unbind clears the
 * stored target before nulling the fields, so a second call throws IllegalStateException.
 */
package com.sydanex.jtyh.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class AlbumdetailActivity_ViewBinding implements Unbinder {
  private AlbumdetailActivity target;

  public AlbumdetailActivity_ViewBinding(AlbumdetailActivity target) {
    // Uses the window's decor view as the root, so any id in the inflated content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public AlbumdetailActivity_ViewBinding(AlbumdetailActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the view is missing or has the
    // wrong type.
    target.albumLeftRl = Utils.findRequiredViewAsType(source, R.id.albumLeftRl, "field 'albumLeftRl'", RelativeLayout.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.mRightTv, "field 'mRightTv'", TextView.class);
    target.albumDtIv = Utils.findRequiredViewAsType(source, R.id.album_dt_iv, "field 'albumDtIv'", ImageView.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    target.xcxqTop = Utils.findRequiredViewAsType(source, R.id.xcxq_top, "field 'xcxqTop'", CustomTopView.class);
    target.albumVideoView = Utils.findRequiredViewAsType(source, R.id.album_video_view, "field 'albumVideoView'", VideoView.class);
    target.cbAlbum = Utils.findRequiredViewAsType(source, R.id.cb_album, "field 'cbAlbum'", CustomButtomView.class);
    target.ivPlaceHolder = Utils.findRequiredViewAsType(source, R.id.iv_place_holder, "field 'ivPlaceHolder'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlbumdetailActivity target = this.target;
    // Guards against a second unbind after the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.albumLeftRl = null;
    target.mRightTv = null;
    target.albumDtIv = null;
    target.flWaterLayer = null;
    target.xcxqTop = null;
    target.albumVideoView = null;
    target.cbAlbum = null;
    target.ivPlaceHolder = null;
  }
}
