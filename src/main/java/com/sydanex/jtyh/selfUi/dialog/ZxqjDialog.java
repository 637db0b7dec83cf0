/*
 * Lets the user choose how many units of a stored item to take out and submits the request through
 * ZxqjPresenter. The stored-item bean, the take-out type and the jsdm code are set through
 * setters, and the bean must be in place before the dialog is shown, because onCreate copies its
 * quantity and name into the views. The quantity field starts at the full stored amount; minus,
 * plus and all keep it between 1 and that amount. The submit button picks one of two presenter
 * calls by qjType and sends the mRoomName of the host, which must be a QujActivity.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.WineCardStorageInfoBean;
import com.sydanex.jtyh.presenter.workbench.ZxqjPresenter;
import com.sydanex.jtyh.ui.workbench.QujActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

public class ZxqjDialog extends Dialog implements View.OnClickListener {

    TextView title;
    ImageView jian, jia, quan;
    EditText shul;
    TextView zxqj;
    public Context mcontext;
    public SVProgressHUD progressHUD;
    /**
     * Defaults to an empty bean, so showing the dialog without calling setWineCardStorageInfoBean
     * displays whatever that empty bean returns.
     */
    WineCardStorageInfoBean wineCardStorageInfoBean = new WineCardStorageInfoBean();
    String mPhone;
    ZxqjPresenter presenter;
    int qjType;
    /**
     * Sent only with the qjType 1 request; defaults to the empty string.
     */
    String jsdm = "";

    public ZxqjDialog(@NonNull Context context, String phone) {
        super(context, R.style.TransparentDialogStyle);
        this.mcontext = context;
        this.mPhone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_zxqj);
        initView();
        initData();
    }

    private void initData() {
        progressHUD = new SVProgressHUD(mcontext);
        presenter = new ZxqjPresenter(this);
        shul.setText(String.valueOf(wineCardStorageInfoBean.get数量()));
        title.setText(StringUtils.getText(wineCardStorageInfoBean.get品名()));
    }

    private void initView() {
        title = findViewById(R.id.title);
        jian = findViewById(R.id.jian);
        jia = findViewById(R.id.jia);
        shul = findViewById(R.id.shul);
        zxqj = findViewById(R.id.zxqj);
        quan = findViewById(R.id.quan);
        zxqj.setOnClickListener(this);
        jian.setOnClickListener(this);
        jia.setOnClickListener(this);
        quan.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // All resets the quantity to the full stored amount.
            case R.id.quan:
                shul.setText(String.valueOf(wineCardStorageInfoBean.get数量()));
                break;
            case R.id.jian:
                if (TextUtils.isEmpty(shul.getText().toString())) {
                    Toast.makeText(mcontext, Utils.getResourceString(mcontext, R.string.qsrsl), Toast.LENGTH_SHORT).show();
                    break;
                }
                // The text is parsed as a double and written back in double form, so "3" becomes
                // "2.0"; at 1 or below the value stays and a toast is shown instead.
                if (Double.valueOf(shul.getText().toString()) > 1) {
                    shul.setText(String.valueOf(Double.valueOf(shul.getText().toString()) - 1));
                } else {
                    Toast.makeText(mcontext, mcontext.getResources().getString(R.string.yjszxsl), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.jia:
                if (TextUtils.isEmpty(shul.getText().toString())) {
                    Toast.makeText(mcontext, Utils.getResourceString(mcontext, R.string.qsrsl), Toast.LENGTH_SHORT).show();
                    break;
                }
                // Plus stops at the stored amount: with 5 stored, "4" becomes "5.0" and a further
                // press only shows the limit toast.
                if (Double.valueOf(shul.getText().toString()) < wineCardStorageInfoBean.get数量()) {
                    shul.setText(String.valueOf(Double.valueOf(shul.getText().toString()) + 1));
                } else {
                    Toast.makeText(mcontext, mcontext.getResources().getString(R.string.yjszdsl), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.zxqj:
                // An empty field or a zero value blocks submission with the enter-quantity prompt;
                // the field's text, not a parsed number, is what gets sent.
                if (TextUtils.isEmpty(shul.getText().toString()) || Double.valueOf(shul.getText().toString()) == 0) {
                    Toast.makeText(mcontext, Utils.getResourceString(mcontext, R.string.qsrsl), Toast.LENGTH_SHORT).show();
                    return;
                }
                // qjType 1 uses hyjkqj, which also carries jsdm; any other value, including the
                // default 0, uses ptqj.
                if (qjType == 1) {
                    presenter.hyjkqj(wineCardStorageInfoBean.get存酒编号(), ((QujActivity) mcontext).mRoomName, shul.getText().toString(), mPhone, jsdm);
                } else {
                    presenter.ptqj(wineCardStorageInfoBean.get存酒编号(), ((QujActivity) mcontext).mRoomName, shul.getText().toString(), mPhone);
                }
                break;
        }

    }

    /**
     * Read only at submit time, so it can be changed while the dialog is open.
     */
    public void setQjType(int qjType) {
        this.qjType = qjType;
    }

    public void setJsdm(String jsdm) {
        this.jsdm = jsdm;
    }

    public WineCardStorageInfoBean getWineCardStorageInfoBean() {
        return wineCardStorageInfoBean;
    }

    public void setWineCardStorageInfoBean(WineCardStorageInfoBean wineCardStorageInfoBean) {
        this.wineCardStorageInfoBean = wineCardStorageInfoBean;
    }
}
