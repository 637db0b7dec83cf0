/*
 * Shows an editable record form, loads its contents through FqjlPresenter and sends the edited
 * form back as Base64-encoded JSON. jumptoCurrentPage stores the key in the static mZdh before
 * starting the activity, and both presenter calls read it, so it has to be set first. onCreate
 * binds the views, wires the save button and the top bar, then asks the presenter for the record
 * with an empty payload and flag "0". bindData copies a FwjlItemBean into the fields. Saving reads
 * the fields back into a new bean, packs the two nine-cell tables into comma-joined strings and
 * calls the presenter again with flag "1".
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.FwjlItemBean;
import com.sydanex.jtyh.presenter.workbench.FqjlPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.BASE64Utils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.WaterMarkUtil;

public class FqjlActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the two comma-joined table rows for the save request; the same array instance is
     * refilled on each save and handed to the bean.
     */
    String[] groups = new String[2];
    String content;
    @BindView(R.id.jingl)
    EditText jingl;
    /**
     * Static, so every instance shares it and it keeps its value until the next jumptoCurrentPage
     * call overwrites it.
     */
    static String mZdh;
    @BindView(R.id.fangh)
    EditText fangh;
    @BindView(R.id.ker)
    EditText ker;
    FqjlPresenter presenter;
    @BindView(R.id.riq)
    EditText riq;
    @BindView(R.id.dwr)
    EditText dwr;
    @BindView(R.id.daod)
    EditText daod;
    @BindView(R.id.lic)
    EditText lic;
    @BindView(R.id.zks)
    EditText zks;
    @BindView(R.id.nank)
    EditText nank;
    @BindView(R.id.nvk)
    EditText nvk;
    @BindView(R.id.mdfs)
    EditText mdfs;
    @BindView(R.id.mdje)
    EditText mdje;
    @BindView(R.id.rhje)
    EditText rhje;
    @BindView(R.id.zspm)
    EditText zspm;
    @BindView(R.id.kjml)
    EditText kjml;
    @BindView(R.id.tjml)
    EditText tjml;
    @BindView(R.id.cjml)
    EditText cjml;
    @BindView(R.id.xjtj)
    EditText xjtj;
    @BindView(R.id.table_1)
    EditText table1;
    @BindView(R.id.table_2)
    EditText table2;
    @BindView(R.id.table_3)
    EditText table3;
    @BindView(R.id.table_4)
    EditText table4;
    @BindView(R.id.table_5)
    EditText table5;
    @BindView(R.id.table_6)
    EditText table6;
    @BindView(R.id.table_b7)
    EditText tableB7;
    @BindView(R.id.table_b8)
    EditText tableB8;
    @BindView(R.id.table_b9)
    EditText tableB9;
    @BindView(R.id.table_b1)
    EditText tableB1;
    @BindView(R.id.table_b2)
    EditText tableB2;
    @BindView(R.id.table_b3)
    EditText tableB3;
    @BindView(R.id.table_b4)
    EditText tableB4;
    @BindView(R.id.table_b5)
    EditText tableB5;
    @BindView(R.id.table_b6)
    EditText tableB6;
    @BindView(R.id.table_7)
    EditText table7;
    @BindView(R.id.table_8)
    EditText table8;
    @BindView(R.id.table_9)
    EditText table9;
    @BindView(R.id.fjqk)
    EditText fjqk;
    @BindView(R.id.xjy)
    EditText xjy;
    @BindView(R.id.ker2)
    EditText ker2;
    @BindView(R.id.ywy)
    EditText ywy;
    @BindView(R.id.gongg)
    EditText gongg;
    @BindView(R.id.fwy)
    EditText fwy;
    @BindView(R.id.shaoy)
    EditText shaoy;
    @BindView(R.id.cfcs)
    EditText cfcs;
    @BindView(R.id.jdyw)
    EditText jdyw;
    @BindView(R.id.sjy)
    EditText sjy;
    @BindView(R.id.mdy)
    EditText mdy;
    @BindView(R.id.fqjl_top)
    CustomTopView fqjlTop;
    @BindView(R.id.fq_save)
    TextView fqSave;
    /**
     * Split results of the two group strings from the last bound bean; only bindData writes them.
     */
    String[] group1;
    String[] group2;

    /**
     * The key goes into a static field rather than the Intent, so the new activity reads whatever
     * mZdh holds when initData runs.
     */
    public static void jumptoCurrentPage(Context context, String zdh) {
        mZdh = zdh;
        Intent intent = new Intent(context, FqjlActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fqjl);
        // Binding has to come before initView and initTopView, which use the bound views.
        ButterKnife.bind(this);
        initView();
        initTopView();
        // Runs after all setup steps so every view is bound before the record request goes out.
        initData();
        WaterMarkUtil.showWatermarkView(this);
    }

    public void initData() {
        presenter = new FqjlPresenter(this);
        // Empty content with flag "0" is the read request; the save path passes encoded content
        // with flag "1".
        presenter.fwjl(mZdh, "", "0");
    }

    /**
     * A null bean leaves every field as it is. Otherwise each text field takes its bean value
     * through StringUtils.getText, and the tables are filled from getGroups(), which must hold at
     * least two entries.
     */
    public void bindData(FwjlItemBean bean) {
        if (bean!=null) {
        jingl.setText(StringUtils.getText(bean.getManager()));
        fangh.setText(StringUtils.getText(bean.getRoom()));
        ker.setText(StringUtils.getText(bean.getCustom()));
        riq.setText(StringUtils.getText(bean.getDate()));
        dwr.setText(StringUtils.getText(bean.getBooker()));
        daod.setText(StringUtils.getText(bean.getStartTime()));
        lic.setText(StringUtils.getText(bean.getEndTime()));
        zks.setText(StringUtils.getText(bean.getGuestNum()));
        nank.setText(StringUtils.getText(bean.getMaleNum()));
        nvk.setText(StringUtils.getText(bean.getFemaleNum()));
        mdfs.setText(StringUtils.getText(bean.getPayWay()));
        mdje.setText(StringUtils.getText(bean.getCost()));
        rhje.setText(StringUtils.getText(bean.getMemberCost()));
        zspm.setText(StringUtils.getText(bean.getGitfName()));
        kjml.setText(StringUtils.getText(bean.getWineOpenAndNum()));
        tjml.setText(StringUtils.getText(bean.getWineGetAndNum()));
        cjml.setText(StringUtils.getText(bean.getWineSaveAndNum()));
        xjtj.setText(StringUtils.getText(bean.getWineSalingNum()));
        fjqk.setText(StringUtils.getText(bean.getRoomSituation()));
        xjy.setText(StringUtils.getText(bean.getWineSelerNum()));
        // ker2 shows the same guest count as zks.
        ker2.setText(StringUtils.getText(bean.getGuestNum()));
        ywy.setText(StringUtils.getText(bean.getSalesmanNum()));
        gongg.setText(StringUtils.getText(bean.getPrNum()));
        fwy.setText(StringUtils.getText(bean.getServerNames()));
        shaoy.setText(StringUtils.getText(bean.getPimpName()));
        cfcs.setText(StringUtils.getText(bean.getCheckingNum()));
        jdyw.setText(StringUtils.getText(bean.getReciptorName()));
        mdy.setText(StringUtils.getText(bean.getCashier()));
        sjy.setText(StringUtils.getText(bean.getSijiuName()));
        // The limit of -1 keeps empty and trailing fields, so "a,,c" splits into three cells and a
        // blank cell keeps its position instead of shifting the later ones.
        group1 = bean.getGroups()[0].split(",",-1);
        group2 = bean.getGroups()[1].split(",",-1);
        // Cells fill only when at least nine values arrive; a shorter row leaves all nine boxes
        // untouched, and values past the ninth are ignored.
        if (group1.length>=9) {
            table1.setText(group1[0]);
            table2.setText(group1[1]);
            table3.setText(group1[2]);
            table4.setText(group1[3]);
            table5.setText(group1[4]);
            table6.setText(group1[5]);
            table7.setText(group1[6]);
            table8.setText(group1[7]);
            table9.setText(group1[8]);
        }
        // A second row saved by this screen ends with a comma, so it splits into ten values with
        // an empty last one and still passes this check.
        if(group2.length>=9) {
            tableB1.setText(group2[0]);
            tableB2.setText(group2[1]);
            tableB3.setText(group2[2]);
            tableB4.setText(group2[3]);
            tableB5.setText(group2[4]);
            tableB6.setText(group2[5]);
            tableB7.setText(group2[6]);
            tableB8.setText(group2[7]);
            tableB9.setText(group2[8]);
        }

        }
    }


    public void initView() {
        // Only the save button is registered here; the top bar receives this activity in
        // initTopView, and the mLeftRl case in onClick finishes the screen.
        fqSave.setOnClickListener(this);

    }

    public void initTopView() {
        // The title comes from the fjqk string resource, and this activity is passed along with
        // it.
        CustomTopBean topBean = new CustomTopBean(getStrings(R.string.fjqk), this);
        fqjlTop.initData(topBean);
        fqjlTop.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.fq_save:
                // A fresh bean is built from the current text of the form fields, so nothing from
                // the loaded bean is carried over except what the fields show.
                FwjlItemBean bean=new FwjlItemBean();
                bean.setManager(jingl.getText().toString());
                bean.setRoom(fangh.getText().toString());
                bean.setCustom(ker.getText().toString());
                bean.setDate(riq.getText().toString());
                bean.setBooker(dwr.getText().toString());
                bean.setStartTime(daod.getText().toString());
                bean.setEndTime(lic.getText().toString());
                bean.setGuestNum(zks.getText().toString());
                bean.setMaleNum(nank.getText().toString());
                bean.setFemaleNum(nvk.getText().toString());
                bean.setPayWay(mdfs.getText().toString());
                bean.setCost(mdje.getText().toString());
                bean.setMemberCost(rhje.getText().toString());
                bean.setGitfName(zspm.getText().toString());
                bean.setWineOpenAndNum(kjml.getText().toString());
                bean.setWineGetAndNum(tjml.getText().toString());
                bean.setWineSalingNum(xjtj.getText().toString());
                bean.setWineSaveAndNum(cjml.getText().toString());
                bean.setWineSelerNum(xjy.getText().toString());
                bean.setRoomSituation(fjqk.getText().toString());
                bean.setSalesmanNum(ywy.getText().toString());
                bean.setPrNum(gongg.getText().toString());
                bean.setServerNames(fwy.getText().toString());
                bean.setPimpName(shaoy.getText().toString());
                bean.setCheckingNum(cfcs.getText().toString());
                bean.setReciptorName(jdyw.getText().toString());
                bean.setCashier(mdy.getText().toString());
                bean.setSijiuName(sjy.getText().toString());
                // First-table cells are joined by plain concatenation: nine values and eight
                // commas, e.g. "1,2,,4,5,6,7,8,9" with one blank cell.
                String s=table1.getText().toString();
                String s1=table2.getText().toString();
                String s2=table3.getText().toString();
                String s3=table4.getText().toString();
                String s4=table5.getText().toString();
                String s5=table6.getText().toString();
                String s6=table7.getText().toString();
                String s7=table8.getText().toString();
                String s8=table9.getText().toString();
                // The second table gets a comma after every cell, including the ninth, so nine
                // cells give nine commas and the string reads back as ten values with the last one
                // empty.
                StringBuilder  builder2=new StringBuilder();
                builder2.append(tableB1.getText().toString());
                builder2.append(",");
                builder2.append(tableB2.getText().toString());
                builder2.append(",");
                builder2.append(tableB3.getText().toString());
                builder2.append(",");
                builder2.append(tableB4.getText().toString());
                builder2.append(",");
                builder2.append(tableB5.getText().toString());
                builder2.append(",");
                builder2.append(tableB6.getText().toString());
                builder2.append(",");
                builder2.append(tableB7.getText().toString());
                builder2.append(",");
                builder2.append(tableB8.getText().toString());
                builder2.append(",");
                builder2.append(tableB9.getText().toString());
                builder2.append(",");

                groups[0]=s+","+s1+","+s2+","+s3+","+s4+","+s5+","+s6+","+s7+","+s8;
                groups[1]=builder2.toString();
                bean.setGroups(groups);
                try {
                    // The bean is serialized with Gson, turned into bytes in the platform default
                    // charset and Base64-encoded; content keeps the last encoded payload.
                    content= BASE64Utils.encode(new Gson().toJson(bean).getBytes());
                    presenter.fwjl(mZdh, content, "1");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }
}
