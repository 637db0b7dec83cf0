/*
 * Screen for changing the password. The user fills in the old password, a new one and a
 * confirmation, and each field has an icon that switches it between masked and plain text.
 * onCreate binds the views, then initView attaches this activity as the click listener,
 * initTopView sets up the title bar and initData creates the progress HUD and the presenter.
 * Tapping next checks the fields in a fixed order and hands only the old and new passwords to
 * ChangePwActivityPresenter.updataPw. The activity also registers itself with NimApplication.
 */
package com.sydanex.jtyh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.mine.ChangePwActivityPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class ChangePwActivity  extends BaseActivity implements View.OnClickListener {
    ChangePwActivityPresenter pwActivityPresenter;
    @BindView(R.id.cpw_top)
    CustomTopView cpwTop;
    @BindView(R.id.cpw_ymm)
    ImageView cpwYmm;
    @BindView(R.id.cpw_et_ymm)
    EditText cpwEtYmm;
    @BindView(R.id.cpw_xmm)
    ImageView cpwXmm;
    @BindView(R.id.cpw_et_xmm)
    EditText cpwEtXmm;
    @BindView(R.id.cpw_qrmm)
    ImageView cpwQrmm;
    @BindView(R.id.cpw_et_qrmm)
    EditText cpwEtQrmm;
    @BindView(R.id.cpw_next)
    Button cpwNext;
    /**
     * Each flag is true while its field shows plain text. Java's false default matches the masked
     * state that initView applies.
     */
    private boolean ymmStatue;
    private boolean xmmStatue;
    private boolean qrmmStatue=false;
    public SVProgressHUD progressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pw);
        // Must run before initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
        initTopView();
        initData();
        NimApplication.getInstance().addActivity(this);
    }

    public static void jumpToCurrentPage(Context context){
        context.startActivity(new Intent(context, ChangePwActivity.class));
    }

    public void initView() {
        cpwNext.setOnClickListener(this);
        cpwYmm.setOnClickListener(this);
        cpwXmm.setOnClickListener(this);
        cpwQrmm.setOnClickListener(this);
        // All three fields start masked, which matches the toggle flags starting false.
        cpwEtYmm.setTransformationMethod(PasswordTransformationMethod.getInstance());
        cpwEtXmm.setTransformationMethod(PasswordTransformationMethod.getInstance());
        cpwEtQrmm.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    public void initData() {
        progressHUD = new SVProgressHUD(this);
        pwActivityPresenter = new ChangePwActivityPresenter(this);
    }

    private void initTopView(){
        CustomTopBean bean=new CustomTopBean(getResources().getString(R.string.xgmm),this);
        cpwTop.initData(bean);
        cpwTop.notifyDataSetChanged();
        cpwTop.hideHomePic();
    }

    /**
     * Toggle for the old-password field. A false flag switches to plain text with the rg_op
     * drawable, and a true flag switches back to dots with rg_cl.
     */
    private void ymmimgChecked(){
        if(ymmStatue){
            ymmStatue=false;
            cpwYmm.setImageDrawable(getResources().getDrawable(R.drawable.rg_cl));
            cpwEtYmm.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }else{
            ymmStatue=true;
            cpwYmm.setImageDrawable(getResources().getDrawable(R.drawable.rg_op));
            cpwEtYmm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        }
    }
    /**
     * Same toggle as ymmimgChecked, for the new-password field and its own flag.
     */
    private void xmmimgChecked(){
        if(xmmStatue){
            xmmStatue=false;
            cpwXmm.setImageDrawable(getResources().getDrawable(R.drawable.rg_cl));
            cpwEtXmm.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }else{
            xmmStatue=true;
            cpwXmm.setImageDrawable(getResources().getDrawable(R.drawable.rg_op));
            cpwEtXmm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        }
    }

    /**
     * Same toggle for the confirmation field. Here the false start value is written out
     * explicitly.
     */
    private void qrmmimgChecked(){
        if(qrmmStatue){
            qrmmStatue=false;
            cpwQrmm.setImageDrawable(getResources().getDrawable(R.drawable.rg_cl));
            cpwEtQrmm.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }else{
            qrmmStatue=true;
            cpwQrmm.setImageDrawable(getResources().getDrawable(R.drawable.rg_op));
            cpwEtQrmm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        }
    }
    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()){
            // mLeftRl is not bound in this class; a click from it closes the screen.
            case R.id.mLeftRl:
                finish();
                break;

            case R.id.cpw_ymm:
                ymmimgChecked();
                break;

            case R.id.cpw_xmm:
                xmmimgChecked();
                break;

            case R.id.cpw_qrmm:
                qrmmimgChecked();
                break;

            case R.id.cpw_next:
                // The checks run in the order old, new, confirm, and the first empty field shows
                // its toast and returns. A tap therefore produces at most one message.
                if(TextUtils.isEmpty(cpwEtYmm.getText().toString())){
                    Toast.makeText(this,getResources().getString(R.string.qsrymm),Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(cpwEtXmm.getText().toString())){
                    Toast.makeText(this,getResources().getString(R.string.qsrxmm),Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(cpwEtQrmm.getText().toString())){
                    Toast.makeText(this,getResources().getString(R.string.qsrqrmm),Toast.LENGTH_SHORT).show();
                    return;
                }
                // The comparison is exact and case-sensitive, so "abc1" and "abc1 " count as a
                // mismatch. The confirmation value is only checked here and is never sent.
                if(!cpwEtXmm.getText().toString().equals(cpwEtQrmm.getText().toString())){
                    Toast.makeText(this,getResources().getString(R.string.mmbpp),Toast.LENGTH_SHORT).show();
                    return;
                }
                // Passes the raw text of the two fields with no trimming.
                pwActivityPresenter.updataPw(cpwEtYmm.getText().toString(),cpwEtXmm.getText().toString());
                break;
        }
    }
}
