/*
 * Shows a ZdmxItemBean's department, 艺名 and 工号 next to a NewAdderView that starts at the bean's
 * get小费 value. The adder can be raised but never set below that starting amount. On qrtj the
 * dialog closes and, if the value changed, writes the old and new amounts into the given
 * ZdmxViewHolder's fwfOld and fwf views. The bean itself is left unchanged. onCreate runs initView
 * before initData because initData writes into the views that initView looks up.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ZdmxViewHolder;
import com.sydanex.jtyh.net.Entity.ZdmxItemBean;
import com.sydanex.jtyh.selfUi.NewAdderView;
import com.sydanex.jtyh.util.StringUtils;

public class FufDialog extends Dialog implements View.OnClickListener {


    public Context mcontext;
    TextView zub;
    TextView gh;
    TextView ymxm;
    NewAdderView fwf;
    TextView qrtj;
    ZdmxItemBean mbean;
    ZdmxViewHolder holder;


    public FufDialog(@NonNull Context context, ZdmxItemBean bean, ZdmxViewHolder holder) {
        super(context, R.style.TransparentDialogStyle);
        mbean = bean;
        mcontext = context;
        this.holder = holder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fwf);
        initView();
        initData();
    }

    private void initData() {
        zub.setText(String.valueOf(mbean.get部门名称()));
        ymxm.setText(StringUtils.getText(mbean.get艺名()));
        gh.setText(StringUtils.getText(mbean.get工号()));
        fwf.setValue(mbean.get小费());
        // The starting amount is also the minimum, so the adder allows only increases, and
        // Integer.MAX_VALUE leaves the top effectively open.
        fwf.setMaxValue(Integer.MAX_VALUE);
        fwf.setMinValue(mbean.get小费());
        fwf.setJiang(50);
    }

    private void initView() {
        zub = findViewById(R.id.title);
        gh = findViewById(R.id.gh);
        ymxm = findViewById(R.id.ymxm);
        fwf = findViewById(R.id.fwf);
        qrtj = findViewById(R.id.qrtj);
        qrtj.setOnClickListener(this);
        fwf.setTvCountRed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qrtj:
                dismiss();
                // Compared with the bean's untouched amount. For example, starting at 100 and
                // raising to 150 shows 100 in fwfOld and 150 in fwf. Leaving it at 100 changes
                // nothing in the row, and reopening the dialog for the same bean starts from 100
                // again.
                if (fwf.getValue() != mbean.get小费()) {
                    holder.fwfOld.setText(String.valueOf(mbean.get小费()));
                    holder.fwfOld.setVisibility(View.VISIBLE);
                    holder.fwf.setText(String.valueOf(fwf.getValue()));
                }
                break;
        }
    }
}
