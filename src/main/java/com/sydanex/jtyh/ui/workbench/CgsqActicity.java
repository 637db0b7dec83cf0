/*
 * Screen for filling in a purchase request. It stacks item-detail forms inside llCgmxParent,
 * attaches up to five compressed photos, takes a type from a wheel popup and a delivery date from
 * a date popup, and lists approvers and copy recipients in two four-column grids. onCreate binds
 * views, registers with EventBus, wires listeners, asks CgsqPresenter for leaders and types, and
 * adds the first detail form. bindSpr and bindLx fill the grids and build the type popup, and
 * onMessageEvent writes the chosen date and type back into their fields. On submit every detail
 * form is checked and turned into JSON along with the person lists, then handed to
 * presenter.createApprove.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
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
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.CgsqSprAdapter;
import com.sydanex.jtyh.adapter.YjfkAlbumListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ApprovePersonsBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.EventContentBean;
import com.sydanex.jtyh.net.Entity.SprBean;
import com.sydanex.jtyh.presenter.workbench.CgsqPresenter;
import com.sydanex.jtyh.selfUi.CustomDatePickerNyrFuturePopWindow;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.SingleChoiceWheelPopWindow;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.BitmapUtils;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.PandingItemDecoration;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 *采购申请
 */
public class CgsqActicity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_sqsy)//申请事由
            EditText etSqsy;
    @BindView(R.id.tv_cglx)//采购类型
            TextView tvCglx;
    @BindView(R.id.et_remark)//备注
            EditText etRemark;
    @BindView(R.id.csr_recycle)//抄送人网格布局
            RecyclerView csrRecycle;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.gl_spr)
    GridLayout glSpr;//审批人
    /**
     * Loop counter kept as a field and shared by sortItem and sortCgmxItem; each call restarts it
     * at 0, so its value only matters inside a running loop.
     */
    int currentIndex;
    @BindView(R.id.gl_csr)
    GridLayout glCsr;//抄送人
    @BindView(R.id.cgsq_top)
    CustomTopView cgsqTop;
    @BindView(R.id.ll_zjmx)
    LinearLayout llZjmx;//添加采购明细
    @BindView(R.id.ll_cgmx_parent)
    LinearLayout llCgmxParent;//采购明细布局
    @BindView(R.id.fuj_recycle)
    RecyclerView fujRecycle;
    @BindView(R.id.tv_qwjfrq)
    TextView tvQwjfrq;//期望交付日期
    @BindView(R.id.ll_root)
    LinearLayout llRoot;//根布局
    @BindView(R.id.spr_recycle)
    RecyclerView sprRecycle;
    /**
     * sprViews, csrViews and cgmxViews track the children added to glSpr, glCsr and llCgmxParent;
     * delete handlers remove entries so that submit only walks forms still on screen.
     */
    List<View> sprViews = new ArrayList<>();
    List<View> csrViews = new ArrayList<>();
    List<View> cgmxViews = new ArrayList<>();
    //类型+获取类型
    SingleChoiceWheelPopWindow popWindow;
    List<String> listData;
    /*
    展示相册
     */
    YjfkAlbumListAdapter adapter;
    /**
     * starxc subtracts the attachments already shown, so with 2 attached the picker allows 3 more.
     */
    private int maxImgCount = 5; // 允许选择图片最大数
    /**
     * Matched in onActivityResult to recognise the image picker's reply.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    //期望交付日期选择
    CustomDatePickerNyrFuturePopWindow nyrFuturePopWindow;
    /**
     * Running number used to name compressed files 1.jpg, 2.jpg and so on across every pick while
     * this activity lives.
     */
    int itemcount = 0;
    /**
     * Accumulates every compressed attachment; the whole list is handed to the album adapter after
     * each addition.
     */
    List<File> files = new ArrayList<>();
    SVProgressHUD progressHUD;
    CgsqPresenter presenter;
    /**
     * Filled by bindSpr and read by submit, where both lists become ApprovePersonsBean entries.
     */
    List<SprBean> sprList = new ArrayList<>();
    List<SprBean> csrList = new ArrayList<>();
    CgsqSprAdapter sprAdapter;
    CgsqSprAdapter csrAdapter;
    /**
     * Child index of the item most recently added by addSprItem or addCsrItem.
     */
    int sprItemIndex;

    public static void jumpToCurrentPage(Context context) {
        context.startActivity(new Intent(context, CgsqActicity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgsq_layout);
        // Fields must be bound before initView and initData touch them; the EventBus registration
        // is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initData();
        initTopView();
        // Runs last so the form opens with one detail block whose delete link is hidden.
        addCgmxItem();
    }

    private void initData() {
        presenter = new CgsqPresenter(this);
        presenter.getPushLeaders();
        presenter.getBusinessType();
        progressHUD = new SVProgressHUD(this);
        //需求交付时间
        nyrFuturePopWindow = new CustomDatePickerNyrFuturePopWindow(this);
        // showNyrDatePop dims the window to 0.5; this listener restores full brightness whenever
        // the popup closes.
        nyrFuturePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(CgsqActicity.this, 1f);
            }
        });
        // Outside-touchable plus focusable lets the popup take input focus and react to touches
        // outside its area.
        nyrFuturePopWindow.setOutsideTouchable(true);
        nyrFuturePopWindow.setFocusable(true);
        //网格布局
        sprAdapter = new CgsqSprAdapter(this, false);
        sprRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        sprRecycle.setAdapter(sprAdapter);
        csrAdapter = new CgsqSprAdapter(this, true);
        csrRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        csrRecycle.setAdapter(csrAdapter);

    }

    private void initView() {
        tvCglx.setOnClickListener(this);
        submit.setOnClickListener(this);
        tvQwjfrq.setOnClickListener(this);
        llZjmx.setOnClickListener(this);
        // The album starts empty; the inflated footer below is the add-photo tile, and tapping its
        // image opens the picker.
        adapter = new YjfkAlbumListAdapter(new ArrayList<File>(), this);
        fujRecycle.setLayoutManager(new GridLayoutManager(this, 5));
        // Five columns with padding, matching the five-image limit so the attachments fit one row.
        fujRecycle.addItemDecoration(new PandingItemDecoration(5));
        View explain_ll_album_footer = LayoutInflater.from(this).inflate(R.layout.activity_yjfk_album_item_layout, null);
        ImageView album_iv = explain_ll_album_footer.findViewById(R.id.album_iv);
        album_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                starxc();

            }
        });
        adapter.setmFooterView(explain_ll_album_footer);
        fujRecycle.setAdapter(adapter);

    }

    /*
     *添加采购明细
     */
    public View addCgmxItem() {
        // Inflated without a parent and then added, so indexOfChild afterwards returns the new
        // form's position.
        View view = LayoutInflater.from(this).inflate(R.layout.cgsq_cgmx_layout, null);
        llCgmxParent.addView(view);
        TextView cg_index = view.findViewById(R.id.cg_index);
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        EditText cg_beiz = view.findViewById(R.id.cg_beiz);
        //触摸冲突
        cg_beiz.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        // Position after insertion, e.g. the third form gets index 2 and the label shows (3).
        int indexItem = ((ViewGroup) view.getParent()).indexOfChild(view);
        cg_index.setText(getStrings(R.string.cgmx) + "（" + (indexItem + 1) + "）");
        // The first form cannot be removed; sortCgmxItem's delete handler also refuses to remove
        // the last remaining form.
        if (indexItem == 0) {
            tv_delete.setVisibility(View.GONE);
        }

        cgmxViews.add(view);
        // Relabels every form and rebinds every delete link so numbering stays contiguous.
        sortCgmxItem(llCgmxParent);

        return view;
    }

    private void showTypeChoice() {

        // popWindow stays null until bindLx has run, in which case a toast is shown instead.
        if (popWindow != null) {
            hideInput();
            popWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
            popWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
            // Dims the window to half brightness; the dismiss listener set in bindLx brings it
            // back to 1.
            Utils.turnDark(this, 0.5f);
        } else {
            Toast.makeText(this,getStrings(R.string.hqcglxsb), Toast.LENGTH_SHORT).show();
        }

    }

    public void bindLx( List<String> listData) {
        // Each call builds a fresh popup from the given list, replacing any earlier one.
        popWindow = new SingleChoiceWheelPopWindow(this, listData, 1);
        popWindow.setOutsideTouchable(true);
        popWindow.setFocusable(true);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(CgsqActicity.this, 1);
            }
        });
    }


    private List<String> creatData() {
        listData = new ArrayList<>();

        listData.add(getStrings(R.string.bgyp));
        listData.add(getStrings(R.string.huop));
        listData.add(getStrings(R.string.qit));
        return listData;
    }

    public void starxc() {
        // Limit is recomputed on every open from the current attachment count.
        ImagePicker.getInstance().setSelectLimit(maxImgCount - adapter.getList().size());
        Intent intent = new Intent(this, ImageGridActivity.class);
        // The picker's answer comes back through onActivityResult with REQUEST_CODE_SELECT.
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    /**
     * 添加审批人
     */
    public View addSprItem() {
        View view = LayoutInflater.from(this).inflate(R.layout.shenp_user_add_item_layout, null);
        glSpr.addView(view);
        sprViews.add(view);
        // Re-sorting after the append updates arrows and delete handlers to include the new child.
        sortItem(glSpr);
        ImageView item_add = view.findViewById(R.id.img_add);
        item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        sprItemIndex = ((ViewGroup) view.getParent()).indexOfChild(view);

        return view;
    }

    /**
     * 添加抄送人
     */
    public View addCsrItem() {
        View view = LayoutInflater.from(this).inflate(R.layout.shenp_user_add_item_layout, null);
        glCsr.addView(view);
        csrViews.add(view);
        sortItem(glCsr);
        ImageView item_add = view.findViewById(R.id.img_add);
        item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the add icon of a copy-recipient item appends another item to glCsr.
                addCsrItem();
            }
        });
        sprItemIndex = ((ViewGroup) view.getParent()).indexOfChild(view);
        return view;
    }

    private void sortItem(GridLayout gridLayout) {
        for (currentIndex = 0; currentIndex < gridLayout.getChildCount(); currentIndex++) {
            final View viewItem = gridLayout.getChildAt(currentIndex);
            ImageView item_delete = viewItem.findViewById(R.id.img_delete);
            ImageView item_jiant = viewItem.findViewById(R.id.img_jiant);
            //最后一个箭头消失
            if (currentIndex < gridLayout.getChildCount() - 1) {
                item_jiant.setVisibility(View.VISIBLE);
            } else {
                item_jiant.setVisibility(View.INVISIBLE);
            }

            // Each sort rebinds the handler, capturing the current child and its grid.
            item_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A grid always keeps at least one child.
                    if (gridLayout.getChildCount() > 1) {
                        gridLayout.removeView(viewItem);
                        // Re-sorting recomputes arrows for the shrunken grid; the view is then
                        // dropped from whichever tracking list belongs to that grid.
                        sortItem(gridLayout);
                        if (gridLayout == glSpr) {
                            sprViews.remove(viewItem);
                        } else if (gridLayout == glCsr) {
                            csrViews.remove(viewItem);
                        }
                    }
                }
            });
        }
    }

    private void sortCgmxItem(LinearLayout linearLayout) {
        for (currentIndex = 0; currentIndex < linearLayout.getChildCount(); currentIndex++) {
            final View viewItem = linearLayout.getChildAt(currentIndex);
            TextView tv_delete = viewItem.findViewById(R.id.tv_delete);
            TextView cg_index = viewItem.findViewById(R.id.cg_index);
            // Renumbers from position, e.g. deleting form (2) of three turns the former (3) into
            // (2).
            cg_index.setText(getStrings(R.string.cgmx) + "（" + (currentIndex + 1) + "）");

            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (linearLayout.getChildCount() > 1) {
                        linearLayout.removeView(viewItem);
                        sortCgmxItem(linearLayout);
                        // Removing from cgmxViews keeps deleted forms out of submit.
                        cgmxViews.remove(viewItem);
                    }

                }
            });
        }
    }

    public void showNyrDatePop() {
        // Closes the soft keyboard first so the popup at the bottom is not covered.
        hideInput();
        nyrFuturePopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        nyrFuturePopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    private void initTopView() {
        CustomTopBean mCustomTopBean = new CustomTopBean(getStrings(R.string.caig), this);
        cgsqTop.initData(mCustomTopBean);
        cgsqTop.notifyDataSetChanged();
    }

    public void bindSpr(List<SprBean> data) {
        // Cleared first so a repeated call replaces the grids' contents instead of appending.
        sprList.clear();
        csrList.clear();
        for (SprBean sprBean : data) {
            // Split by get类型(): 0 goes to approvers, 1 to copy recipients, any other value is
            // dropped.
            if (sprBean.get类型() == 0) {
                sprList.add(sprBean);
            } else if (sprBean.get类型() == 1) {
                csrList.add(sprBean);
            }
        }
        sprAdapter.setList(sprList);
        sprAdapter.notifyDataSetChanged();
        csrAdapter.setList(csrList);
        csrAdapter.notifyDataSetChanged();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /*
     * 压缩选择的图片并加入附件列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker's RESULT_CODE_ITEMS is handled; any other result code is ignored without
        // a message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Selected items come back under the picker's "extra_result_items" extra.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                //循环压缩   获取  压缩路径
                for (ImageItem item : images) {
                    itemcount = itemcount + 1;
                    // Compressed copies go under /Jtyh/yjfk/ on external storage; the folder is
                    // created on first use.
                    File parentFile = new File(Environment.getExternalStorageDirectory() + "/Jtyh/yjfk/");
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    File thumbnailFile = new File(Environment.getExternalStorageDirectory() + "/Jtyh/yjfk/", itemcount + ".jpg");

                    Bitmap bitmap = BitmapFactory.decodeFile(item.path);
                    // An undecodable image shows a toast and ends the loop, so later images in the
                    // same pick are skipped while earlier ones stay attached.
                    if (bitmap == null) {
                        Toast.makeText(this, getString(R.string.whqdtuzy), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Each image is compressed into its numbered file, appended to files, and the
                    // adapter refreshed with the full list.
                    BitmapUtils.compressBmpToFile(bitmap,thumbnailFile);
                    files.add(thumbnailFile);
                    adapter.setList(files);
                    adapter.notifyDataSetChanged();
                }
            } else {
                // Reached when the result carries no data or the request code differs.
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Delivered on the main thread, so the handler can set view text directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue messageEvent) {
        switch (messageEvent.type) {
            case EventBusValue.TYPE_RQXZ_R://期望交付日期
                // String.valueOf turns a null objValue into the text "null".
                String time = String.valueOf(messageEvent.objValue);
                tvQwjfrq.setText(StringUtils.getText(time));
                break;
            case EventBusValue.TYPE_CGSQ_CGLX://采购类型
                String type = String.valueOf(messageEvent.objValue);
                tvCglx.setText(StringUtils.getText(type));
                break;
            default:
                break;
        }
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window has a decor view; the keyboard call is then
        // skipped.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cglx:
                showTypeChoice();
                break;
            case R.id.tv_qwjfrq://choose
                showNyrDatePop();
                break;
            case R.id.ll_zjmx://添加采购明细

                addCgmxItem();

                break;
            case R.id.submit://提交
                // Every detail form must have name, spec, quantity, unit and price filled; remark
                // is optional, and the first incomplete form aborts with a toast.
                List<EventContentBean> list = new ArrayList<>();
                for (View cgmxView : cgmxViews) {
                    EditText cg_name = cgmxView.findViewById(R.id.cg_name);
                    EditText cg_guig = cgmxView.findViewById(R.id.cg_guig);
                    EditText cg_shul = cgmxView.findViewById(R.id.cg_shul);
                    EditText cg_danw = cgmxView.findViewById(R.id.cg_danw);
                    EditText cg_jiag = cgmxView.findViewById(R.id.cg_jiag);//价格
                    EditText cg_beiz = cgmxView.findViewById(R.id.cg_beiz);//备注
                    if (!TextUtils.isEmpty(cg_name.getText().toString()) && !TextUtils.isEmpty(cg_guig.getText().toString()) && !TextUtils.isEmpty(cg_shul.getText().toString()) && !TextUtils.isEmpty(cg_danw.getText().toString()) && !(TextUtils.isEmpty(cg_jiag.getText().toString()))) {
                        // Delivery date, reason and type are checked inside the loop, once per
                        // form; llCgmxParent always holds at least one form, so these checks
                        // always run.
                        if (TextUtils.isEmpty(tvQwjfrq.getText().toString())) {
                            Toast.makeText(this, getStrings(R.string.qtxqwjfrq), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (TextUtils.isEmpty(etSqsy.getText().toString())) {
                            Toast.makeText(this, getStrings(R.string.qtxsqsy), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (TextUtils.isEmpty(tvCglx.getText().toString())) {
                            Toast.makeText(this, getStrings(R.string.qtxcglx), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        EventContentBean eventContentBean = new EventContentBean();
                        eventContentBean.setGoodsName(cg_name.getText().toString());
                        eventContentBean.setGoodsModel(cg_guig.getText().toString());
                        try {
                            // Quantity and price must parse as whole ints: "12" passes, while
                            // "9.9" or a value beyond int range throws NumberFormatException and
                            // aborts with a toast.
                            eventContentBean.setQuantity(Integer.valueOf(cg_shul.getText().toString()));
                            eventContentBean.setUnit(cg_danw.getText().toString());
                            eventContentBean.setPrice(Integer.valueOf(cg_jiag.getText().toString()));
                        } catch (NumberFormatException e) {
                            Toast.makeText(this, getStrings(R.string.qtxwzcgmx), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Every item carries the same delivery date, converted by
                        // DateUtils.toHengMode.
                        eventContentBean.setRequiredDate(DateUtils.toHengMode(tvQwjfrq.getText().toString()));
                        eventContentBean.setRemark(cg_beiz.getText().toString());
                        list.add(eventContentBean);

                    } else {
                        Toast.makeText(this,getStrings(R.string.qtxwzcgmx), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Items are serialised with the app-wide Gson instance.
                String contents = NimApplication.gson.toJson(list);
                List<ApprovePersonsBean> persons = new ArrayList<>();
                // Approvers are added first, then copy recipients; setAuthority copies get类型(), so
                // 0 and 1 still tell the two groups apart in the JSON.
                for (SprBean spr : sprList) {
                    ApprovePersonsBean approvePersons = new ApprovePersonsBean();
                    approvePersons.setName(spr.get姓名());
                    approvePersons.setPhone(spr.get手机());
                    approvePersons.setAuthority(spr.get类型());
                    approvePersons.setDepartment(spr.get部门());
                    persons.add(approvePersons);
                }
                for (SprBean spr : csrList) {
                    ApprovePersonsBean approvePersons = new ApprovePersonsBean();
                    approvePersons.setName(spr.get姓名());
                    approvePersons.setPhone(spr.get手机());
                    approvePersons.setAuthority(spr.get类型());
                    approvePersons.setDepartment(spr.get部门());
                    persons.add(approvePersons);
                }

                String personsS = NimApplication.gson.toJson(persons);

                // The presenter receives the item JSON, the persons JSON, and the raw reason and
                // type text.
                presenter.createApprove(contents, personsS, etSqsy.getText().toString(), tvCglx.getText().toString());

                break;
            // Handles the top bar's left area, which closes the screen.
            case R.id.mLeftRl:
                finish();
                break;
            default:
                break;
        }
    }
}
