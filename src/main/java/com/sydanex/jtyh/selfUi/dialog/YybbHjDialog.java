/*
 * Shows a totals dialog as a two-column grid of name/value pairs under one of two fixed titles.
 * For TYPE_YYBB the pairs come ready-made from the list constructor. For TYPE_YYHZ they are built
 * by reflection from the bean given to the other constructor, with each declared field becoming a
 * pair of its name and its value as a double. The grid's RecyclerView is assigned by the generated
 * ButterKnife binding, while the other views are looked up by id.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.YybbHjListAdapter;
import com.sydanex.jtyh.net.Entity.YybbHjBean;
import com.sydanex.jtyh.net.Entity.YybbHjNewItemBean;
import com.sydanex.jtyh.net.Entity.YybjHjListBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class YybbHjDialog extends Dialog implements View.OnClickListener {
    TextView dans, juns, xianj, zfb, hyk, miand, dxw, dix, shis, junx, xyk, weix, qit, guaz, zengs, xiaof, qued;
    Context mContext;
    List<YybjHjListBean> hjListBeans = new ArrayList<>();
    YybbHjBean hjBean;
    YybbHjNewItemBean hjNewBean;
    /**
     * Type codes checked by initData; a value matching neither leaves the title unset and shows
     * hjListBeans as constructed.
     */
    public static int TYPE_YYBB = 1, TYPE_YYHZ = 2;
    int mType;
    @BindView(R.id.hj_recycle)
    RecyclerView hjRecycle;
    YybbHjListAdapter adapter;
    TextView title;
    public YybbHjDialog(@NonNull Context context, YybbHjBean hjBean, int mType) {
        super(context, R.style.TransparentDialogStyle);
        this.hjBean = hjBean;
        this.mContext = context;
        this.mType = mType;
    }
    public YybbHjDialog(@NonNull Context context, List<YybjHjListBean> hjListBeans, int mType) {
        super(context, R.style.TransparentDialogStyle);
        this.hjListBeans = hjListBeans;
        this.mContext = context;
        this.mType = mType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yybb_hj);
        // Must run before initData, because hjRecycle is assigned only by the binding.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Looks up the title, the per-category text views and the confirm button; only the confirm
     * button gets a click listener.
     */
    private void initView() {
        title = findViewById(R.id.title);
        dans = findViewById(R.id.dans);
        juns = findViewById(R.id.juns);
        xianj = findViewById(R.id.xianj);
        zfb = findViewById(R.id.zfb);
        hyk = findViewById(R.id.hyk);
        miand = findViewById(R.id.miand);
        dxw = findViewById(R.id.dxw);
        dix = findViewById(R.id.dix);
        shis = findViewById(R.id.shis);
        junx = findViewById(R.id.junx);
        xyk = findViewById(R.id.xyk);
        weix = findViewById(R.id.weix);
        qit = findViewById(R.id.qit);
        guaz = findViewById(R.id.guaz);
        zengs = findViewById(R.id.zengs);
        xiaof = findViewById(R.id.xiaof);
        qued = findViewById(R.id.qued);
        qued.setOnClickListener(this);
    }


    private void initData() {
        // The adapter starts with no list and receives the real one through setList below, once
        // the branch has settled which list to use.
        adapter=new YybbHjListAdapter(null,getContext());
        hjRecycle.setLayoutManager(new GridLayoutManager(getContext(), 2));
        hjRecycle.setAdapter(adapter);
        if (mType == TYPE_YYBB) {
            title.setText("营业报表合计");
        } else if (mType == TYPE_YYHZ) {
            title.setText("营业汇总合计");
            // Replaces the field with the reflected pairs; with the bean constructor the field
            // starts as an empty list, which reflect clears and refills.
            hjListBeans=reflect(hjBean);
        }
        adapter.setList(hjListBeans);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each declared field of obj becomes one entry, keyed by field name, with the value parsed
     * from its string form: an int field holding 12 gives "12" and then 12.0. A null obj, a null
     * field ("null" does not parse) or any non-numeric field makes the call return a new empty
     * list, although hjListBeans may already hold the entries added before the failure. Entry
     * order follows getDeclaredFields, which Java does not promise to match declaration order.
     */
    public List<YybjHjListBean> reflect(YybbHjNewItemBean obj) {
        try {
            Field[] fields = obj.getClass().getDeclaredFields(); //输出类中的所有属性名称
            hjListBeans.clear();
            for (int j = 0; j < fields.length; j++) {
                Field f = fields[j];
                f.setAccessible(true);         //允许对象访问该属性的权限
                YybjHjListBean bean = new YybjHjListBean();
                bean.setKey(f.getName());      //获得类中属性名称
                bean.setValue(Double.valueOf(String.valueOf(f.get(obj))));        //获得属性的值
                hjListBeans.add(bean);
            }
        } catch (Exception e) {
            return new ArrayList<>();
        }
        return hjListBeans;

    }

    /**
     * Same conversion as the overload above, applied to a YybbHjBean; this is the overload
     * initData calls for TYPE_YYHZ.
     */
    public List<YybjHjListBean> reflect(YybbHjBean obj) {
        try {
            Field[] fields = obj.getClass().getDeclaredFields(); //输出类中的所有属性名称
            hjListBeans.clear();
            for (int j = 0; j < fields.length; j++) {
                Field f = fields[j];
                f.setAccessible(true);         //允许对象访问该属性的权限
                YybjHjListBean bean = new YybjHjListBean();
                bean.setKey(f.getName());      //获得类中属性名称
                bean.setValue(Double.valueOf(String.valueOf(f.get(obj))));        //获得属性的值
                hjListBeans.add(bean);
            }
        } catch (Exception e) {
            return new ArrayList<>();
        }
        return hjListBeans;

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qued:
                dismiss();
                break;
        }
    }

}
