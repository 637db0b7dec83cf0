/*
 * Binds the views of YjfkListActivity by id, ButterKnife style. The constructor looks up each
 * required view in the source and assigns it to the matching activity field. unbind clears those
 * fields and refuses a second call.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class YjfkListActivity_ViewBinding implements Unbinder {
  private YjfkListActivity target;

  @UiThread
  public YjfkListActivity_ViewBinding(YjfkListActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YjfkListActivity_ViewBinding(YjfkListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change surfaces at bind time.
    target.yjfkTop = Utils.findRequiredViewAsType(source, R.id.yjfk_top, "field 'yjfkTop'", CustomTopView.class);
    target.yiTv = Utils.findRequiredViewAsType(source, R.id.yi_tv, "field 'yiTv'", EditText.class);
    target.albumRecycle = Utils.findRequiredViewAsType(source, R.id.album_recycle, "field 'albumRecycle'", RecyclerView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.llTjcg = Utils.findRequiredViewAsType(source, R.id.ll_tjcg, "field 'llTjcg'", LinearLayout.class);
    target.svYjfk = Utils.findRequiredViewAsType(source, R.id.sv_yjfk, "field 'svYjfk'", ScrollView.class);
  }

  @Override
  public void unbind() {
    YjfkListActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which marks the binding as used.
    this.target = null;

    target.yjfkTop = null;
    target.yiTv = null;
    target.albumRecycle = null;
    target.submit = null;
    target.rootLayout = null;
    target.llTjcg = null;
    target.svYjfk = null;
  }
}
