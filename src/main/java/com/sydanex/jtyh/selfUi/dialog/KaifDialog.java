/*
 * A dialog that takes a head count and a choice from the dix spinner and passes them, with the
 * code given at construction, to JsftKaifDialogPresenter. onCreate binds the views, sets the title
 * from the name plus the zxkf string, and asks the presenter for options by name through getkfms.
 * bindDx fills the dix spinner from a list of KaifDixItemBean.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.KaifDixItemBean;
import com.sydanex.jtyh.presenter.workbench.JsftKaifDialogPresenter;
import com.sydanex.jtyh.selfUi.editspinner.EditSpinner2;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class KaifDialog extends Dialog implements View.OnClickListener {
    public Context mcontext;
    EditSpinner2 kfms;
    EditSpinner2 dix;
    EditText rens;
    Button qued;
    Button qux;
    TextView title;
    String mFtmc;
    String mFtdm;
    List<String> dixlist = new ArrayList<>();
    JsftKaifDialogPresenter presenter;

    public KaifDialog(Context context, String ftmc, String ftdm) {
        super(context, R.style.TransparentDialogStyle);
        mcontext = context;
        mFtmc = ftmc;
        mFtdm = ftdm;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_kaif_layout);
        kfms = findViewById(R.id.kfms);
        dix = findViewById(R.id.dix);
        rens = findViewById(R.id.rens);
        qued = findViewById(R.id.qued);
        qux = findViewById(R.id.qux);
        title = findViewById(R.id.title);
        qued.setOnClickListener(this);
        qux.setOnClickListener(this);
        initData();
    }

    private void initData() {
        title.setText(StringUtils.getText(mFtmc) + Utils.getResourceString(getContext(), R.string.zxkf));
        presenter = new JsftKaifDialogPresenter(this);
        presenter.getkfms(mFtmc);
    }

    /**
     * Clears the backing list first, so repeated calls replace the options instead of appending to
     * them. Each entry is the item's get方案 value, kept in list order.
     */
    public void bindDx(List<KaifDixItemBean> kfmsList) {
        dixlist.clear();
        for (int i = 0; i < kfmsList.size(); i++) {
            dixlist.add(kfmsList.get(i).get方案());
        }
        dix.setItemData(dixlist);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qued:
                // Only an empty rens field is rejected; the spinner text is sent as it is, even if
                // blank. This method does not dismiss the dialog after the call.
                if (TextUtils.isEmpty(rens.getText().toString())) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.rsbnwk), Toast.LENGTH_SHORT).show();
                    return;
                }
                presenter.kaif(mFtdm, rens.getText().toString(), dix.getText());
                break;
            case R.id.qux:
                dismiss();
                break;

        }
    }
}
