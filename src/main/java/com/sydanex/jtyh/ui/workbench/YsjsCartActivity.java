/*
 * Shows the cart held in NimApplication.ysjsCartList with its total, collects a name and phone,
 * and starts a payment through YsjsCartPresenter. Tapping pay turns each cart entry into a
 * YsjsAttachBean, serializes them with the presenter's Gson and calls createPayOrder.
 * scanqrcodepaybysaobeiSuccess then shows a QR dialog and starts queryOrderResult, and
 * querySuccess or queryFailed close the dialog and open the result page. The presenter's isFinish
 * flag and queryNum counter are shared with this screen: both are reset before each order, and
 * isFinish is set whenever the dialog closes or the activity is destroyed.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.YsjsCartListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.YsjsAttachBean;
import com.sydanex.jtyh.net.Entity.YsjsCartBean;
import com.sydanex.jtyh.presenter.workbench.YsjsCartPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.dialog.YsjsPaidDialog;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YsjsCartActivity extends BaseActivity implements View.OnClickListener {

  @BindView(R.id.ct_ysjs_cart)
  CustomTopView ctYsjsCart;
  @BindView(R.id.et_name)
  EditText etName;
  @BindView(R.id.et_phone)
  EditText etPhone;
  @BindView(R.id.rc_goods)
  RecyclerView rcGoods;
  @BindView(R.id.tv_dzf)
  TextView tvDzf;
  @BindView(R.id.btn_pay)
  Button btnPay;

  YsjsCartPresenter presenter;
  YsjsCartListAdapter cartListAdapter;
  YsjsPaidDialog ysjsPaidDialog;

  /**
   * Passes no extras because the cart comes from application-wide state, so that state must be
   * filled before navigating here.
   */
  public static void jumpToCurrentPage(Context context) {
    Intent intent = new Intent(context, YsjsCartActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binding must follow setContentView so the annotated ids exist, and initData relies on the
    // bound views.
    setContentView(R.layout.ysjs_cart_layout);
    ButterKnife.bind(this);
    initView();
    initTopView();
    initData();
  }

  private void initView() {
    btnPay.setOnClickListener(this);
  }

  private void initTopView() {
    CustomTopBean info = new CustomTopBean(getStrings(R.string.ysjs),
        YsjsCartActivity.this);
    ctYsjsCart.initData(info);
    ctYsjsCart.notifyDataSetChanged();
  }

  public void initData() {
    presenter = new YsjsCartPresenter(this);
    rcGoods.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    cartListAdapter = new YsjsCartListAdapter(this);
    rcGoods.setAdapter(cartListAdapter);
    // The adapter is handed NimApplication.ysjsCartList, the same list the pay handler later
    // iterates to build order lines.
    cartListAdapter.setNewData(NimApplication.ysjsCartList);
    ysjsPaidDialog = new YsjsPaidDialog(this);
    // The total is shown with a fixed prefix character, formatted by Utils.getDoubleOne.
    tvDzf.setText("\uffe5" + Utils.getDoubleOne(NimApplication.getYsjsTotalPrice()));
  }

  public void scanqrcodepaybysaobeiSuccess(String body, String orderId) {
    // The orderId argument becomes the dialog's QR content, while the body goes to polling below.
    ysjsPaidDialog.setQrUrl(orderId);
    ysjsPaidDialog.setCanceledOnTouchOutside(true);
    ysjsPaidDialog.show();
    // The listener is attached after show. Any close, including the dismiss calls in querySuccess
    // and queryFailed, sets isFinish.
    ysjsPaidDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        presenter.isFinish = true;
      }
    });
    presenter.queryOrderResult(body);
  }

  public void querySuccess() {
    // Dismissing here also fires the dismiss listener, so isFinish becomes true before the result
    // page opens.
    ysjsPaidDialog.dismiss();
    PayResultActivity.jumpToCurrentPage(this, PayResultActivity.TYPE_PAY_SUCCESS);
    // queryNum is reset so the next order's count starts from zero.
    presenter.queryNum = 0;
    // The refresh event is posted before finishing so listeners for TYPE_YSJS_CART hear of the
    // paid cart.
    EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_YSJS_CART));
    YsjsCartActivity.this.finish();
  }

  public void queryFailed(String body) {
    // Unlike success, the activity stays open, so the user can retry from the same form.
    PayResultActivity.jumpToCurrentPage(this, PayResultActivity.TYPE_PAY_FAILED);
    ysjsPaidDialog.dismiss();
    presenter.queryNum = 0;
  }

  @Override
  public void onClick(View v) {
    ArrayList<YsjsAttachBean> attachBeanArrayList;
    switch (v.getId()) {
      case R.id.mLeftRl:
        YsjsCartActivity.this.finish();
        break;
      case R.id.btn_pay:
        String name = etName.getText().toString();
        String phone = etPhone.getText().toString();
        // Both fields must be non-empty. Whitespace-only input still passes this check.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(name)) {
          Toast.makeText(this, getStrings(R.string.qsrkh), Toast.LENGTH_SHORT).show();
          return;
        }
        attachBeanArrayList = new ArrayList<>();
        // Example: an entry with shul 2 yields an order line whose num is "2", with goodsNo and
        // price copied from the entry's data as strings.
        for (YsjsCartBean bean : NimApplication.ysjsCartList) {
          YsjsAttachBean attachBean = new YsjsAttachBean();
          attachBean.setGoodsNo(bean.getData().get代码());
          attachBean.setNum(String.valueOf(bean.getShul()));
          attachBean.setPrice(String.valueOf(bean.getData().get单价()));
          attachBeanArrayList.add(attachBean);
        }

        // Reset so state left by an earlier attempt does not carry into this order.
        presenter.queryNum = 0;
        presenter.isFinish = false;
        // Arguments are the total as a string, phone and name joined by a comma, the name alone,
        // and the JSON array of order lines.
        presenter.createPayOrder(String.valueOf(NimApplication.getYsjsTotalPrice()),
            phone + "," + name, name, presenter.basegson.toJson(attachBeanArrayList));
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Marks the flow finished so nothing reading the flag treats this destroyed screen as still
    // waiting on the order.
    presenter.isFinish = true;
  }
}
