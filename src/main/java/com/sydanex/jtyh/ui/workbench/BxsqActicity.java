/*
 * Builds a reimbursement-request form with these parts: a header category picker, a free-text
 * reason, a growable list of expense-detail rows with a running total, and approver and
 * copy-recipient grids. onCreate binds views, registers with EventBus and asks BxsqPresenter for
 * approvers and types. bindSpr and bindLx are the public entry points that fill the people grids
 * and the type list. Pickers open as bottom popups, and onMessageEvent writes chosen values into
 * the TextView an event carries. Each detail row is both a child of llCgmxParent and an entry in
 * bxmxViews; the total, renumbering and submit logic read those rows, and submit sends rows and
 * people to the presenter as Gson JSON.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.CgsqSprAdapter;
import com.sydanex.jtyh.adapter.YjfkAlbumListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ApprovePersonsBean;
import com.sydanex.jtyh.net.Entity.BxspEventContentBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.SprBean;
import com.sydanex.jtyh.presenter.workbench.BxsqPresenter;
import com.sydanex.jtyh.selfUi.CustomDatePickerNyrPreviousPopWindow;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.SingleChoiceWheelPopWindow;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.BitmapUtils;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BxsqActicity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.cgsq_top)
    CustomTopView cgsqTop;
    @BindView(R.id.tv_bxlb)
    TextView tvBxlb;
    @BindView(R.id.et_bxsy)
    EditText etBxsy;
    @BindView(R.id.ll_cgmx_parent)
    LinearLayout llCgmxParent;
    @BindView(R.id.ll_zjmx)
    LinearLayout llZjmx;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.spr_recycle)
    RecyclerView sprRecycle;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    SingleChoiceWheelPopWindow popWindow;
    CustomDatePickerNyrPreviousPopWindow previousPopWindow;
    BxsqPresenter presenter;
    /**
     * Compared in onActivityResult; results arriving with any other request code are not treated
     * as picked images.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    YjfkAlbumListAdapter adapter;
    List<String> lxList;
    List<String> listData;
    /**
     * Used as the loop counter in sortBxmxItem, so after each renumbering pass it equals the
     * current row count.
     */
    int i;//报销明细data的序号；

    /**
     * Uses a plain Intent with no extras, so the form's starting state comes only from onCreate.
     */
    public static void jumpToCurrentPage(Context context) {
        Intent intent = new Intent(context, BxsqActicity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bxsq_layout);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; without it onMessageEvent would never receive
        // the date, category or fee-type events.
        EventBus.getDefault().register(this);
        initView();
        initData();
        initTopView();
        addBxmxItem();
    }

    private void initData() {
        presenter = new BxsqPresenter(this);
        // bindSpr dereferences sprAdapter and csrAdapter, which are created further down this
        // method, so any bindSpr call must come after initData returns.
        presenter.getPushLeaders();
        presenter.getBusinessType();
        progressHUD = new SVProgressHUD(this);
        // A single date popup serves every row; showNyrDatePop retargets it with setTimeView
        // before each show.
        previousPopWindow = new CustomDatePickerNyrPreviousPopWindow(this);
        previousPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Utils.turnDark(BxsqActicity.this, 1f);
            }
        });
        previousPopWindow.setOutsideTouchable(true);
        previousPopWindow.setFocusable(true);
        // The boolean is false for the approver adapter and true for the copy-recipient adapter.
        // Both grids lay out four people per row.
        sprAdapter = new CgsqSprAdapter(this, false);
        sprRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        sprRecycle.setAdapter(sprAdapter);
        csrAdapter = new CgsqSprAdapter(this, true);
        csrRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        csrRecycle.setAdapter(csrAdapter);
    }

    /**
     * Only these three controls register this activity here; the R.id.mLeftRl case in onClick
     * depends on how CustomTopView uses the listener passed in initTopView.
     */
    private void initView() {
        submit.setOnClickListener(this);
        llZjmx.setOnClickListener(this);
        tvBxlb.setOnClickListener(this);
    }

    List<View> bxmxViews = new ArrayList<View>();
    private int maxImgCount = 5;

    /**
     * Inflates one expense-detail row, appends it to the container, wires its date, fee-type and
     * amount controls, and returns it. The label comes from the row's index in the parent: a third
     * row has index 2 and is labelled "(3)". sortBxmxItem then renumbers every row and reinstalls
     * each delete handler.
     */
    public View addBxmxItem() {
        View view = LayoutInflater.from(this).inflate(R.layout.bxsq_bxmx_layout, null);
        llCgmxParent.addView(view);
        final TextView bxFsrq = view.findViewById(R.id.bx_fsrq);
        final TextView bxFylx = view.findViewById(R.id.bx_fylx);
        final TextView bxFyje = view.findViewById(R.id.bx_fyje);
        final TextView bxIndex = view.findViewById(R.id.bx_index);
        final TextView tvDelete = view.findViewById(R.id.tv_delete);
        final EditText bxFymx = view.findViewById(R.id.bx_fymx);
        bxFymx.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 解决scrollview嵌套edittext滑动冲突
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        bxFsrq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNyrDatePop(bxFsrq);
            }
        });
        bxFylx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFylxTypeChoice(bxFylx);
            }
        });
        // Any edit to this row's amount recomputes the total across all rows, not just this one.
        bxFyje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                initTotalPrice();
            }
        });
        // getParent is non-null only because the view was added to llCgmxParent above; moving this
        // before addView would throw.
        int position = ((ViewGroup) view.getParent()).indexOfChild(view);
        bxIndex.setText(getStrings(R.string.bxmx) + "（" + (position + 1) + "）");
        // The row at index 0 never shows a delete control, so the form always keeps at least that
        // row.
        if (position == 0) {
            tvDelete.setVisibility(View.GONE);
        }
        // bxmxViews must stay in step with the container, because the total and submit iterate
        // this list, not the layout's children.
        bxmxViews.add(view);
        sortBxmxItem(llCgmxParent);
        return view;
    }

    /**
     * Sums the amount field of each row; blank fields count as 0, e.g. 12.5, blank and 30 show
     * "42.5". Non-blank text that does not parse as a double also counts as 0.
     */
    private void initTotalPrice() {
        double price = 0.0;
        for (View v : bxmxViews) {
            TextView bxFyje = v.findViewById(R.id.bx_fyje);
            if (!TextUtils.isEmpty(bxFyje.getText().toString())) {
                try {
                    price += Double.valueOf(bxFyje.getText().toString());
                } catch (NumberFormatException e) {
                    // Partial input such as "." adds nothing until it becomes a number.
                }
            }
        }
        // With every amount blank this shows "0.0".
        tvTotalPrice.setText(String.valueOf(price));

    }

    /**
     * Copies into a fresh lxList, so later changes to the caller's list do not reach the pickers.
     * A null list throws NullPointerException in the loop. The category and fee-type popups share
     * this one list.
     */
    public void bindLx(List<String> data) {
        lxList = new ArrayList<>();
        for (String s : data) {
            lxList.add(s);
        }
    }

    /**
     * Returns silently while lxList is null or empty, so tapping the category before bindLx has
     * run does nothing.
     */
    private void showBxlxTypeChoice() {
        if (lxList == null || lxList.size() == 0) {
            return;
        }
        // Builds a new popup on each call and replaces popWindow. The integer argument is 2 here
        // and 3 in the fee-type picker.
        popWindow = new SingleChoiceWheelPopWindow(this, lxList, 2);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Utils.turnDark(BxsqActicity.this, 1f);
            }
        });
        popWindow.setOutsideTouchable(false);
        if (popWindow == null) {
            Toast.makeText(this, getStrings(R.string.hqbxlxsb), Toast.LENGTH_SHORT).show();
            return;
        }
        // Closes the soft keyboard before the bottom-anchored wheel appears, so it is not left
        // open behind the popup.
        hideInput();
        popWindow.setFocusable(true);
        popWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        // Paired with the 1f call in the dismiss listener, which runs however the popup closes.
        Utils.turnDark(this, 0.5f);
    }

    /**
     * Works like showBxlxTypeChoice but hands the tapped row's TextView to the popup through
     * setView. The TYPE_BXSQ_FYLX branch of onMessageEvent writes into whatever TextView the event
     * carries in objValue2.
     */
    private void showFylxTypeChoice(TextView view) {
        if (lxList == null || lxList.size() == 0) {
            return;
        }
        popWindow = new SingleChoiceWheelPopWindow(this, lxList, 3);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Utils.turnDark(BxsqActicity.this, 1f);
            }
        });
        popWindow.setOutsideTouchable(false);
        hideInput();
        popWindow.setView(view);
        popWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    /**
     * Returns four fixed labels. Each call replaces the shared listData field, which creatfYlxData
     * also overwrites.
     */
    private List<String> creatBxlxData() {
        listData = new ArrayList<>();
        listData.add(getStrings(R.string.clf));
        listData.add(getStrings(R.string.jtf));
        listData.add(getStrings(R.string.zdf));
        listData.add(getStrings(R.string.qit));
        return listData;
    }

    /**
     * Returns eleven fixed fee-type labels in display order, in a new list stored in listData.
     */
    private List<String> creatfYlxData() {
        listData = new ArrayList<>();
        listData.add(getStrings(R.string.fjp));
        listData.add(getStrings(R.string.hcp));
        listData.add(getStrings(R.string.qcp));
        listData.add(getStrings(R.string.dsf));
        listData.add(getStrings(R.string.zsf));
        listData.add(getStrings(R.string.cyf));
        listData.add(getStrings(R.string.lpf));
        listData.add(getStrings(R.string.hdf));
        listData.add(getStrings(R.string.txf));
        listData.add(getStrings(R.string.buz));
        listData.add(getStrings(R.string.qit));
        return listData;
    }

    /**
     * Renumbers every row from 1 in layout order and replaces each row's delete listener, so
     * labels stay contiguous after removals. For example, deleting the second of three rows
     * relabels the old third row as "(2)".
     */
    private void sortBxmxItem(LinearLayout linearLayout) {
        for (i = 0; i < linearLayout.getChildCount(); i++) {
            final View viewItem = linearLayout.getChildAt(i);
            TextView bxIndex = viewItem.findViewById(R.id.bx_index);
            bxIndex.setText(getStrings(R.string.bxmx) + "（" + (i + 1) + "）");
            TextView tvDelete = viewItem.findViewById(R.id.tv_delete);
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A delete is ignored while only one row remains. The view leaves the layout
                    // first so renumbering sees the new child count. It then leaves bxmxViews
                    // before the total is recomputed, so its amount is excluded.
                    if (linearLayout.getChildCount() > 1) {
                        linearLayout.removeView(viewItem);
                        sortBxmxItem(linearLayout);
                        bxmxViews.remove(viewItem);
                        initTotalPrice();
                    }
                }
            });
        }
    }

    /**
     * Points the shared date popup at this row's date TextView before showing it; the TYPE_RQXZ_R
     * branch writes into the view carried in objValue6.
     */
    public void showNyrDatePop(TextView time) {
        hideInput();
        previousPopWindow.setTimeView(time);
        previousPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        previousPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(getStrings(R.string.baox), this);
        cgsqTop.initData(customTopBean);
        cgsqTop.notifyDataSetChanged();
    }

    CgsqSprAdapter sprAdapter;
    CgsqSprAdapter csrAdapter;
    List<SprBean> sprList = new ArrayList<>();
    List<SprBean> csrList = new ArrayList<>();
    @BindView(R.id.gl_spr)
    GridLayout glSpr;
    @BindView(R.id.gl_csr)
    GridLayout glCsr;
    @BindView(R.id.csr_recycle)
    RecyclerView csrRecycle;

    /**
     * Splits people by 类型: 0 goes to the approver grid, 1 to the copy-recipient grid, and any
     * other value is dropped. Both lists are cleared first, so each call replaces rather than
     * appends. Submit later reads these same lists.
     */
    public void bindSpr(List<SprBean> list) {
        sprList.clear();
        csrList.clear();
        for (SprBean bean : list) {
            if (bean.get类型() == 0) {
                sprList.add(bean);
            } else if (bean.get类型() == 1) {
                csrList.add(bean);
            }
        }
        sprAdapter.setList(sprList);
        sprAdapter.notifyDataSetChanged();
        csrAdapter.setList(csrList);
        csrAdapter.notifyDataSetChanged();
    }

    //关闭软键盘
    protected void hideInput() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window's decor view has not been created yet, and then
        // there is nothing to hide.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    SVProgressHUD progressHUD;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate; without it EventBus would keep delivering to, and
        // referencing, the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                for (ImageItem imageItem : images) {
                    // itemcount is a field and is never reset, so file names continue across
                    // picks. Two images give 1.jpg and 2.jpg, and a later single pick gives 3.jpg.
                    itemcount++;
                    File file;
                    String dir = Environment.getExternalStorageDirectory() + "/Jtyh/yjfk/";
                    File parentFile = new File(dir);
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    file = new File(Environment.getExternalStorageDirectory() + "/Jtyh/yjfk/", itemcount + ".jpg");
                    Bitmap bitmap = BitmapFactory.decodeFile(imageItem.path);
                    // An undecodable image ends the loop with a toast; images already handled in
                    // this batch stay in files.
                    if (bitmap == null) {
                        Toast.makeText(this, getString(R.string.whqdtuzy), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    BitmapUtils.compressBmpToFile(bitmap, file);
                    files.add(file);
                    adapter.setList(files);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // Reached when the result code matches but data is null or the request code is not
                // REQUEST_CODE_SELECT.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }


    List<File> files = new ArrayList<>();
    int itemcount = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue messageEvent) {
        switch (messageEvent.type) {
            case EventBusValue.TYPE_RQXZ_R:
                String value6 = String.valueOf(messageEvent.objValue);
                // The target is only null-checked; if objValue6 is not a TextView, the cast throws
                // ClassCastException.
                if (messageEvent.objValue6 != null) {
                    ((TextView) messageEvent.objValue6).setText(StringUtils.getText(value6));
                }
                break;
            case EventBusValue.TYPE_BXSQ_BXLX:
                // 报销类别
                String valueBxlb = String.valueOf(messageEvent.objValue);
                // The category has a single header field, so this event needs no target view.
                tvBxlb.setText(StringUtils.getText(valueBxlb));
                break;
            case EventBusValue.TYPE_BXSQ_FYLX:
                String value2 = String.valueOf(messageEvent.objValue);
                if (messageEvent.objValue2 != null) {
                    ((TextView) messageEvent.objValue2).setText(StringUtils.getText(value2));
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.submit:
                // Rows are checked in bxmxViews order. The first row with an empty category, fee
                // type, date or amount, or an amount that does not parse as a double, aborts the
                // whole submit with a toast, and nothing is sent. The category check repeats
                // inside the loop for every row.
                List<BxspEventContentBean> contentBean = new ArrayList<>();
                for (View view : bxmxViews) {
                    TextView bxFylx = view.findViewById(R.id.bx_fylx);
                    TextView bxFsrq = view.findViewById(R.id.bx_fsrq);
                    EditText bxFyje = view.findViewById(R.id.bx_fyje);
                    EditText bxFymx = view.findViewById(R.id.bx_fymx);
                    if (TextUtils.isEmpty(tvBxlb.getText().toString())
                            || TextUtils.isEmpty(bxFylx.getText().toString())
                            || TextUtils.isEmpty(bxFsrq.getText().toString())
                            || TextUtils.isEmpty(bxFyje.getText().toString())) {
                        Toast.makeText(this, getStrings(R.string.qtxwzbxmx), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        BxspEventContentBean bxspEventContentBean = new BxspEventContentBean();
                        // The date text passes through DateUtils.toHengMode before storage, and
                        // the fee type is stored through setRemark.
                        bxspEventContentBean.setProduceDate(DateUtils.toHengMode(bxFsrq.getText().toString()));
                        try {
                            bxspEventContentBean.setCostAmount(Double.valueOf(bxFyje.getText().toString()));
                        } catch (NumberFormatException e) {
                            Toast.makeText(this, getStrings(R.string.qtxwzbxmx), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        bxspEventContentBean.setCostDescription(StringUtils.getText(bxFymx.getText().toString()));
                        bxspEventContentBean.setRemark(bxFylx.getText().toString());
                        bxspEventContentBean.setTickets("");
                        contentBean.add(bxspEventContentBean);
                    }
                }
                // Two valid rows give a JSON array of two BxspEventContentBean objects.
                String content = NimApplication.gson.toJson(contentBean);
                // Approvers are added before copy recipients. Authority carries 类型, so after
                // bindSpr's split approvers send 0 and copy recipients send 1.
                List<ApprovePersonsBean> personBeans = new ArrayList<ApprovePersonsBean>();
                for (SprBean sprBean : sprList) {
                    ApprovePersonsBean personsBean = new ApprovePersonsBean();
                    personsBean.setName(sprBean.get姓名());
                    personsBean.setPhone(sprBean.get手机());
                    personsBean.setAuthority(sprBean.get类型());
                    personsBean.setDepartment(sprBean.get部门());
                    personBeans.add(personsBean);
                }
                for (SprBean sprBean : csrList) {
                    ApprovePersonsBean personsBean = new ApprovePersonsBean();
                    personsBean.setName(sprBean.get姓名());
                    personsBean.setPhone(sprBean.get手机());
                    personsBean.setAuthority(sprBean.get类型());
                    personsBean.setDepartment(sprBean.get部门());
                    personBeans.add(personsBean);
                }
                String person = NimApplication.gson.toJson(personBeans);
                // The reason text is sent as typed, even when empty, and the category is sent as
                // its visible label text.
                presenter.createApprove(content, person, etBxsy.getText().toString(), tvBxlb.getText().toString());
                break;
            case R.id.ll_zjmx:
                addBxmxItem();
                break;
            case R.id.tv_bxlb:
                showBxlxTypeChoice();

                break;
        }
    }
}
