/*
 * Connects TjfxBaseListActivity's view fields to its layout for ButterKnife and releases them
 * through Unbinder. The two-argument constructor resolves each id under the given root in turn:
 * startData and endData, radio groups with their buttons, a com.tencent.smtt.sdk WebView, a swipe
 * layout, the rbb, zbb and ybb rows with date labels and check images, darkButton and frameDark,
 * and the fxzg TextViews. unbind clears the stored target and then nulls the same fields, so each
 * binding object can be released once.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class TjfxBaseListActivity_ViewBinding implements Unbinder {
  private TjfxBaseListActivity target;

  public TjfxBaseListActivity_ViewBinding(TjfxBaseListActivity target) {
    // Uses the whole window's decor view as root, so it must run after setContentView; before that
    // the layout ids are not in the tree and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order and are independent; if one throws, fields bound earlier in this
   * constructor stay assigned while later ones stay null.
   */
  public TjfxBaseListActivity_ViewBinding(TjfxBaseListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with IllegalStateException when the id is absent or the found
    // view cannot be cast to the class given. The quoted field text only feeds that message, so it
    // should match the field name for readable errors. Fields are assigned directly, so in
    // TjfxBaseListActivity they cannot be private.
    target.tjfxTop = Utils.findRequiredViewAsType(source, R.id.tjfx_top, "field 'tjfxTop'", CustomTopView.class);
    target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", TextView.class);
    target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", TextView.class);
    target.llSae = Utils.findRequiredViewAsType(source, R.id.ll_sae, "field 'llSae'", LinearLayout.class);
    // Each RadioButton is bound by its own id, independently of the RadioGroup bound after it, so
    // the group and its buttons can be read separately; their nesting is set by the layout alone.
    target.dingfRadio = Utils.findRequiredViewAsType(source, R.id.dingf_radio, "field 'dingfRadio'", RadioButton.class);
    target.fanghRadio = Utils.findRequiredViewAsType(source, R.id.fangh_radio, "field 'fanghRadio'", RadioButton.class);
    target.jiusRadio = Utils.findRequiredViewAsType(source, R.id.jius_radio, "field 'jiusRadio'", RadioButton.class);
    target.shangtRadio = Utils.findRequiredViewAsType(source, R.id.shangt_radio, "field 'shangtRadio'", RadioButton.class);
    target.zengsRadio = Utils.findRequiredViewAsType(source, R.id.zengs_radio, "field 'zengsRadio'", RadioButton.class);
    target.dazRadio = Utils.findRequiredViewAsType(source, R.id.daz_radio, "field 'dazRadio'", RadioButton.class);
    target.zhfxGroup = Utils.findRequiredViewAsType(source, R.id.zhfx_group, "field 'zhfxGroup'", RadioGroup.class);
    // The cast target is com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so the layout
    // must declare that class at tjfx_web or the cast check fails.
    target.tjfxWeb = Utils.findRequiredViewAsType(source, R.id.tjfx_web, "field 'tjfxWeb'", WebView.class);
    target.tjfxSrl = Utils.findRequiredViewAsType(source, R.id.tjfx_srl, "field 'tjfxSrl'", SwipeRefreshLayout.class);
    // These buttons are bound after tjfxSrl and before fxqyGroup; order here has no effect since
    // each lookup starts from source.
    target.kaifRadio = Utils.findRequiredViewAsType(source, R.id.kaif_radio, "field 'kaifRadio'", RadioButton.class);
    target.xiaofRadio = Utils.findRequiredViewAsType(source, R.id.xiaof_radio, "field 'xiaofRadio'", RadioButton.class);
    target.fangfRadio = Utils.findRequiredViewAsType(source, R.id.fangf_radio, "field 'fangfRadio'", RadioButton.class);
    target.shisRadio = Utils.findRequiredViewAsType(source, R.id.shis_radio, "field 'shisRadio'", RadioButton.class);
    target.danjRadio = Utils.findRequiredViewAsType(source, R.id.danj_radio, "field 'danjRadio'", RadioButton.class);
    target.fxqyGroup = Utils.findRequiredViewAsType(source, R.id.fxqy_group, "field 'fxqyGroup'", RadioGroup.class);
    // tvBbChoose, llBbChoose and the date TextViews use plain TextView and LinearLayout casts, so
    // any subclass declared in the layout also passes.
    target.tvBbChoose = Utils.findRequiredViewAsType(source, R.id.tv_bb_choose, "field 'tvBbChoose'", TextView.class);
    target.llBbChoose = Utils.findRequiredViewAsType(source, R.id.ll_bb_choose, "field 'llBbChoose'", LinearLayout.class);
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.llZdyDate = Utils.findRequiredViewAsType(source, R.id.ll_zdy_date, "field 'llZdyDate'", LinearLayout.class);
    // Each of the rbb, zbb and ybb blocks binds LinearLayouts ll_s.. and ll_x.. with the date
    // TextView between them, then ll_rbb, ll_zbb or ll_ybb. All are required, so a layout that
    // drops one block fails here.
    target.llSyt = Utils.findRequiredViewAsType(source, R.id.ll_syt, "field 'llSyt'", LinearLayout.class);
    target.rbbDate = Utils.findRequiredViewAsType(source, R.id.rbb_date, "field 'rbbDate'", TextView.class);
    target.llXyt = Utils.findRequiredViewAsType(source, R.id.ll_xyt, "field 'llXyt'", LinearLayout.class);
    target.llRbb = Utils.findRequiredViewAsType(source, R.id.ll_rbb, "field 'llRbb'", LinearLayout.class);
    target.llSyz = Utils.findRequiredViewAsType(source, R.id.ll_syz, "field 'llSyz'", LinearLayout.class);
    target.zbbDate = Utils.findRequiredViewAsType(source, R.id.zbb_date, "field 'zbbDate'", TextView.class);
    target.llXyz = Utils.findRequiredViewAsType(source, R.id.ll_xyz, "field 'llXyz'", LinearLayout.class);
    target.llZbb = Utils.findRequiredViewAsType(source, R.id.ll_zbb, "field 'llZbb'", LinearLayout.class);
    target.llSyy = Utils.findRequiredViewAsType(source, R.id.ll_syy, "field 'llSyy'", LinearLayout.class);
    target.ybbDate = Utils.findRequiredViewAsType(source, R.id.ybb_date, "field 'ybbDate'", TextView.class);
    target.llXyy = Utils.findRequiredViewAsType(source, R.id.ll_xyy, "field 'llXyy'", LinearLayout.class);
    target.llYbb = Utils.findRequiredViewAsType(source, R.id.ll_ybb, "field 'llYbb'", LinearLayout.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    // Radio and check image pairs for rbb, zbb, ybb and zdy; each ImageView is bound separately
    // from its RadioButton.
    target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
    target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
    target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
    target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
    target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
    target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
    target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
    target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
    // Cast to CustomRadioGroup rather than RadioGroup, so a plain RadioGroup at bb_radio_group
    // fails the cast.
    target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // findRequiredView checks presence only and returns a plain View, so lineJinr, lineBenz and
    // lineBeny must be declared as View and may be any view type in the layout.
    target.lineJinr = Utils.findRequiredView(source, R.id.line_jinr, "field 'lineJinr'");
    target.lineBenz = Utils.findRequiredView(source, R.id.line_benz, "field 'lineBenz'");
    target.lineBeny = Utils.findRequiredView(source, R.id.line_beny, "field 'lineBeny'");
    target.llFxzg = Utils.findRequiredViewAsType(source, R.id.ll_fxzg, "field 'llFxzg'", LinearLayout.class);
    target.jinrRadio = Utils.findRequiredViewAsType(source, R.id.jinr_radio, "field 'jinrRadio'", RadioButton.class);
    target.benzRadio = Utils.findRequiredViewAsType(source, R.id.benz_radio, "field 'benzRadio'", RadioButton.class);
    target.benyRadio = Utils.findRequiredViewAsType(source, R.id.beny_radio, "field 'benyRadio'", RadioButton.class);
    target.fxzgGroup = Utils.findRequiredViewAsType(source, R.id.fxzg_group, "field 'fxzgGroup'", RadioGroup.class);
    // The fxzg TextViews close the list; a new @BindView field needs a lookup added here and a
    // matching null assignment in unbind.
    target.fxzgZongh = Utils.findRequiredViewAsType(source, R.id.fxzg_zongh, "field 'fxzgZongh'", TextView.class);
    target.fxzgYings = Utils.findRequiredViewAsType(source, R.id.fxzg_yings, "field 'fxzgYings'", TextView.class);
    target.fxzgDingf = Utils.findRequiredViewAsType(source, R.id.fxzg_dingf, "field 'fxzgDingf'", TextView.class);
    target.fxzgYej = Utils.findRequiredViewAsType(source, R.id.fxzg_yej, "field 'fxzgYej'", TextView.class);
    target.fxzgChup = Utils.findRequiredViewAsType(source, R.id.fxzg_chup, "field 'fxzgChup'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field first makes a second unbind throw instead
    // of nulling fields twice.
    TjfxBaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tjfxTop = null;
    target.startData = null;
    target.endData = null;
    target.llSae = null;
    target.dingfRadio = null;
    target.fanghRadio = null;
    target.jiusRadio = null;
    target.shangtRadio = null;
    target.zengsRadio = null;
    target.dazRadio = null;
    target.zhfxGroup = null;
    // Nulling tjfxWeb only drops this reference; unbind calls nothing on the WebView itself.
    target.tjfxWeb = null;
    target.tjfxSrl = null;
    target.kaifRadio = null;
    target.xiaofRadio = null;
    target.fangfRadio = null;
    target.shisRadio = null;
    target.danjRadio = null;
    target.fxqyGroup = null;
    target.tvBbChoose = null;
    target.llBbChoose = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.llZdyDate = null;
    target.llSyt = null;
    target.rbbDate = null;
    target.llXyt = null;
    target.llRbb = null;
    target.llSyz = null;
    target.zbbDate = null;
    target.llXyz = null;
    target.llZbb = null;
    target.llSyy = null;
    target.ybbDate = null;
    target.llXyy = null;
    target.llYbb = null;
    target.llDate = null;
    target.rbbRadio = null;
    target.rbbCheck = null;
    target.zbbRadio = null;
    target.zbbCheck = null;
    target.ybbRadio = null;
    target.ybbCheck = null;
    target.zdyRadio = null;
    target.zdyCheck = null;
    target.bbRadioGroup = null;
    target.darkButton = null;
    target.frameDark = null;
    target.llRoot = null;
    target.lineJinr = null;
    target.lineBenz = null;
    target.lineBeny = null;
    target.llFxzg = null;
    target.jinrRadio = null;
    target.benzRadio = null;
    target.benyRadio = null;
    target.fxzgGroup = null;
    target.fxzgZongh = null;
    target.fxzgYings = null;
    target.fxzgDingf = null;
    target.fxzgYej = null;
    target.fxzgChup = null;
  }
}
