/*
 * Collects an employee entry form, looks up the place for the code typed into etShh and submits
 * the form through RzzlPresenter, which calls back into the public get…/empEntry… methods here.
 * Typing in etShh is debounced by one second before the place lookup runs. A successful lookup
 * sets placeId and requests that place's departments, and the department picker opens only once
 * both exist. Province, city and area lists are built once from province.json into three parallel
 * lists that the three-level picker indexes together. Pressing btnWanc reads every field, joins
 * the values with "~" and sends them with the phone text and placeId.
 */
package com.sydanex.jtyh.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.google.gson.Gson;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.bean.ProvinceBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.PlaceInfoBean;
import com.sydanex.jtyh.net.Entity.RzzlDeptBean;
import com.sydanex.jtyh.presenter.RzzlPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.editspinner.EditSpinner2;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Acts as the click listener for the two date views, the area view, the department view and the
 * submit button, all registered in initUi.
 */
public class RzzlActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ct_rzzl)
    CustomTopView ctRzzl;
    @BindView(R.id.et_shh)
    EditText etShh;
    @BindView(R.id.tv_shxx)
    TextView tvShxx;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_yim)
    EditText etYim;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.es_sex)
    EditSpinner2 esSex;
    @BindView(R.id.et_sfz)
    EditText etSfz;
    @BindView(R.id.tv_ssq)
    TextView tvSsq;
    @BindView(R.id.tv_shengr)
    TextView tvShengr;
    @BindView(R.id.et_sheng)
    EditText etSheng;
    @BindView(R.id.et_sanw)
    EditText etSanw;
    @BindView(R.id.wt_aih)
    EditText wtAih;
    @BindView(R.id.tv_rzrq)
    TextView tvRzrq;
    @BindView(R.id.et_yph)
    EditText etYph;
    @BindView(R.id.et_zhiw)
    EditText etZhiw;
    @BindView(R.id.tv_bum)
    TextView tvBum;
    @BindView(R.id.et_fwf)
    EditText etFwf;
    @BindView(R.id.btn_wanc)
    Button btnWanc;
    SVProgressHUD progressHUD;
    /**
     * Shared by both date pickers: it starts as the current date string and is overwritten by each
     * pick, so a picker whose view is still empty opens at the last date chosen in either picker.
     */
    String date = DateUtils.getCurrentDateString();
    RzzlPresenter rzzlPresenter;
    /**
     * options1Items, options2Items and options3Items are parallel: for province index i,
     * options2Items.get(i) holds its city names and options3Items.get(i).get(c) the areas of city
     * c, which the picker's three indexes rely on.
     */
    List<ProvinceBean> options1Items;
    List<ArrayList<String>> options2Items;
    List<ArrayList<ArrayList<String>>> options3Items;
    /**
     * Departments of the current place; null until getPlaceDepartmentSuccess runs, and reset to
     * null whenever the place is cleared or changes, which keeps the department picker closed.
     */
    List<RzzlDeptBean> optionsDeptItems;
    List<String> sexList;

    /**
     * Working copies of the form values, filled only when the submit button is pressed and joined
     * in the same order as declared here.
     */
    String 入职日期;
    String 出生日期;
    String 手机;
    String 姓名;
    String 艺名;
    String 性别;
    String 腰牌;
    String 籍贯;
    String 身高;
    String 三围;
    String 爱好;
    String 部门代码;
    String 部门名称;
    String 身份证;
    String 小费;
    String 职务;
    /**
     * Id of the place found for the current etShh text, kept as a string; empty when no place is
     * known, and sent as-is with the registration.
     */
    String placeId = "";
    /**
     * Department chosen in the picker; null means the department code and name are submitted as
     * empty strings.
     */
    RzzlDeptBean checkedDept;

    /**
     * Opens this screen from any Context; no extras are passed, so the form opens with no values
     * carried in.
     */
    public static void jumpToCurrentPage(Context context){
        Intent intent = new Intent();
        intent.setClass(context,RzzlActivity.class);
        context.startActivity(intent);
    }
    /**
     * The what code of the single message the debounce handler reacts to; messages with other
     * codes are ignored.
     */
    int EDIT_OK = 1;

    /**
     * Text last sent for place lookup, read from etShh when the delay expires rather than from the
     * TextWatcher arguments.
     */
    String shh = "";
    /**
     * Created while the activity is constructed, so it runs on the main thread and can read etShh
     * directly when the debounce delay has passed.
     */
    private Handler mEditHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (EDIT_OK == msg.what) {

                shh = etShh.getText().toString(); //输入框中的内容
                rzzlPresenter.getPalceInfo(shh);
            }
        }

    };
    /**
     * Posted by the TextWatcher; it only forwards to mEditHandler, so removing this runnable
     * before it runs cancels the lookup.
     */
    private Runnable mEditRunnable = new Runnable() {
        @Override
        public void run() {
            mEditHandler.sendEmptyMessage(EDIT_OK);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // long form.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_rzzl_layout);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout; initTopView and initUi then rely on the bound fields.
        ButterKnife.bind(this);
        initTopView();
        initUi();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes both the pending runnable and any message it already sent, so no place lookup
        // reaches the presenter after the activity is destroyed.
        mEditHandler.removeCallbacks(mEditRunnable);
        mEditHandler.removeMessages(EDIT_OK);
    }

    private void initUi() {
        progressHUD = new SVProgressHUD(this);
        rzzlPresenter = new RzzlPresenter(this);
        tvShengr.setOnClickListener(this);
        tvRzrq.setOnClickListener(this);
        tvSsq.setOnClickListener(this);
        tvBum.setOnClickListener(this);
        btnWanc.setOnClickListener(this);
        ctRzzl.setBackground(getResources().getColor(R.color.color_292d36));
        esSex.setHint("请选择性别");
        // The sex field is select-only, limited to the two entries put into sexList below.
        esSex.setEditAble(false);
        sexList = new ArrayList<>();
        sexList.add("男");
        sexList.add("女");
        esSex.setItemData(sexList);
        etShh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending lookup and schedules a new one 1000 ms later,
                // so only the text present one second after the last change is looked up; typing
                // four characters quickly makes one request, not four.
                mEditHandler.removeCallbacks(mEditRunnable);

                mEditHandler.postDelayed(mEditRunnable, 1000);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Builds the area lists synchronously during creation, so the area picker already has data
        // on its first click.
        initJsonData();
    }

    private void initTopView( ) {
        CustomTopBean customTopBean=new CustomTopBean(getStrings(R.string.rzzl),this);
        ctRzzl.initData(customTopBean);
        ctRzzl.notifyDataSetChanged();
        ctRzzl.hideHomePic();
    }

    /**
     * Opens a date dialog seeded from textView's own text, or from the shared date when that text
     * is empty, and writes the pick back as yyyy-MM-dd. Nothing opens when the seed is empty or
     * shorter than 10 characters.
     */
    public void showTimePicker(final TextView textView) {

        if(!TextUtils.isEmpty(textView.getText().toString())){
            date = textView.getText().toString();
        }
        if(!TextUtils.isEmpty(date)&&(date.length() >= 10)){

            // Year is the first four characters, while month and day are counted from the end: for
            // a 10-character yyyy-MM-dd seed, month is characters 5–6 and day 8–9. The seed must
            // have digits there or Integer.valueOf throws.
            int yearItem = Integer.valueOf(date.substring(0,4));
            int monthItem = Integer.valueOf(date.substring(date.length()-5,date.length()-3));
            int dayItem = Integer.valueOf(date.substring(date.length()-2,date.length()));
            // monthItem - 1 converts the text month into the zero-based month the dialog expects.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    // The dialog reports a zero-based month, so month 2 becomes 3 here and, being
                    // below 10, is padded to "03"; day 7 likewise becomes "07".
                    month += 1;
                    String monthStr;
                    String dayStr;
                    if(month < 10){
                        monthStr = "0"+month;
                    }else
                    {
                        monthStr = String.valueOf(month);
                    }
                    if(day < 10){
                        dayStr = "0"+day;
                    }else
                    {
                        dayStr = String.valueOf(day);
                    }
                    // Also updates the shared date, so the other picker opens at this value while
                    // its own view is empty.
                    date = year+"-"+monthStr+"-"+dayStr;
                    textView.setText(date);
                }

            }, yearItem, monthItem - 1, dayItem);
            datePickerDialog.show();
        }
    }


    /**
     * Shows the three-level province, city and area picker and writes "province-city-area" to
     * tvSsq; a city stored without areas has an empty last part, so the text ends in "-".
     */
    public void showOptionsPickerView(){
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "-" + options2Items.get(options1).get(options2)
                        + "-" + options3Items.get(options1).get(options2).get(options3);

                tvSsq.setText(tx);
            }
        })

                .build();
        // The three lists must keep the same shape, or the selection indexes used in
        // onOptionsSelect can point past a list's end.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Lists optionsDeptItems in one column; the chosen bean is kept in checkedDept for submission
     * and its full name is shown. optionsDeptItems must be non-null here, which onClick checks
     * before calling.
     */
    public void showDeptmentPicker(){
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                checkedDept = optionsDeptItems.get(options1);
                tvBum.setText(checkedDept.get部门全称());
            }
        })
                .build();
        pvOptions.setPicker(optionsDeptItems);
        pvOptions.show();
    }
    /**
     * Turns the parsed provinces into the picker's second and third levels, one city list and one
     * list of area lists per province, so province i and city c have the same index in every list.
     */
    private void initJsonData(){

        ArrayList<ProvinceBean> provinceBeanArrayList = parseData(Utils.getJson(this, "province.json"));
        options1Items = provinceBeanArrayList;
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();
        for (int i = 0; i < provinceBeanArrayList.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for ( int c = 0; c < provinceBeanArrayList.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                String CityName = provinceBeanArrayList.get(i).getCity().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (provinceBeanArrayList.get(i).getCity().get(c).getArea() == null
                        || provinceBeanArrayList.get(i).getCity().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {
                    City_AreaList.addAll(provinceBeanArrayList.get(i).getCity().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }
    /**
     * Parses a JSON array of province objects one element at a time with the shared Gson from
     * NimApplication. Any exception, such as a malformed array or element, ends parsing and
     * returns the provinces read so far, possibly none, which leaves the area picker empty.
     */
    public ArrayList<ProvinceBean> parseData(String result) {//Gson 解析
        ArrayList<ProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = NimApplication.gson;
          for (int i = 0; i < data.length(); i++) {
                ProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return detail;
    }
    /**
     * A null result does nothing. An empty name shows the not-found text and clears placeId, so
     * the department request uses "".
     */
    public void getPlaceInfoSuccess(PlaceInfoBean placeInfoBean) {
        if(placeInfoBean != null){
            if(TextUtils.isEmpty(placeInfoBean.getPlaceName())){
                tvShxx.setText(getResources().getString(R.string.shhbcz));
                placeId = "";
                checkedDept = null;
                optionsDeptItems = null;
                tvBum.setText("");
            }else {
                tvShxx.setText(placeInfoBean.getPlaceName());
                String newPlaceId = String.valueOf(placeInfoBean.getId());
                // A different place id discards the chosen department and the old department list,
                // since they belong to the previous place; the same id keeps them.
                if(!newPlaceId.equals(placeId)){
                    checkedDept = null;
                    optionsDeptItems = null;
                    tvBum.setText("");
                }
                placeId = newPlaceId;
            }
            // Runs after both branches, so departments are requested even when placeId has just
            // been cleared to "".
            rzzlPresenter.getPlaceDepartment(placeId);
        }
    }

    public void getPlaceInfoFailde(String message) {

    }

    public void getPlaceDepartmentSuccess(List<RzzlDeptBean> rzzlDeptBeanList) {
        // Storing the list is what enables the department picker; a null list keeps it closed.
        optionsDeptItems = rzzlDeptBeanList;
    }

    public void getPlaceDepartmentFailde(String message) {
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }

    public void empEntryRegisterStar() {
        // The progress dialog stays up until the success or failure callback dismisses it.
        progressHUD.showWithStatus(Utils.getResourceString(this,R.string.zzcl));
    }

    public void empEntryRegisterSuccess() {
        progressHUD.dismiss();
        Toast.makeText(this,Utils.getResourceString(this,R.string.rzdjcg),Toast.LENGTH_SHORT).show();
        // Closes the form after a successful registration.
        finish();
    }

    public void empEntryRegisterFailed(String message) {
        progressHUD.dismiss();
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_rzrq:
                showTimePicker(tvRzrq);
                break;
            case R.id.tv_shengr:
                showTimePicker(tvShengr);
                break;
            case R.id.tv_ssq:
                showOptionsPickerView();
                break;
            case R.id.btn_wanc:
                // Empty fields stay empty strings and produce adjacent separators in entryInfo.
                入职日期 = tvRzrq.getText().toString();
                出生日期 = tvShengr.getText().toString();
                手机 = etPhone.getText().toString();
                姓名 = etName.getText().toString();
                艺名 = etYim.getText().toString();
                性别 = esSex.getText();
                腰牌 = etYph.getText().toString();
                籍贯 = tvSsq.getText().toString();
                身高 = etSheng.getText().toString();
                三围 = etSanw.getText().toString();
                爱好 = wtAih.getText().toString();
                if(checkedDept!= null){
                    部门代码 = checkedDept.get部门代码();
                    部门名称 = checkedDept.get部门全称();
                }else
                {
                    部门代码 ="";
                    部门名称 ="";
                }
                身份证 = etSfz.getText().toString();
                小费 = etFwf.getText().toString();
                职务 = etZhiw.getText().toString();



                // Sixteen values, each followed by "~", including the last; a form with only the
                // name filled and every other value empty gives three "~", the name, then thirteen
                // "~".
                String entryInfo = 入职日期 + "~" + 出生日期 + "~" + 手机 + "~" + 姓名 + "~" + 艺名
                        + "~" + 性别 + "~" + 腰牌 + "~" + 籍贯 + "~" + 身高 + "~"
                        + 三围 + "~" + 爱好 + "~" + 部门代码 + "~" + 部门名称 + "~"
                        + 身份证 + "~"+ 小费 + "~"+ 职务 + "~";

                // The phone goes both inside entryInfo and on its own; placeId may be empty when
                // no place was found.
                rzzlPresenter.empEntryRegister(手机,entryInfo,placeId);
                break;

            case R.id.tv_bum:
                // Needs both a place and its loaded department list; otherwise a prompt is shown
                // instead of the picker.
                if(TextUtils.isEmpty(placeId) || optionsDeptItems == null){
                    Toast.makeText(this,Utils.getResourceString(this,R.string.qxhqcsxx),Toast.LENGTH_SHORT).show();
                }else {
                    showDeptmentPicker();
                }

                break;
        }
    }
}
