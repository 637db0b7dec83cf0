/*
 * Shows one record's details as read-only text. jumpToCurrentPage stores the chosen item in a
 * static field and starts the page. onCreate then binds the views, adds a watermark when the
 * application flag asks for one, registers the page with the application, and builds the title bar
 * and every text field from that item. The item must be non-null by the time onCreate runs,
 * because both init methods call its getters directly. The only click handled is the title bar's
 * left area, which closes the page.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.MpcxGrmxItemBean;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.WaterMarkUtil;

public class MpcxMpxqActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.gongh)
    TextView gongh;
    @BindView(R.id.pzr)
    TextView pzr;
    @BindView(R.id.xingm)
    TextView xingm;
    @BindView(R.id.pzsj)
    TextView pzsj;
    @BindView(R.id.yim)
    TextView yim;
    @BindView(R.id.sqsj)
    TextView sqsj;
    @BindView(R.id.yph)
    TextView yph;
    @BindView(R.id.mrtf)
    TextView mrtf;
    @BindView(R.id.zub)
    TextView zub;
    @BindView(R.id.dctf)
    TextView dctf;
    @BindView(R.id.beiz)
    TextView beiz;
    @BindView(R.id.mpcx_grmx_top)
    CustomTopView mpcxGrmxTop;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;

    /**
     * Single static slot for the item to show. Each call to jumpToCurrentPage overwrites it, and
     * onCreate reads whatever it holds at that moment.
     */
    static MpcxGrmxItemBean mpcxGrmxItemBean;

    public static void jumpToCurrentPage(Context context, MpcxGrmxItemBean mpcxGrmxItemBean) {
        Intent intent = new Intent(context, MpcxMpxqActivity.class);
        context.startActivity(intent);
        // The Intent carries no extras, so this assignment is the only way the item reaches the
        // page. It is made before the new page's onCreate runs, because startActivity only queues
        // the launch.
        MpcxMpxqActivity.mpcxGrmxItemBean = mpcxGrmxItemBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpxq_layout);
        ButterKnife.bind(this);
        // The watermark appears only when the flag equals the exact string "1"; any other value
        // leaves the page unmarked.
        if (NimApplication.isShowWatermark.equals("1")){
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);

        // The title bar is built first, then the fields; both read the static item.
        initTopView();
        initData();
    }

    private void initData() {
        gongh.setText(StringUtils.getText(mpcxGrmxItemBean.get工号()));
        pzr.setText(StringUtils.getText(mpcxGrmxItemBean.get批准人()));
        xingm.setText(StringUtils.getText(mpcxGrmxItemBean.get姓名()));
        pzsj.setText(StringUtils.getText(mpcxGrmxItemBean.get批准时间()));
        yim.setText(StringUtils.getText(mpcxGrmxItemBean.get艺名()));
        sqsj.setText(StringUtils.getText(mpcxGrmxItemBean.get申请时间()));
        yph.setText(StringUtils.getText(mpcxGrmxItemBean.get腰牌号()));
        mrtf.setText(String.valueOf(mpcxGrmxItemBean.get默认台费()));
        zub.setText(StringUtils.getText(mpcxGrmxItemBean.get组别()));
        dctf.setText(String.valueOf(mpcxGrmxItemBean.get默认台费()));
        beiz.setText(StringUtils.getText(mpcxGrmxItemBean.get备注()));
    }

    private void initTopView() {
        // The title is the item's name followed by a string resource. This activity is passed
        // along with it.
        CustomTopBean bean = new CustomTopBean(mpcxGrmxItemBean.get姓名()+getStrings(R.string.mpxq), this);
        mpcxGrmxTop.initData(bean);
        mpcxGrmxTop.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        // Only the left area of the title bar is handled; any other view id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
        }
    }

}
