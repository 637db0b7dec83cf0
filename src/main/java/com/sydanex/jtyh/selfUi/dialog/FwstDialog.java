/*
 * Shows a confirmation dialog for one ShangTaiBean, with a fee field and a three-column grid of
 * StmsItemBean choices. The constructor inflates and binds the views and wires the buttons;
 * setData then fills the labels, the avatar, the fee and the grid. The field type holds the 编号 of
 * the single checked item: setData sets it to the first item, and item taps replace it. Confirm
 * hands the fee text and type to the registered OnConfirmClickListenr and closes the dialog, while
 * cancel only closes it.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.FwstOnstageTypeAdapter;
import com.sydanex.jtyh.net.Entity.ShangTaiBean;
import com.sydanex.jtyh.net.Entity.StmsItemBean;
import com.sydanex.jtyh.util.GridSpacingItemDecoration;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 服务师弹框
 */
public class FwstDialog extends Dialog implements View.OnClickListener {

    /**
     * Used for toasts, resources and the screen-width lookup; that lookup casts it to Activity, so
     * any other Context makes the constructor throw ClassCastException.
     */
    public Context mcontext;

    @BindView(R.id.tv_gongh)
    TextView tvGongh;
    @BindView(R.id.tv_xingm)
    TextView tvXingm;
    @BindView(R.id.tv_yim)
    TextView tvYim;
    @BindView(R.id.tv_banf)
    TextView tvBanf;
    @BindView(R.id.iv_avator)
    CircleImageView ivAvator;
    @BindView(R.id.qux)
    Button qux;
    @BindView(R.id.qued)
    Button qued;
    @BindView(R.id.rc_fwst)
    RecyclerView rcFwst;

    /**
     * While this is null, the confirm button does nothing and the dialog stays open.
     */
    OnConfirmClickListenr onConfirmClickListenr;
    @BindView(R.id.et_fwf)
    EditText etFwf;
    /**
     * Starts empty and is passed as typeId by the confirm callback.
     */
    String type = "";

    /**
     * Views are bound and set up here rather than in onCreate, so setData can be called right
     * after construction, before show().
     */
    public FwstDialog(Context context) {
        super(context, R.style.tipTransparentDialog);
        this.mcontext = context;
        setContentView(R.layout.fwst_dialog_layout);
        // Must follow setContentView, since the binding looks up the views in the window's decor
        // view.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    FwstOnstageTypeAdapter adapter;

    private void initView() {
        qux.setOnClickListener(this);
        // Confirm has its own listener, so the shared onClick below handles only cancel. An empty
        // fee shows a toast and keeps the dialog open; otherwise the listener runs before dismiss.
        qued.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmClickListenr != null) {
                    if (TextUtils.isEmpty(etFwf.getText().toString())) {
                        Toast.makeText(mcontext, Utils.getResourceString(mcontext, R.string.qsrfwf), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // typeId is the 编号 of the checked item (the first one unless another was tapped),
                    // or "" if the list was empty.
                    onConfirmClickListenr.onClick(etFwf.getText().toString(),type);
                    dismiss();
                }
            }
        });
        rcFwst.setLayoutManager(new GridLayoutManager(mcontext, 3));
        rcFwst.addItemDecoration(new GridSpacingItemDecoration(3, Utils.dip2px(mcontext, 20), true));
        adapter = new FwstOnstageTypeAdapter();
        rcFwst.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                StmsItemBean bean = (StmsItemBean) adapter.getData().get(position);
                // Tapping the item that is already checked changes nothing; otherwise reset() runs
                // first, then only the tapped bean is checked and the list is redrawn.
                if (!bean.isIschecked()) {
                    FwstDialog.this.adapter.reset();
                    bean.setIschecked(true);
                    FwstDialog.this.adapter.notifyDataSetChanged();
                    type = String.valueOf(bean.get编号());
                }
            }
        });
        // The width is four fifths of the screen, with the integer division done first: a 1080 px
        // screen gives 1080 / 5 * 4 = 864, and so does a 1081 px screen.
        Utils.setDialogWidthAndHeight(this, Utils.getScreenWidth((Activity) mcontext) / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Both arguments must be non-null, because the bean's getters and the list's iterator are
     * called directly.
     */
    public void setData(ShangTaiBean shangTaiBean, List<StmsItemBean> stmsItemBeans) {
        tvGongh.setText(StringUtils.getText(shangTaiBean.get工号()));
        tvXingm.setText(StringUtils.getText(shangTaiBean.get姓名()));
        tvYim.setText(StringUtils.getText(shangTaiBean.get艺名()));
        tvBanf.setText(String.valueOf(shangTaiBean.get台费()));
        // Memory and disk caching are both off, so the avatar is fetched again on each call; one
        // drawable serves as both the placeholder and the error image.
        Glide.with(getContext())
                .load(shangTaiBean.get默认头像())
                .placeholder(Utils.getResourceDrawable(mcontext, R.drawable.dianc_new_zwt_pic))
                .error(Utils.getResourceDrawable(mcontext, R.drawable.dianc_new_zwt_pic))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .centerInside()
                .into(ivAvator);

        // Only the item at i == 0 is marked checked and its 编号 stored. With an empty list, type
        // keeps whatever it held before.
        int i=0;
        for (StmsItemBean item : stmsItemBeans){
            if (i==0){
                item.setIschecked(true);
                type = String.valueOf(item.get编号());
            }
            i++;
        }

        adapter.setNewData(stmsItemBeans);
        // The fee field is prefilled with 小费, so confirming without editing returns that value as
        // text.
        etFwf.setText(String.valueOf(shangTaiBean.get小费()));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qux:
                dismiss();
                break;
        }
    }

    public void setOnConfirmClickListenr(OnConfirmClickListenr onConfirmClickListenr) {
        this.onConfirmClickListenr = onConfirmClickListenr;
    }

    public interface OnConfirmClickListenr {
        void onClick(String txt, String typeId);
    }
}
