/*
 * Collects a bank card for binding. The card number field triggers a bank lookup through
 * BankCardAddPresenter, and bindCardInfo fills in the bank name and code. The area row opens a
 * province-city picker built from province.json. The next button checks the required fields and
 * the agreement box, then hands every value to presenter.add. province and city are the only state
 * kept outside the views.
 */
package com.sydanex.jtyh.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.bean.ProvinceBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.BankCardAddPresenter;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 添加银行卡：输入卡号后自动查出银行，选择开户行所在地区，同意绑卡协议后提交
 */
public class BankCardAddActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.addcard_top)
    CustomTopView addcardTop;
    @BindView(R.id.khrxm)
    EditText khrxm;//开户人姓名
    @BindView(R.id.yhkh)
    EditText yhkh;//银行卡号
    @BindView(R.id.tymc)
    EditText tymc;//银行名称
    @BindView(R.id.khhh)
    EditText khhh;//开户行行号
    @BindView(R.id.khhmc)
    EditText khhmc;//开户行名称
    @BindView(R.id.szdq)
    TextView szdq;//开户行所在地区
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.butom_view)
    CustomButtomView butomView;
    @BindView(R.id.bkxy)
    TextView bkxy;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;

    BankCardAddPresenter presenter;
    /**
     * Both stay empty until an area is picked. The submit check tests province only, because the
     * picker always sets the two together.
     */
    private String province = "";
    private String city = "";

    public static void jumpToCurrentPage(Activity activity) {
        activity.startActivity(new Intent(activity, BankCardAddActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_add);
        ButterKnife.bind(this);
        NimApplication.getInstance().addActivity(this);
        // The watermark layer is shown only when the application flag equals "1".
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        presenter = new BankCardAddPresenter(this);
        addcardTop.initData(new CustomTopBean(getStrings(R.string.tjyhk), this));
        addcardTop.notifyDataSetChanged();
        butomView.mineInit();
        next.setOnClickListener(this);
        bkxy.setOnClickListener(this);
        szdq.setOnClickListener(this);
        yhkh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 卡号输完整（16位以上）后查询所属银行
                if (s.length() >= 16) {
                    // Fires on every edit while the text has 16 or more characters, so typing a
                    // 19-digit number sends four lookups, at 16, 17, 18 and 19 digits.
                    presenter.getCardInfo(s.toString());
                }
            }
        });
    }

    /**
     * 卡号查询结果：银行名称、银行代码
     */
    public void bindCardInfo(String bankName, String bank) {
        // Overwrites whatever was typed in the bank name and bank code fields.
        tymc.setText(bankName);
        khhh.setText(bank);
    }

    private void showAreaPicker() {
        // province.json is read and parsed again each time the picker is opened.
        List<ProvinceBean> provinces = NimApplication.gson.fromJson(Utils.getJson(this, "province.json"),
                new TypeToken<List<ProvinceBean>>() {
                }.getType());
        // A null parse result shows no picker and leaves the area row unchanged.
        if (provinces == null) {
            return;
        }
        // The two levels are flattened into one list, with areas and items sharing each index.
        // Province A with cities X and Y, then B with Z, gives "A X", "A Y", "B Z", and picking
        // index 2 sets B and Z. Provinces without a city list do not appear.
        final List<String[]> areas = new ArrayList<>();
        List<String> items = new ArrayList<>();
        for (ProvinceBean provinceBean : provinces) {
            if (provinceBean.getCity() == null) {
                continue;
            }
            for (ProvinceBean.CityBean cityBean : provinceBean.getCity()) {
                areas.add(new String[]{provinceBean.getName(), cityBean.getName()});
                items.add(provinceBean.getName() + " " + cityBean.getName());
            }
        }
        OptionsPickerView<String> picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Only the first column is used, because the picker was given a single list.
                province = areas.get(options1)[0];
                city = areas.get(options1)[1];
                szdq.setText(province + " " + city);
            }
        }).build();
        picker.setPicker(items);
        picker.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.bkxy:
                BankXyActivity.jumpToCurrentPage(this);
                break;
            case R.id.szdq:
                showAreaPicker();
                break;
            case R.id.next:
                // Every text field and a picked area are required; the bank fields count as filled
                // only once the lookup or the user has set them.
                if (TextUtils.isEmpty(khrxm.getText()) || TextUtils.isEmpty(yhkh.getText()) || TextUtils.isEmpty(tymc.getText())
                        || TextUtils.isEmpty(khhh.getText()) || TextUtils.isEmpty(khhmc.getText()) || TextUtils.isEmpty(province)) {
                    Toast.makeText(this, getStrings(R.string.bank_add_fill), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The agreement box is checked after the fields, so an empty form shows the
                // fill-in message first.
                if (!checkbox.isChecked()) {
                    Toast.makeText(this, getStrings(R.string.bank_add_read), Toast.LENGTH_SHORT).show();
                    return;
                }
                // 参数依次为：卡号、开户人、银行名称、开户行名称、银行代码、省、市
                presenter.add(yhkh.getText().toString(), khrxm.getText().toString(), tymc.getText().toString(),
                        khhmc.getText().toString(), khhh.getText().toString(), province, city);
                break;
            default:
                break;
        }
    }
}
