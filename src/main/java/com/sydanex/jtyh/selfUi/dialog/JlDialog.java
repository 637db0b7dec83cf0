/*
 * A read-only detail dialog for one record, built from either an XfjlItemBean or a CzjlItemBean
 * depending on which constructor was used. onCreate inflates a shared layout that holds both
 * sections and binds the common title and close button. It then looks up, reveals and fills only
 * the section that matches the non-null bean, and sets the title to match. Money fields show the
 * raw getter value with the yuan string appended, while text fields go through
 * StringUtils.getText.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.CzjlItemBean;
import com.sydanex.jtyh.net.Entity.XfjlItemBean;
import com.sydanex.jtyh.util.StringUtils;

public class JlDialog extends Dialog {

    TextView title;
    LinearLayout llcz;
    LinearLayout llxf;
    TextView czDm;
    TextView czKh;
    TextView czXm;
    TextView czCzq;
    TextView czCz;
    TextView czZs;
    TextView czCzh;
    TextView czTjr;
    TextView czCzsj;
    TextView kx;
    TextView kh;
    TextView xm;
    TextView xfq;
    TextView xf;
    TextView xfh;
    TextView czr;
    TextView xfsj;
    Button close;
    /**
     * Each constructor sets only one of these two; the other stays null, and which one is non-null
     * decides the branch onCreate takes.
     */
    XfjlItemBean xfjlItemBean;
    CzjlItemBean czjlItemBean;

    public JlDialog(Context context, XfjlItemBean xfjlItemBean) {
        super(context, R.style.TransparentDialogStyle);
        this.xfjlItemBean = xfjlItemBean;
    }

    public JlDialog(Context context, CzjlItemBean czjlItemBean) {
        super(context, R.style.TransparentDialogStyle);
        this.czjlItemBean = czjlItemBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jl);
        initView();
        // The xf branch is checked first. If neither bean is set, no section is revealed and the
        // title keeps its layout text.
        if (xfjlItemBean != null) {
            initxfjlView();
            initzfjlData();
            title.setText(getContext().getResources().getString(R.string.xfjl));
        } else if (czjlItemBean != null) {
            initczView();
            initCzData();
            title.setText(getContext().getResources().getString(R.string.czjl));
        }
    }

    private void initView() {
        title = findViewById(R.id.title);
        llcz = findViewById(R.id.ll_czjl);
        llxf = findViewById(R.id.ll_xfjl);
        close = findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                xfjlItemBean = null;
                czjlItemBean = null;
            }
        });
    }

    /**
     * Must run before initCzData, which writes into the views looked up here. It also makes
     * ll_czjl visible so that the section shows.
     */
    public void initczView() {
        czDm = findViewById(R.id.cz_dm);
        czKh = findViewById(R.id.cz_kh);
        czXm = findViewById(R.id.cz_xm);
        czCzq = findViewById(R.id.cz_czq);
        czCz = findViewById(R.id.cz_cz);
        czZs = findViewById(R.id.cz_zs);
        czCzh = findViewById(R.id.cz_czh);
        czTjr = findViewById(R.id.cz_tjr);
        czCzsj = findViewById(R.id.cz_czsj);
        llcz.setVisibility(View.VISIBLE);
    }

    public void initCzData() {
        czDm.setText(StringUtils.getText(czjlItemBean.get店名()));
        czKh.setText(StringUtils.getText(czjlItemBean.get卡号()));
        czXm.setText(StringUtils.getText(czjlItemBean.get姓名()));
        // A value of 100 is shown as 100 followed by the yuan string. These amounts skip
        // StringUtils.getText and are concatenated as they are.
        czCzq.setText(czjlItemBean.get原余额() + getContext().getResources().getString(R.string.yuan));
        czCz.setText(czjlItemBean.get金额() + getContext().getResources().getString(R.string.yuan));
        czZs.setText(czjlItemBean.get赠送金额() + getContext().getResources().getString(R.string.yuan));
        czCzh.setText(czjlItemBean.get余额() + getContext().getResources().getString(R.string.yuan));
        czTjr.setText(StringUtils.getText(czjlItemBean.get操作人()));
        czCzsj.setText(StringUtils.getText(czjlItemBean.get充值时间()));
    }

    /**
     * Follows the same pattern as initczView for the other section, and initzfjlData depends on
     * these lookups having run first.
     */
    private void initxfjlView() {
        kx = findViewById(R.id.kx);
        kh = findViewById(R.id.kh);
        xm = findViewById(R.id.xm);
        xfq = findViewById(R.id.xfq);
        xf = findViewById(R.id.xf);
        xfh = findViewById(R.id.xfh);
        czr = findViewById(R.id.czr);
        xfsj = findViewById(R.id.xfsj);
        llxf.setVisibility(View.VISIBLE);
    }

    public void initzfjlData() {
        kx.setText(StringUtils.getText(xfjlItemBean.get店名()));
        kh.setText(StringUtils.getText(xfjlItemBean.get卡号()));
        xm.setText(StringUtils.getText(xfjlItemBean.get姓名()));
        xfq.setText(xfjlItemBean.get原余额() + getContext().getResources().getString(R.string.yuan));
        xf.setText(xfjlItemBean.get消费金额() + getContext().getResources().getString(R.string.yuan));
        xfh.setText(xfjlItemBean.get余额() + getContext().getResources().getString(R.string.yuan));
        czr.setText(StringUtils.getText(xfjlItemBean.get收银员()));
        xfsj.setText(StringUtils.getText(xfjlItemBean.get消费时间()));
    }
}
