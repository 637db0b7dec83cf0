/*
 * Lets the user pick one payment option from a three-column grid and, on confirm, hands the chosen
 * option's text to a listener. initView fills the list with two fixed options. Tapping an item
 * clears every item's checked flag and marks the tapped one, so at most one item is checked.
 * Confirm reads the checked item's value from the adapter data, shows a toast if none is checked,
 * and otherwise calls the listener set through setOnConfirmClickListenner. Cancel only dismisses.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ApplyOrderPayAdapter;
import com.sydanex.jtyh.net.Entity.PublicConfigurationBean;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.PandingItemDecoration;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class PendaltyDoDialog extends Dialog implements View.OnClickListener {

    Context mContext;
    @BindView(R.id.cancle)
    Button cancle;
    @BindView(R.id.confirm)
    Button confirm;
    @BindView(R.id.fkfs_recycle)
    RecyclerView fkfsRecycle;
    /**
     * Backing list handed to the adapter; initView adds the two options to it after the adapter is
     * created.
     */
    List<PublicConfigurationBean> publicConfigurationBeans = new ArrayList<>();
    ApplyOrderPayAdapter adapter;
    OnConfirmClickListenner onConfirmClickListenner;

    public PendaltyDoDialog(Context context) {
        super(context, R.style.tipTransparentDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.penalty_do_layout);
        // Binding must follow setContentView, and initView needs the bound fields.
        ButterKnife.bind(this);
        initView();
        // Width is five sixths of the screen width and height equals the screen width. The
        // division runs first, so 1080 / 6 * 5 gives 900, and 1081 also gives 900. The context
        // must be a BaseActivity or the cast throws.
        Utils.setDialogWidthAndHeight(this,
                (Utils.getScreenWidth((BaseActivity) mContext) / 6 * 5),
                Utils.getScreenWidth((BaseActivity) mContext));
    }

    private void initView() {
        cancle.setOnClickListener(this);
        confirm.setOnClickListener(this);
        fkfsRecycle.setLayoutManager(new GridLayoutManager(getContext(), 3));
        fkfsRecycle.addItemDecoration(new PandingItemDecoration(5));
        adapter = new ApplyOrderPayAdapter(publicConfigurationBeans, getContext());
        adapter.bindToRecyclerView(fkfsRecycle);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {

                    default:
                        PublicConfigurationBean publicConfigurationBean = (PublicConfigurationBean) adapter.getData().get(position);
                        FrameLayout flPayWay = (FrameLayout) adapter.getViewByPosition(position, R.id.fl_pay_way);
                        TextView tvPayWay = (TextView) adapter.getViewByPosition(position, R.id.tv_pay_way);
                        // Because all flags are cleared first, the check below is always true for
                        // the tapped item, so tapping the selected option keeps it selected
                        // instead of toggling it off.
                        for (PublicConfigurationBean item : (List<PublicConfigurationBean>) adapter.getData())
                            item.setChecked(false);
                        if (!publicConfigurationBean.isChecked()) {
                            publicConfigurationBean.setChecked(true);
                            // The tapped cell is restyled directly, then notifyDataSetChanged
                            // rebinds every cell from the updated flags.
                            flPayWay.setBackground(Utils.getResourceDrawable(R.drawable.corner_3f80cb));
                            tvPayWay.setTextColor(Utils.getResourceColor(R.color.color_2E96F7));
                        }
                        adapter.notifyDataSetChanged();
                        break;

                }
            }
        });
        fkfsRecycle.setAdapter(adapter);
        PublicConfigurationBean publicConfigurationBean1 = new PublicConfigurationBean();
        publicConfigurationBean1.setDic_id(1);
        publicConfigurationBean1.setDic_value("一卡通支付");

        PublicConfigurationBean publicConfigurationBean = new PublicConfigurationBean();
        publicConfigurationBean.setDic_id(1);
        publicConfigurationBean.setDic_value("支付宝支付");
        publicConfigurationBeans.add(publicConfigurationBean1);
        publicConfigurationBeans.add(publicConfigurationBean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:
                dismiss();
                break;
            case R.id.confirm:
                // Stays empty unless an item is checked; with single selection, at most one item
                // supplies it.
                String dic_value = "";
                for (PublicConfigurationBean publicConfigurationBean : adapter.getData()) {
                    if (publicConfigurationBean.isChecked())
                        dic_value = publicConfigurationBean.getDic_value();

                }
                if (TextUtils.isEmpty(dic_value)) {
                    Toast.makeText(getContext(), Utils.getResourceString(R.string.qxzfkfs), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The listener must be set before confirm is pressed, since it is called directly
                // here. Confirm does not dismiss the dialog; only cancel does.
                onConfirmClickListenner.onClick(dic_value);
                break;
        }
    }

    public void setOnConfirmClickListenner(OnConfirmClickListenner onConfirmClickListenner) {
        this.onConfirmClickListenner = onConfirmClickListenner;
    }

    public interface OnConfirmClickListenner {
        void onClick(String dic_value);
    }
}
