/*
 * Shows a dialog from DiandListActivity that lists a set's items through XuanPListAdapter, lets
 * the user key in a quantity on an on-screen digit pad, and on confirm writes a QrddBean into the
 * activity's gwcList. onCreate binds the views, then initView fills the list and posts a delayed
 * message so the handler can show the adapter's xpsl. submit first checks the adapter's maxValue
 * against xpsl through activity.actualValue. It then reads the quantity and either raises the
 * count of a matching cart entry or appends the new bean. Finally it calls sxCart and dismisses.
 * The dialog shares actualValue, isHas and gwcList with the activity that opened it.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.XuanPListAdapter;
import com.sydanex.jtyh.net.Entity.JslbItemBean;
import com.sydanex.jtyh.net.Entity.QrddBean;
import com.sydanex.jtyh.net.Entity.TaocItemBean;
import com.sydanex.jtyh.ui.workbench.DiandListActivity;

import java.util.List;

public class DiandTcXpDialog extends Dialog {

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
    @BindView(R.id.xpsl)
    TextView xpsl;

    String mtitle = "";
    String zkl;
    public DiandListActivity activity;
    List<TaocItemBean> mlist;
    JslbItemBean mbean;
    int num;
String mpss;
    XuanPListAdapter xuanxListAdapter;

    /**
     * The zkl argument becomes the title text, and pss is kept in mpss. The bound views stay null
     * until onCreate runs, so nothing here may touch them.
     */
    public DiandTcXpDialog(@NonNull DiandListActivity context, List<TaocItemBean> mlist,String zkl, JslbItemBean bean,String pss) {
        super(context);
        this.activity = context;
        this.mtitle = zkl;
        this.mlist = mlist;
        this.mbean=bean;
        this.mpss=pss;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_diand_tcxp);
        // Binding has to come after setContentView so the @BindView ids resolve against the
        // inflated layout, and initView reads those fields straight away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText(mtitle);
        kwRecycle.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        xuanxListAdapter = new XuanPListAdapter(mlist, activity);
        kwRecycle.setAdapter(xuanxListAdapter);
        // Message 0 reaches the handler below after 1000 ms. The adapter is created two lines
        // earlier, so xuanxListAdapter is set when the handler reads it.
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    // Shows the number of items to pick once the adapter has been set up
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);


            // The label is the kps string followed by the adapter's xpsl; appending "" turns the
            // number into text, so an xpsl of 3 ends the label with "3".
            xpsl.setText(activity.getStrings(R.string.kps)+xuanxListAdapter.xpsl+"");

        }

    };


    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    public void submit() {
        // actualValue holds maxValue only for this check. With xpsl 3: a maxValue of 4 toasts,
        // resets actualValue to 0 and returns; 2 toasts and returns with actualValue still 2; 3
        // resets it to 0 and goes on.
        activity.actualValue=xuanxListAdapter.maxValue;
        if(activity.actualValue>xuanxListAdapter.xpsl){
            Toast.makeText(activity,"总数量不可大于"+xuanxListAdapter.xpsl,Toast.LENGTH_SHORT).show();
            activity.actualValue=0;
            return;
        }else if(activity.actualValue<xuanxListAdapter.xpsl){
            Toast.makeText(activity,"总数量不可小于"+xuanxListAdapter.xpsl,Toast.LENGTH_SHORT).show();

            return;
        }else{
            activity.actualValue=0;
        }
        QrddBean qrBean=new QrddBean();
        // An empty quantity field counts as 1. Digits beyond int range are refused.
        if (TextUtils.isEmpty(shul.getText().toString())) {
            num = 1;
        } else {
            try {
                num = Integer.valueOf(shul.getText().toString());
            } catch (NumberFormatException e) {
                // The dialog stays open after this toast so the user can clear the field and key
                // the number again.
                Toast.makeText(activity, activity.getStrings(R.string.qsrsl), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        qrBean.setShul(num);
        qrBean.setData(mbean);
        // Every bean made by this dialog gets the same fixed tc text.
        qrBean.setTc("配送");
        qrBean.setTaocItemBeans(xuanxListAdapter.getList());
        // The set counts as already in the cart only if the name and every item count match
        for (QrddBean aa : activity.gwcList) {

            // Index i walks both item lists together, so counts are compared position by position.
            // If an entry's item list is empty, the body never runs and isHas keeps the value it
            // had from the entry before.
            for (int i=0;i<aa.getTaocItemBeans().size();i++) {

                if(!aa.getData().get菜品名称().equals( mbean.get菜品名称())
                        || aa.getTaocItemBeans().get(i).get数量()!=xuanxListAdapter.getList().get(i).get数量()){
                    activity.isHas = false;
                    break;
                }
                // isHas is set again after each matching position, so it ends true only when no
                // position took the break above.
                activity.isHas = true;

            }
            if (activity.isHas) {
                // The new bean is dropped and the found entry grows instead; for example, an
                // existing 2 plus num 3 gives 5.
                aa.setShul(aa.getShul() + num);
                break;
            }

        }


        // isHas lives on the activity, so it is put back to false after use and the next submit
        // starts clean.
        if(!activity.isHas) {
            activity.gwcList.add(qrBean);
        }activity.isHas=false;
        activity.sxCart();
        dismiss();
    }

    /**
     * Each digit button appends its digit to the field's text and sets it back, so pressing 1 and
     * then 2 gives "12". Clear empties the field, and qrtj runs submit.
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
