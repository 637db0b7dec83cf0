/*
 * Shows a dialog from DiandListActivity for one dish: it lists flavour options through
 * KouWListAdapter and takes a quantity from an on-screen digit pad. onCreate binds the views, and
 * initView fills the list. On confirm, submit builds a QrddBean from the quantity, the ticked
 * flavours and the dish bean. It then merges that bean into or adds it to the activity's gwcList,
 * calls sxCart, dismisses and refreshes jsSearchListAdapter. The shared isHas flag carries the
 * match result between the search loop and the add step.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.KouWListAdapter;
import com.sydanex.jtyh.net.Entity.JslbItemBean;
import com.sydanex.jtyh.net.Entity.KouWItemBean;
import com.sydanex.jtyh.net.Entity.QrddBean;
import com.sydanex.jtyh.ui.workbench.DiandListActivity;

import java.util.List;

public class DiandXpDialog extends Dialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.kw_recycle)
    RecyclerView kwRecycle;
    @BindView(R.id.shul)
    EditText shul;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.qrtj)
    TextView qrtj;
    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.three)
    TextView three;
    @BindView(R.id.four)
    TextView four;
    @BindView(R.id.five)
    TextView five;
    @BindView(R.id.six)
    TextView six;
    @BindView(R.id.seven)
    TextView seven;
    @BindView(R.id.eight)
    TextView eight;
    @BindView(R.id.nine)
    TextView nine;
    @BindView(R.id.zero)
    TextView zero;

    String mtitle = "";
    String zkl;
    /**
     * Starts empty; submit appends a space and each ticked flavour to it.
     */
    String kouw = "";
    public DiandListActivity activity;
    List<KouWItemBean> mlist;
    JslbItemBean mbean;
    int num;

    KouWListAdapter adapter;

    /**
     * The zkl argument becomes the title text; the views are only bound later, in onCreate.
     */
    public DiandXpDialog(@NonNull DiandListActivity context, List<KouWItemBean> mlist,String zkl, JslbItemBean bean) {
        super(context);
        this.activity = context;
        this.mtitle = zkl;
        this.mlist = mlist;
        this.mbean=bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_diand_xp);
        // Binding has to follow setContentView so the @BindView ids are found in the inflated
        // layout that initView then uses.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText(mtitle);
        kwRecycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new KouWListAdapter(mlist, activity);
        kwRecycle.setAdapter(adapter);

    }


    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    public void submit() {

        QrddBean qrBean=new QrddBean();
        // With an empty field the quantity defaults to 1, so a bare confirm adds a single item.
        if (TextUtils.isEmpty(shul.getText().toString())) {
            num = 1;
        } else {
            num = Integer.valueOf(shul.getText().toString());
        }
        qrBean.setShul(num);
        // Every ticked flavour is prefixed with a space and then the first character is cut. For example,
        // ["a","b"] builds " a b" and stores "a b".
        for (KouWItemBean s : adapter.getList()) {
            if (s.isChecked()) kouw += " " + s.get特殊口味();
        }
        // When nothing is ticked, kouw stays "" and setKouw is never called, so the bean keeps
        // whatever kouw QrddBean starts with. TextUtils.equals below then compares against that
        // value.
        if (kouw.length() > 1) {
            qrBean.setKouw(kouw.substring(1, kouw.length()));
        }
        qrBean.setData(mbean);
        // An item with the same name and flavours already in the cart just gets its count raised
        for (QrddBean aa : activity.gwcList) {

                // The match is by dish name and flavour text. An entry of the same dish with
                // different flavours is kept apart and the new bean is added on its own.
                if(aa.getData().get菜品名称().equals( mbean.get菜品名称())
                        && TextUtils.equals(aa.getKouw(), qrBean.getKouw())){
                    // The new bean is dropped and the matching entry's count grows by num; for
                    // example, 1 already in the cart plus num 2 gives 3.
                    aa.setShul(aa.getShul() + num);
                    // isHas only becomes true on a match; otherwise it stays false from the reset
                    // after the previous submit.
                    activity.isHas = true;
                    break;
                }

        }
        // isHas lives on the activity, so it is reset right after it is read, ready for the next
        // dialog.
        if(!activity.isHas) {
            activity.gwcList.add(qrBean);
        }activity.isHas=false;
        activity.sxCart();
        dismiss();
        // Runs after sxCart and dismiss, so the activity's search list redraws once the cart has
        // changed.
        activity.jsSearchListAdapter.notifyDataSetChanged();
    }

    /**
     * Each digit button appends its digit to the field and sets the text back, so 2 then 0 gives
     * "20". Clear empties the field, and qrtj runs submit.
     */
    @OnClick({R.id.qrtj, R.id.clear, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.zero})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.qrtj:
                submit();
                break;
            case R.id.clear:
                shul.setText("");
                break;
            case R.id.one:
                shul.setText(shul.getText().append("1"));
                break;
            case R.id.two:
                shul.setText(shul.getText().append("2"));
                break;
            case R.id.three:
                shul.setText(shul.getText().append("3"));
                break;
            case R.id.four:
                shul.setText(shul.getText().append("4"));
                break;
            case R.id.five:
                shul.setText(shul.getText().append("5"));
                break;
            case R.id.six:
                shul.setText(shul.getText().append("6"));
                break;
            case R.id.seven:
                shul.setText(shul.getText().append("7"));
                break;
            case R.id.eight:
                shul.setText(shul.getText().append("8"));
                break;
            case R.id.nine:
                shul.setText(shul.getText().append("9"));
                break;
            case R.id.zero:
                shul.setText(shul.getText().append("0"));
                break;
        }
    }
}
