/*
 * Shows a form for creating or editing one customer record, with text fields, radio-button groups
 * and a birthday picker, and hands it to a presenter to save or delete. jumpToCurrentPage stores
 * the mode and record in static fields, which onCreate then reads: initView fills the form in edit
 * mode and initTopView picks the title. On save, getText copies the widget state into string
 * fields, and onClick checks the required entries before passing them to presenter.editKh. Delete
 * sends the record's identifying fields to deleteKh. The birthday text field and sd are shared
 * between showTimePicker and getText.
 */
package com.sydanex.jtyh.ui.workbench;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jzxiang.pickerview.TimePickerDialog;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.KhGlItemBean;
import com.sydanex.jtyh.presenter.workbench.KhXqActiviryPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.WaterMarkUtil;

public class KhXqActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.kh_add_top)
    CustomTopView khAddTop;
    @BindView(R.id.kh_name)
    EditText khName;
    @BindView(R.id.kh_ym)
    EditText khYm;
    @BindView(R.id.kh_phone)
    EditText khPhone;
    @BindView(R.id.kh_tel)
    EditText khTel;
    @BindView(R.id.kh_sr)
    TextView khSr;
    @BindView(R.id.kh_bz)
    EditText khBz;
    @BindView(R.id.kh_nan)
    RadioButton khNan;
    @BindView(R.id.kh_nv)
    RadioButton khNv;
    @BindView(R.id.kh_bd)
    RadioButton khBd;
    @BindView(R.id.kh_sn)
    RadioButton KhSn;
    @BindView(R.id.kh_ws)
    RadioButton khWs;
    @BindView(R.id.xfxg_yb)
    RadioButton xfxgYb;
    @BindView(R.id.xfxg_qiang)
    RadioButton xfxgQiang;
    @BindView(R.id.xfxg_fcq)
    RadioButton xfxgFcq;
    @BindView(R.id.hjyq_dg)
    RadioButton hjyqDg;
    @BindView(R.id.hjyq_wd)
    RadioButton hjyqWd;
    @BindView(R.id.ylsh_yb)
    RadioButton ylshYb;
    @BindView(R.id.ylsh_qiang)
    RadioButton ylshQiang;
    @BindView(R.id.ylsh_fcq)
    RadioButton ylshFcq;
    @BindView(R.id.dz)
    TextView dz;
    @BindView(R.id.kh_ah)
    EditText khAh;
    @BindView(R.id.ylxz_zl)
    RadioButton ylxzZl;
    @BindView(R.id.ylxz_yc)
    RadioButton ylxzYc;
    @BindView(R.id.ylxz_aa)
    RadioButton ylxzAa;
    @BindView(R.id.js_yj)
    RadioButton jsYj;
    @BindView(R.id.js_hj)
    RadioButton jsHj;
    @BindView(R.id.js_pj)
    RadioButton jsPj;
    @BindView(R.id.zy_qc)
    RadioButton zyQc;
    @BindView(R.id.zy_fy)
    RadioButton zyFy;
    @BindView(R.id.zy_rl)
    RadioButton zyRl;
    @BindView(R.id.zy_db)
    RadioButton zyDb;
    @BindView(R.id.kh_sp)
    EditText khSp;
    @BindView(R.id.kh_jh)
    EditText khJh;
    @BindView(R.id.kh_gs)
    EditText khGs;
    @BindView(R.id.zw_boss)
    RadioButton zwBoss;
    @BindView(R.id.zw_bl)
    RadioButton zwBl;
    @BindView(R.id.zw_gth)
    RadioButton zwGth;
    @BindView(R.id.zw_qit)
    RadioButton zwQit;
    @BindView(R.id.js_bing)
    RadioButton jsBing;
    @BindView(R.id.js_bb)
    RadioButton jsBb;
    @BindView(R.id.kh_bc)
    Button khBc;
    @BindView(R.id.kh_sc)
    Button khSc;
    @BindView(R.id.kg_xbgoup)
    RadioGroup kgXbgoup;
    @BindView(R.id.xfxg_group)
    RadioGroup xfxgGroup;
    @BindView(R.id.hjyq_group)
    RadioGroup hjyqGroup;
    @BindView(R.id.ylsh_group)
    RadioGroup ylshGroup;
    @BindView(R.id.ylxz_group)
    RadioGroup ylxzGroup;
    @BindView(R.id.js_group)
    RadioGroup jsGroup;
    @BindView(R.id.zy_group)
    RadioGroup zyGroup;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;

    /**
     * Stays empty if mtype matches neither TYPE_ADD nor TYPE_EDIT, so the top bar then shows a
     * blank title.
     */
    private String title = "";
    /**
     * Mode flags compared against mtype; TYPE_ADD saves with id "0", TYPE_EDIT saves with the
     * record's 编号 and prefills the form.
     */
    public static int TYPE_ADD = 0;
    public static int TYPE_EDIT = 1;
    /**
     * Static so that jumpToCurrentPage can hand the record to the instance that onCreate builds
     * later; it holds whatever record was passed last.
     */
    static KhGlItemBean mbean ;
    /**
     * Every operand is a long, so the product is computed without int overflow: 86,400,000 ms per
     * day times 36,500 days is 3,153,600,000,000.
     */
    long ybn = 1000L * 60L * 60L * 24L * (365L * 100L);
    TimePickerDialog timePickerDialog;
    static int mtype ;
    /**
     * Date string the picker opens on; it starts as the current date and is replaced by the
     * birthday text or by the last picked date.
     */
    String sd;
    /**
     * The fields from here down are filled by getText just before a save; radio-group fields keep
     * their earlier value when no button in the group is checked.
     */
    String xm;
    String ym;
    String khsj;
    String xb;
    String jg;
    String dh;
    String gs;
    String zw;
    String diz;
    String nf;
    String rq;
    String beiz;
    String aih;
    String xfnl;
    String hjyq;
    String ylsh;
    String ylxz;
    String jsph;
    String zyph;
    String spph;
    String jh;
    String bing;
    String tel;
    KhXqActiviryPresenter presenter;

    /**
     * Sets the picker's default date here, so showTimePicker has a value even before any birthday
     * is entered.
     */
    public KhXqActivity() {
        sd = DateUtils.getCurrentDateString();
    }

    /**
     * Opens this screen in add or edit mode. onCreate reads mbean and mtype rather than Intent
     * extras, and startActivity only schedules the launch, so assigning them after the call still
     * sets them before onCreate runs.
     */
    public static void jumpToCurrentPage(Context context, int type, KhGlItemBean item) {
        Intent intent = new Intent(context, KhXqActivity.class);
        context.startActivity(intent);
        mbean = item;
        mtype = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kh_xq);
        ButterKnife.bind(this);
        initView();
        initTopView();
        initData();
        if (NimApplication.isShowWatermark.equals("1")) {     //判断是否显示水印
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }


    /**
     * Created after initView and initTopView, but before any click can reach onClick, which is the
     * only place that uses it.
     */
    private void initData() {
        presenter = new KhXqActiviryPresenter(KhXqActivity.this);
    }


    /**
     * The save, delete and birthday views share onClick, which tells them apart by view id.
     */
    private void initView() {
        khBc.setOnClickListener(this);
        khSc.setOnClickListener(this);
        khSr.setOnClickListener(this);
        // Only edit mode prefills; in add mode every field and radio group starts empty.
        if (mtype == TYPE_EDIT) {
            khSc.setVisibility(View.VISIBLE);
            khBc.setVisibility(View.VISIBLE);
            khSc.setVisibility(View.VISIBLE);
            khName.setText(StringUtils.getText(mbean.get姓名()));
            khYm.setText(StringUtils.getText(mbean.get称呼()));
            khPhone.setText(StringUtils.getText(mbean.get手机()));
            khTel.setText(StringUtils.getText(mbean.get电话()));
            // The birthday shows only when both year and date are present, joined by "-", so
            // getText can later split it at fixed positions.
            if (!TextUtils.isEmpty(mbean.get出生年份()) && !TextUtils.isEmpty(mbean.get出生日期()))
                khSr.setText(mbean.get出生年份() + "-" + mbean.get出生日期());
            khGs.setText(StringUtils.getText(mbean.get公司()));
            dz.setText(StringUtils.getText(mbean.get住址()));
            khSp.setText(StringUtils.getText(mbean.get食品偏好()));
            khBz.setText(StringUtils.getText(mbean.get备注()));
            khJh.setText(StringUtils.getText(mbean.get忌讳()));
            khAh.setText(StringUtils.getText(mbean.get爱好()));

            // Radio buttons are chosen by exact string match on the stored value; a value matching
            // none of the listed strings leaves the whole group unchecked.
            if (mbean.get性别().equals("男"))
                khNan.setChecked(true);
            else if (mbean.get性别().equals("女"))
                khNv.setChecked(true);

            if (mbean.get籍贯().equals("本地"))
                khBd.setChecked(true);
            else if (mbean.get籍贯().equals("省内"))
                KhSn.setChecked(true);
            else if (mbean.get籍贯().equals("外省"))
                khWs.setChecked(true);

            if (mbean.get职位().equals("Boss"))
                zwBoss.setChecked(true);
            else if (mbean.get职位().equals("白领"))
                zwBl.setChecked(true);
            else if (mbean.get职位().equals("个体户"))
                zwGth.setChecked(true);
            else if (mbean.get职位().equals("其他"))
                zwQit.setChecked(true);

            if (mbean.get消费能力().equals("一般"))
                xfxgYb.setChecked(true);
            else if (mbean.get消费能力().equals("强"))
                xfxgQiang.setChecked(true);
            else if (mbean.get消费能力().equals("非常强"))
                xfxgFcq.setChecked(true);

            if (mbean.get娱乐嗜好().equals("一般"))
                ylshYb.setChecked(true);
            else if (mbean.get娱乐嗜好().equals("强"))
                ylshQiang.setChecked(true);
            else if (mbean.get娱乐嗜好().equals("非常强"))
                ylshFcq.setChecked(true);

            if (mbean.get娱乐性质().equals("自乐"))
                ylxzZl.setChecked(true);
            else if (mbean.get娱乐性质().equals("应酬"))
                ylxzYc.setChecked(true);
            else if (mbean.get娱乐性质().equals("AA"))
                ylxzAa.setChecked(true);

            if (mbean.get环境要求().equals("灯光"))
                hjyqDg.setChecked(true);
            else if (mbean.get环境要求().equals("温度"))
                hjyqWd.setChecked(true);

            // The stored strings map to buttons in a different order than the layout: 啤酒 checks
            // jsPj and 红酒 checks jsHj.
            if (mbean.get酒水偏好().equals("洋酒"))
                jsYj.setChecked(true);
            else if (mbean.get酒水偏好().equals("啤酒"))
                jsPj.setChecked(true);
            else if (mbean.get酒水偏好().equals("红酒"))
                jsHj.setChecked(true);

            if (mbean.get冰().equals("冰"))
                jsBing.setChecked(true);
            else if (mbean.get冰().equals("不冰"))
                jsBb.setChecked(true);

            if (mbean.get资源偏好().equals("清纯"))
                zyQc.setChecked(true);
            else if (mbean.get资源偏好().equals("风韵"))
                zyFy.setChecked(true);
            else if (mbean.get资源偏好().equals("热辣"))
                zyRl.setChecked(true);
            else if (mbean.get资源偏好().equals("大波"))
                zyDb.setChecked(true);
        }
    }

    /**
     * Uses getStrings from the base activity to load the add or edit title into the custom top
     * bar.
     */
    private void initTopView() {
        if (mtype == TYPE_ADD) {
            title = getStrings(R.string.tjkh);
        } else if (mtype == TYPE_EDIT) {
            title = getStrings(R.string.bjkh);
        }
        // The activity is passed along with the title, so clicks from the top bar reach onClick,
        // including the mLeftRl case.
        CustomTopBean topBean = new CustomTopBean(title, this);
        khAddTop.initData(topBean);
        khAddTop.notifyDataSetChanged();
    }

    /**
     * Reads every input into the string fields that onClick validates and sends; each radio group
     * takes the label text of its first checked button, in if-else order.
     */
    public void getText() {
        xm = khName.getText().toString();
        ym = khYm.getText().toString();
        khsj = khPhone.getText().toString();
        if (khNv.isChecked()) {
            xb = khNv.getText().toString();
        } else if (khNan.isChecked()) {
            xb = khNan.getText().toString();
        }
        if (khBd.isChecked()) {
            jg = khBd.getText().toString();
        } else if (KhSn.isChecked()) {
            jg = KhSn.getText().toString();
        } else if (khWs.isChecked()) {
            jg = khWs.getText().toString();
        }
        khsj = khPhone.getText().toString();
        dh = khTel.getText().toString();
        gs = khGs.getText().toString();
        if (zwBoss.isChecked()) {
            zw = zwBoss.getText().toString();
        } else if (zwBl.isChecked()) {
            zw = zwBl.getText().toString();
        } else if (zwGth.isChecked()) {
            zw = zwGth.getText().toString();
        } else if (zwQit.isChecked()) {
            zw = zwQit.getText().toString();
        }

        diz = dz.getText().toString();
        // Expects a birthday laid out as four year characters, one separator, then a
        // five-character month-day part, for example "yyyy.MM.dd" gives nf from characters 0–3 and
        // rq from characters 5–9. Shorter text leaves nf and rq unchanged.
        if (!TextUtils.isEmpty(khSr.getText().toString()) && khSr.getText().length() >= 10) {
            nf = khSr.getText().toString().substring(0, 4);
            rq = khSr.getText().toString().substring(5, 10);
        }
        beiz = khBz.getText().toString();
        aih = khAh.getText().toString();
        if (xfxgYb.isChecked()) {
            xfnl = xfxgYb.getText().toString();
        } else if (xfxgQiang.isChecked()) {
            xfnl = xfxgQiang.getText().toString();
        } else if (xfxgFcq.isChecked()) {
            xfnl = xfxgFcq.getText().toString();
        }
        if (hjyqDg.isChecked()) {
            hjyq = hjyqDg.getText().toString();
        } else if (hjyqWd.isChecked()) {
            hjyq = hjyqWd.getText().toString();
        }

        if (jsYj.isChecked()) {
            jsph = jsYj.getText().toString();
        } else if (jsHj.isChecked()) {
            jsph = jsHj.getText().toString();
        } else if (jsPj.isChecked()) {
            jsph = jsPj.getText().toString();
        }
        if (zyQc.isChecked()) {
            zyph = zyQc.getText().toString();
        } else if (zyFy.isChecked()) {
            zyph = zyFy.getText().toString();
        } else if (zyRl.isChecked()) {
            zyph = zyRl.getText().toString();
        } else if (zyDb.isChecked()) {
            zyph = zyDb.getText().toString();
        }
        spph = khSp.getText().toString();
        jh = khJh.getText().toString();
        if (jsBing.isChecked()) {
            bing = jsBing.getText().toString();
        } else if (jsBb.isChecked()) {
            bing = jsBb.getText().toString();
        }

        if (ylshYb.isChecked()) {
            ylsh = ylshYb.getText().toString();
        } else if (ylshQiang.isChecked()) {
            ylsh = ylshQiang.getText().toString();
        } else if (ylshFcq.isChecked()) {
            ylsh = ylshFcq.getText().toString();
        }
        if (ylxzZl.isChecked()) {
            ylxz = ylxzZl.getText().toString();
        } else if (ylxzYc.isChecked()) {
            ylxz = ylxzYc.getText().toString();
        } else if (ylxzAa.isChecked()) {
            ylxz = ylxzAa.getText().toString();
        }

    }

    /**
     * Opens a date picker seeded from the text view, or from sd when the view is empty, and writes
     * the picked date back to both.
     */
    public void showTimePicker(final TextView textView) {
        if (!TextUtils.isEmpty(textView.getText().toString())) {
            sd = textView.getText().toString();
        }
        // The slicing below needs at least ten characters, so shorter text opens no picker at all.
        if (sd.length() < 10) {
            return;
        }
        // The year is read from the front and the month and day from the end: for a ten-character
        // "yyyy.MM.dd", month is characters 5–6 and day is characters 8–9.
        int year = Integer.valueOf(sd.substring(0, 4));
        int month = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
        int day = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // DatePicker reports a zero-based month, so 2 becomes March as "03"; days are
                // zero-padded the same way, for example 7 becomes "07".
                int m = i1 + 1;
                String ms = "";
                if (m < 10) {
                    ms = "0" + m;
                } else {
                    ms = String.valueOf(m);
                }
                String ds = "";
                if (i2 < 10) {
                    ds = "0" + i2;
                } else {
                    ds = String.valueOf(i2);
                }
                // The view shows dots while sd keeps dashes; both put the separators at positions
                // 4 and 7, so getText and the next picker open can still slice them.
                textView.setText(i + "." + ms + "." + ds);
                sd = i + "-" + ms + "-" + ds;
            }
        }, year, month - 1, day);
        datePickerDialog.show();
    }

    /**
     * Handles save, delete, birthday and top-bar back clicks; the call to getMaxQueryDate runs
     * before every case.
     */
    @Override
    public void onClick(View view) {
        NimApplication.getMaxQueryDate();
        switch (view.getId()) {


            // Each failed check shows a short toast and returns before anything is sent, in the
            // order name, 称呼, mobile number, birthday.
            case R.id.kh_bc:
                getText();
                if (TextUtils.isEmpty(xm)) {
                    Toast.makeText(this, getStrings(R.string.qsrxm), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(ym)) {
                    Toast.makeText(this, getStrings(R.string.qsrym), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The outer empty test adds nothing, since the inner test decides alone: any khsj
                // for which isMobileNO returns false stops the save.
                if (TextUtils.isEmpty(khsj) || !isMobileNO(khsj)) {
                    if (!isMobileNO(khsj)) {
                        Toast.makeText(this, getStrings(R.string.qsrsj), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Passes if either nf or rq is set, so a birthday only blocks the save when both
                // parts are missing.
                if (TextUtils.isEmpty(nf) && TextUtils.isEmpty(rq)) {
                    Toast.makeText(this, getStrings(R.string.qsrsr), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both branches send the same values and differ only in the last argument: "0" for
                // a new customer, or the existing record's 编号 for an edit.
                if(mtype==TYPE_ADD){
                    presenter.editKh(xm, ym, jg, khsj, dh, xb, gs, zw, diz, nf, rq, beiz, aih,xfnl, hjyq, ylsh, ylxz, jsph, zyph, spph, jh, bing,"0");

                }else {
                    presenter.editKh(xm, ym, jg, khsj, dh, xb, gs, zw, diz, nf, rq, beiz, aih,xfnl, hjyq, ylsh, ylxz, jsph, zyph, spph, jh, bing,mbean.get编号());

                }
                break;
            // Deletion needs a record, so in add mode with no record passed this click does
            // nothing.
            case R.id.kh_sc:
                if(mbean==null)
                    return;
                // The record is identified to the presenter by its stored 手机, 代码 and 姓名, not by
                // the values currently typed in the form.
                presenter.deleteKh(mbean.get手机(),mbean.get代码(),mbean.get姓名());
                break;
            // Tapping the birthday text opens the picker and fills in the text view.
            case R.id.kh_sr:
                showTimePicker(khSr);
                break;


            // mLeftRl is not among this layout's bound views; its click arrives through the
            // listener given to CustomTopBean and closes the screen.
            case R.id.mLeftRl:

                finish();
                break;
        }
    }


}
