/*
 * Fills cards in a RecyclerView from TablesBean rows and, on a tap, opens a screen or dialog
 * chosen from the adapter's mode and the row's get房台状态() value. The mode given to the constructor
 * decides both which fields are shown and how a tap is handled. In TYPE_JSFT mode a tap reads and
 * writes fields on the hosting JsftActivity (ftdm, ftmc, jumpArr, popupWindow, contentView) and
 * reads its static is...Show flags, so in that mode the Context must be that activity. The list is
 * held by reference and swapped through setList.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.JsftListViewHolder;
import com.sydanex.jtyh.net.Entity.TablesBean;
import com.sydanex.jtyh.selfUi.dialog.KaifDialog;
import com.sydanex.jtyh.selfUi.dialog.UsualTipDialog;
import com.sydanex.jtyh.selfUi.dialog.YdExitDialog;
import com.sydanex.jtyh.ui.workbench.JsftActivity;
import com.sydanex.jtyh.ui.workbench.YdlrActivity;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;
import com.sydanex.jtyh.ui.workbench.ZhuanfActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class JsftListAdapter extends RecyclerView.Adapter<JsftListViewHolder> {
    /**
     * Backing rows, held by reference; a null list counts as empty in getItemCount.
     */
    List<TablesBean> list;
    Context context;
    /**
     * Values for mType. Only TYPE_JSFT and TYPE_FWFT are tested by name; any other value,
     * TYPE_WDDF included, takes the final else branches in binding and in tap handling.
     */
    public static final int TYPE_JSFT=1;
    public static final int TYPE_WDDF=2;
    public static final int TYPE_FWFT=3;
    int mType;

    public JsftListAdapter(List<TablesBean> list, Context context,int mType) {
        this.list = list;
        this.context = context;
        this.mType=mType;
    }

    @Override
    public JsftListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the item layout's own layout params are kept.
        View view = LayoutInflater.from(context).inflate(R.layout.activity_jsft_item, parent, false);
        return new JsftListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(JsftListViewHolder holder, int position) {
        TablesBean bean = list.get(position);
        // On a null entry no view is reset, so a recycled holder keeps showing the row it last
        // held.
        if (bean == null) {
            return;
        }
        holder.sdr.setText(StringUtils.getText(bean.get实订人()));
        holder.ftmc.setText(StringUtils.getText(bean.get房台名称()));
        // Every mode except TYPE_FWFT shows the llXfsj block; TYPE_FWFT hides it, and the text
        // views inside keep whatever they held before.
        if(mType!=TYPE_FWFT){
            holder.llXfsj.setVisibility(View.VISIBLE);
            // Only a positive get菜类总计() is appended after the xiaof3 label; zero or a negative
            // value shows the label alone.
            if(bean.get菜类总计()>0){
                holder.clzj.setText(context.getResources().getString(R.string.xiaof3) +Utils.getInteger( bean.get菜类总计()));
            }else {
                holder.clzj.setText(context.getResources().getString(R.string.xiaof3));
            }
            holder.dic.setText("DC："+bean.get低差());
            // A zero or negative total clears the amount instead of showing the currency sign with
            // a zero.
            if(bean.get总金额()>0){
                holder.zje.setText("￥"+ Utils.getInteger(bean.get总金额()));
            }else {
                holder.zje.setText("");
            }
        }else {
            holder.llXfsj.setVisibility(View.GONE);
        }
        // Minimum spend is filled in every mode, unlike the block above.
        holder.zdxf.setText(String.valueOf( Utils.getInteger(bean.get最低消费()) ));
        holder.dwbm.setText(StringUtils.getText(bean.get订位部门()));
        holder.dwr.setText(StringUtils.getText(bean.get定位人()));
        holder.ker.setText(StringUtils.getText(bean.get宾客名称()));
        // Status text is getT() followed by get开房数() in parentheses, so "A" with 2 gives "A(2)".
        holder.tFtzt.setText(bean.getT()+"("+bean.get开房数()+")");
        String color = bean.getStat_Value();
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on an unknown colour string, which aborts this bind.
        int realColor = Color.parseColor(color);
        // New drawables are built on every bind, so no two holders share one. All three take the
        // row's status colour: llItem gets 20px corners, llStrock square corners, and llRoot 20px
        // corners with a 2px black stroke.
        GradientDrawable drawable=new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(20);
        drawable.setColor(realColor);
        holder.llItem.setBackground(drawable);
        GradientDrawable drawable2=new GradientDrawable();
        drawable2.setShape(GradientDrawable.RECTANGLE);
        drawable2.setColor(realColor);
        holder.llStrock.setBackground(drawable2);
        GradientDrawable drawable3 =new GradientDrawable();
        drawable3.setShape(GradientDrawable.RECTANGLE);
        drawable3.setStroke(2,context.getResources().getColor(R.color.black));
        drawable3.setColor(Color.parseColor("#333333"));
        drawable3.setCornerRadius(20);
        drawable3.setColor(realColor);
        holder.llRoot.setBackground(drawable3);
        // The listener captures this bind's bean; rebinding the holder replaces the listener, so a
        // tap acts on the row now shown.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // count tallies how many of the current state's listed codes appear in the
                // activity's jumpArr; the tally alone decides between the popup and the
                // single-action path.
                int count=0;
                // In TYPE_JSFT the row's code and name are written to JsftActivity's ftdm and ftmc
                // before any branch, so they are set even when the tap then does nothing. Each
                // cast throws ClassCastException if the context is another class.
                if(mType==TYPE_JSFT){
                    ((JsftActivity) context).ftdm = bean.get房台代码();
                    ((JsftActivity) context).ftmc = bean.get房台名称();
                    // States that have no case here, such as 4, do nothing more after the two
                    // fields above are set.
                    switch (bean.get房台状态()) {
                        case 1:
                            // Example: a jumpArr holding "ded00c70" and "5d70b73a" gives count 2
                            // and opens the popup; holding only "ded00c70" gives 1, so the flags
                            // below are tried.
                            for (String jump : ((JsftActivity) context).jumpArr) {
                                if (jump.equals("ded00c70") || jump.equals("442a50a1") || jump.equals("ba534408")
                                        || jump.equals("80e6fcad") || jump.equals("5d70b73a") || jump.equals("97500cef")) {
                                    count++;
                                }
                            }
                            //可用操作多于一个时弹出选择窗口
                            if(count>1){
                                ((JsftActivity) context).initPopwindow(bean.get房台状态(),bean.get帐单号(),bean.get房台代码(),bean.get房台名称());
                                ((JsftActivity) context).popupWindow.showAtLocation(((JsftActivity) context).contentView, Gravity.BOTTOM, 0, 0);
                                Utils.turnDark((JsftActivity) context, 0.4f);
                            } else {
                                // With at most one code present, the static flags are tested in
                                // this fixed order, and the first true one wins because each
                                // branch returns. If none is true the tap does nothing.
                                if (JsftActivity.isCkydShow) {
                                    YdlrActivity.jumptoCurrentPage(context, bean.get房台代码(), bean.get房台名称(),YdlrActivity.TYPE_BJ);
                                    return;
                                }
                                if (JsftActivity.isZxtdShow) {
                                    YdExitDialog exitDialog = new YdExitDialog(context, bean.get房台名称(),YdExitDialog.TYPE_JSFT);
                                    exitDialog.setCanceledOnTouchOutside(false);
                                    exitDialog.show();
                                    return;
                                }
                                if (JsftActivity.isZyydShow) {
                                    ZhuanfActivity.jumpToCurrentPage(context, bean.get房台代码(), bean.get房台名称(),ZhuanfActivity.TYPE_ZYYD, context.getResources().getString(R.string.zyyd));
                                    return;
                                }
                                if (JsftActivity.isZxdwShow) {
                                    UsualTipDialog tipDialog = new UsualTipDialog(context, context.getResources().getString(R.string.sfjdqfjswdw), UsualTipDialog.TYPE_JSFT_DW);
                                    tipDialog.setCanceledOnTouchOutside(false);
                                    tipDialog.show();
                                    return;
                                }
                                if (JsftActivity.isQxdwShow) {
                                    UsualTipDialog tipDialog = new UsualTipDialog(context, context.getResources().getString(R.string.sfjdqfjqxdw), UsualTipDialog.TYPE_JSFT_QXDW);
                                    tipDialog.setCanceledOnTouchOutside(false);
                                    tipDialog.show();
                                    return;
                                }
                                if (JsftActivity.isZxkfShow) {
                                    KaifDialog kaifDialog = new KaifDialog(context, bean.get房台名称(), bean.get房台代码());
                                    kaifDialog.setCanceledOnTouchOutside(false);
                                    kaifDialog.show();
                                    return;
                                }
                            }
                            break;
                        case 2:
                            // State 2 counts a smaller set of three codes, and its single-action
                            // path has only three flags.
                            for (String jump : ((JsftActivity) context).jumpArr) {
                                if (jump.equals("ded00c70")||jump.equals("5d70b73a")||jump.equals("97500cef")){
                                    count++;
                                }
                            }
                            if(count>1){
                                ((JsftActivity) context).initPopwindow(bean.get房台状态(),bean.get帐单号(),bean.get房台代码(),bean.get房台名称());
                                ((JsftActivity) context).popupWindow.showAtLocation(((JsftActivity) context).contentView, Gravity.BOTTOM, 0, 0);
                                Utils.turnDark((JsftActivity) context, 0.4f);
                            }else {
                                if (JsftActivity.isCkydShow) {
                                    YdlrActivity.jumptoCurrentPage(context, bean.get房台代码(), bean.get房台名称(),YdlrActivity.TYPE_BJ);
                                    return;
                                }
                                if (JsftActivity.isQxdwShow) {
                                    UsualTipDialog tipDialog = new UsualTipDialog(context, context.getResources().getString(R.string.sfjdqfjqxdw), UsualTipDialog.TYPE_JSFT_QXDW);
                                    tipDialog.setCanceledOnTouchOutside(false);
                                    tipDialog.show();
                                    return;
                                }
                                if (JsftActivity.isZxkfShow) {
                                    KaifDialog kaifDialog = new KaifDialog(context, bean.get房台名称(), bean.get房台代码());
                                    kaifDialog.setCanceledOnTouchOutside(false);
                                    kaifDialog.show();
                                    return;
                                }
                            }
                            break;
                        case 3:
                            // State 3 counts its own three codes. Its single actions open
                            // ZdxqActivity, or ZhuanfActivity with TYPE_RKZF or TYPE_RKBF.
                            for (String jump : ((JsftActivity) context).jumpArr) {
                                if (jump.equals("473e5f90")||jump.equals("6da8d461")||jump.equals("698ac8e6")){
                                    count++;
                                }
                            }
                            if(count>1){
                                ((JsftActivity) context).initPopwindow(bean.get房台状态(),bean.get帐单号(),bean.get房台代码(),bean.get房台名称());
                                ((JsftActivity) context).popupWindow.showAtLocation(((JsftActivity) context).contentView, Gravity.BOTTOM, 0, 0);
                                Utils.turnDark((JsftActivity) context, 0.4f);
                            }else {
                                if (JsftActivity.isCkzdShow) {
                                    ZdxqActivity.jumpToCurrentPage(context, bean.get房台代码(), bean.get帐单号(), bean.get房台名称(), bean.get房台状态(), false);
                                    return;
                                }
                                if (JsftActivity.isRkzfShow) {
                                    ZhuanfActivity.jumpToCurrentPage(context, bean.get房台代码(), bean.get房台名称(),ZhuanfActivity.TYPE_RKZF, context.getResources().getString(R.string.rkzf));
                                    return;
                                }
                                if (JsftActivity.isRkbfShow) {
                                    ZhuanfActivity.jumpToCurrentPage(context, bean.get房台代码(), bean.get房台名称(),ZhuanfActivity.TYPE_RKBF, context.getResources().getString(R.string.rkbf));
                                    return;
                                }
                            }
                            break;
                        // In state 5 the single action opens YdlrActivity with TYPE_CJ, where
                        // states 1 and 2 use TYPE_BJ.
                        case 5:
                            for (String jump : ((JsftActivity) context).jumpArr) {
                                if (jump.equals("525965f7")
                                || jump.equals("97500cef")
                                || jump.equals("e3c2701d")){
                                    count++;
                                }
                            }
                            if(count>1){
                                ((JsftActivity) context).initPopwindow(bean.get房台状态(),bean.get帐单号(),bean.get房台代码(),bean.get房台名称());
                                ((JsftActivity) context).popupWindow.showAtLocation(((JsftActivity) context).contentView, Gravity.BOTTOM, 0, 0);
                                Utils.turnDark((JsftActivity) context, 0.4f);
                            }else {
                                if (JsftActivity.isZxydShow) {
                                    YdlrActivity.jumptoCurrentPage(context, bean.get房台代码(), bean.get房台名称(),YdlrActivity.TYPE_CJ);
                                    return;
                                }
                                if (JsftActivity.isZxkfShow) {
                                    KaifDialog kaifDialog = new KaifDialog(context, bean.get房台名称(), bean.get房台代码());
                                    kaifDialog.setCanceledOnTouchOutside(false);
                                    kaifDialog.show();
                                    return;
                                }
                                if (JsftActivity.isSzwxfShow) {
                                    String sfjdqfjswwxf = Utils.getResourceString(context, R.string.sfjdqfjswwxf);
                                    UsualTipDialog tipDialog1 = new UsualTipDialog(context, sfjdqfjswwxf, UsualTipDialog.TYPE_JSFT_SZWXF);
                                    tipDialog1.setCanceledOnTouchOutside(false);
                                    tipDialog1.show();
                                }
                            }
                            break;
                        // States 6 and 10 have no popup path; they only show the TYPE_JSFT_SKF tip
                        // dialog when isSkfShow is set.
                        case 6:
                            if (JsftActivity.isSkfShow){
                                UsualTipDialog tipDialog5 = new UsualTipDialog(context, context.getResources().getString(R.string.sfjdqfjswkf), UsualTipDialog.TYPE_JSFT_SKF);
                                tipDialog5.setCanceledOnTouchOutside(false);
                                tipDialog5.show();
                            }
                            break;
                        // States 7, 8 and 9 share one branch that opens ZdxqActivity when
                        // isCkzdShow is set.
                        case 7:
                        case 8:
                        case 9:
                            if (JsftActivity.isCkzdShow) {
                                ZdxqActivity.jumpToCurrentPage(context, bean.get房台代码(), bean.get帐单号(), bean.get房台名称(), bean.get房台状态(), false);
                                return;
                            }
                            break;
                        case 10:
                            if (JsftActivity.isSkfShow) {
                                UsualTipDialog tipDialog5 = new UsualTipDialog(context, context.getResources().getString(R.string.sfjdqfjswkf), UsualTipDialog.TYPE_JSFT_SKF);
                                tipDialog5.setCanceledOnTouchOutside(false);
                                tipDialog5.show();
                                return;
                            }

                            break;
                    }
                }else if (mType==TYPE_FWFT){
                    // In TYPE_FWFT a row opens the TYPE_FWFT form of ZdxqActivity only when
                    // get帐单号() is non-empty; a row without it ignores taps.
                    if(!TextUtils.isEmpty(bean.get帐单号())){
                        ZdxqActivity.jumpToCurrentPage(context,bean.get房台代码(),bean.get帐单号(),bean.get房台名称(),bean.get房台状态(),false,ZdxqActivity.TYPE_FWFT);
                    }
                } else {
                    // Any other mode: state 1 opens YdlrActivity with TYPE_BJ, and states 3, 8 and
                    // 9 open ZdxqActivity. Both tests read the same state, so at most one screen
                    // opens.
                    if(bean.get房台状态()==1){
                        YdlrActivity.jumptoCurrentPage(context, bean.get房台代码(), bean.get房台名称(),YdlrActivity.TYPE_BJ);
                    }
                    if (bean.get房台状态()==3||bean.get房台状态()==8||bean.get房台状态()==9){
                        ZdxqActivity.jumpToCurrentPage(context, bean.get房台代码(), bean.get帐单号(), bean.get房台名称(), bean.get房台状态(), false);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<TablesBean> getList() {
        return list;
    }

    public void setList(List<TablesBean> list) {
        // Only the reference is swapped; the view shows the new rows after the caller calls
        // notifyDataSetChanged or a similar notify method.
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type makes every row its own type, so RecyclerView reuses
        // a holder only for the position it was made for.
        return position;
    }
}
