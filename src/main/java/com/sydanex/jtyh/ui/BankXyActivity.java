/*
 * Shows a screen whose only wired behaviour is a titled top bar with a back action.
 * jumpToCurrentPage opens it, onCreate inflates the layout, binds the bar and fills it, and
 * onClick closes the screen when the bar's mLeftRl area is tapped.
 */
package com.sydanex.jtyh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class BankXyActivity extends BaseActivity implements View.OnClickListener {

        @BindView(R.id.xieyi_top)
        CustomTopView xieyiTop ;

        /**
         * Starts the screen from the caller's context with a plain explicit Intent that carries no
         * extras.
         */
        public static void jumpToCurrentPage(final Context context) {
            Intent messageActivityIntent = new Intent(context, BankXyActivity.class);
            context.startActivity(messageActivityIntent);
        }


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            setContentView(R.layout.activity_bank_xy_layout);
            // Binding must follow setContentView, because it looks up xieyiTop in the inflated
            // views, and initTopView needs xieyiTop to be non-null.
            ButterKnife.bind(this);
            NimApplication.getInstance().addActivity(this);
            initTopView();

        }



        private void initTopView(){
            CustomTopBean customBean = new CustomTopBean(getStrings(R.string.bkxy),this);
            // The bean also carries this activity, the same object whose onClick finishes the
            // screen.
            xieyiTop.initData(customBean);
            xieyiTop.notifyDataSetChanged();
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()){

                case R.id.mLeftRl:
                    finish();
                    break;

            }
        }
    }
