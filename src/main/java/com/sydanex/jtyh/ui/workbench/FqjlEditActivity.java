/*
 * Edits a room record form. The static jumptoCurrentPage methods store a bill key, a record bean
 * and an optional item bean, then start the activity; onCreate builds the form either from those
 * statics or from a draft kept in preferences. Ten sections hold rows of wine or staff entries,
 * and each section keeps a container layout, a list of row views and a list of beans that line up
 * by position. Row dialogs send their results through EventBus to onMessageEvent, which replaces
 * the row text and the bean at the position the dialog reports. getContent reads the form back
 * into a new bean. On save that bean goes to the presenter; on leaving it is stored as a Base64
 * JSON draft, but only when it differs from the opening bean.
 */
package com.sydanex.jtyh.ui.workbench;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.FqjlEditBean;
import com.sydanex.jtyh.net.Entity.JrzfItemBean;
import com.sydanex.jtyh.net.Entity.fqjl.CashierArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.GetWineArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.GiftArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.Groups2Bean;
import com.sydanex.jtyh.net.Entity.fqjl.OpenWineArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.PrinceArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.SaleWineArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.SaveWineArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.SijiuArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.WaiterArrBean;
import com.sydanex.jtyh.presenter.workbench.FqjlPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.LastInputEditText;
import com.sydanex.jtyh.selfUi.dialog.FwyxzDialog;
import com.sydanex.jtyh.selfUi.dialog.KjmDialog;
import com.sydanex.jtyh.selfUi.dialog.MdyxzDialog;
import com.sydanex.jtyh.selfUi.dialog.TipDialog;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.BASE64Utils;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.PreferenceUtil;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.WaterMarkUtil;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener so that the date, time, guest count and payment fields and the top
 * bar ids all share the one onClick switch.
 */
public class FqjlEditActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.fqjl_edit_top)
    CustomTopView fqjlEditTop;
    @BindView(R.id.ll_kjm)
    LinearLayout llKjm;
    @BindView(R.id.ll_tjm)
    LinearLayout llTjm;
    @BindView(R.id.ll_cjm)
    LinearLayout llCjm;
    @BindView(R.id.ll_xjm)
    LinearLayout llXjm;
    @BindView(R.id.ll_zpm)
    LinearLayout llZpm;
    @BindView(R.id.ll_shaoy)
    LinearLayout llShaoy;
    @BindView(R.id.ll_sjy)
    LinearLayout llSjy;
    @BindView(R.id.ll_mdy)
    LinearLayout llMdy;
    @BindView(R.id.ll_fwy)
    LinearLayout llFwy;
    @BindView(R.id.ll_fwry)
    LinearLayout llFwry;
    @BindView(R.id.jlmc)
    LastInputEditText jlmc;
    @BindView(R.id.fjhm)
    TextView fjhm;
    @BindView(R.id.khmc)
    LastInputEditText khmc;
    @BindView(R.id.riq)
    TextView riq;
    @BindView(R.id.dfrmc)
    LastInputEditText dfrmc;
    @BindView(R.id.zfkmc)
    TextView zfkmc;
    @BindView(R.id.ddsj)
    TextView ddsj;
    @BindView(R.id.lcsj)
    TextView lcsj;
    @BindView(R.id.mdfs)
    TextView mdfs;
    @BindView(R.id.mdje)
    LastInputEditText mdje;
    @BindView(R.id.rhje)
    LastInputEditText rhje;
    @BindView(R.id.cis)
    LastInputEditText cis;
    @BindView(R.id.jdyw)
    LastInputEditText jdyw;
    @BindView(R.id.ywsl)
    LastInputEditText ywsl;
    @BindView(R.id.ggsl)
    LastInputEditText ggsl;
    @BindView(R.id.xjyrs)
    LastInputEditText xjyrs;
    @BindView(R.id.fjqk)
    LastInputEditText fjqk;
    /**
     * Created in initData; it receives the serialized form when the user saves.
     */
    FqjlPresenter presenter;


    /**
     * Static so that jumptoCurrentPage can hand it over before the activity exists. It is the
     * baseline both for filling the form and for deciding whether a draft needs saving.
     */
    static FqjlEditBean mEditBean;
    /**
     * Optional. When it is present and its bill number has not been used before, initData copies
     * the customer, booker, start time and date from it.
     */
    static JrzfItemBean mJrzfItemBean;
    /**
     * Child position of the newest row in each section, read right after the row is appended, so
     * it equals the row count minus one; it is used only to label that row.
     */
    int kjmItemIndex;
    int tjmItemIndex;
    int xjmItemIndex;
    int cjmItemIndex;
    int fwryItemIndex;
    int fwyItemIndex;
    int shaoyItemIndex;
    int sjyItemIndex;
    int mdyItemIndex;
    int zpmItemIndex;
    /**
     * Row views for each section, in the same order as the container's children; onMessageEvent
     * looks rows up here by the position a dialog reports.
     */
    List<View> kjmViews = new ArrayList<>();
    List<View> cjmViews = new ArrayList<>();
    List<View> xjmViews = new ArrayList<>();
    List<View> tjmViews = new ArrayList<>();
    List<View> fwryViews = new ArrayList<>();
    List<View> fwyViews = new ArrayList<>();
    List<View> shaoyViews = new ArrayList<>();
    List<View> sjyViews = new ArrayList<>();
    List<View> mdyViews = new ArrayList<>();
    List<View> zpmViews = new ArrayList<>();

    /**
     * Beans for each section, kept index-aligned with the matching views list: adding a row
     * appends to both lists, and deleting a row removes the same index from both.
     */
    List<OpenWineArrBean> kjmList = new ArrayList<>();
    List<SaveWineArrBean> cjmList = new ArrayList<>();
    List<SaleWineArrBean> xjmList = new ArrayList<>();
    List<GetWineArrBean> tjmList = new ArrayList<>();
    List<Groups2Bean> fwryList = new ArrayList<>();
    List<WaiterArrBean> fwyList = new ArrayList<>();
    List<PrinceArrBean> shaoyList = new ArrayList<>();
    List<SijiuArrBean> sjyList = new ArrayList<>();
    List<CashierArrBean> mdyList = new ArrayList<>();
    List<GiftArrBean> zpmList = new ArrayList<>();
    /**
     * Guest count popup, built once by initView and shown again on every tap of zfkmc.
     */
    View contentView;
    PopupWindow popupWindow;
    /**
     * Total, male and female guest counts from the last getContent parse. They keep their previous
     * values, zero at first, when zfkmc does not hold a slash-separated pair.
     */
    int zfk;
    int nanfk;
    int nvfk;
    /**
     * Bill key set by jumptoCurrentPage; it is appended to SAVEFQJL to name this record's draft
     * preference.
     */
    public static String mZdh = "";

    /**
     * Must run before the activity starts, because onCreate reads these statics rather than Intent
     * extras; the values stay in place for any later instance until they are overwritten.
     */
    public static void jumptoCurrentPage(Context context, String arg, FqjlEditBean bean, JrzfItemBean jrzfItemBean) {
        mZdh = arg;
        mEditBean = bean;
        mJrzfItemBean = jrzfItemBean;
        Intent intent = new Intent(context, FqjlEditActivity.class);
        context.startActivity(intent);
    }

    /**
     * Set only by the five-argument jumptoCurrentPage overload.
     */
    public static String mJobNum;

    /**
     * Same hand-off as the four-argument form, and it also stores jobNum.
     */
    public static void jumptoCurrentPage(Context context, String arg, String jobNum, FqjlEditBean bean, JrzfItemBean jrzfItemBean) {
        mZdh = arg;
        mEditBean = bean;
        mJrzfItemBean = jrzfItemBean;
        mJobNum = jobNum;
        Intent intent = new Intent(context, FqjlEditActivity.class);
        context.startActivity(intent);
    }


    /**
     * The order matters: the layout and binding come first, then the top bar, listeners and popup,
     * and the data last, since filling the form needs both the bound views and the EventBus
     * registration.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fqjl_edit_layout);
        // Binding must come before the init calls, because each of them touches bound views.
        ButterKnife.bind(this);
        // Registered before initData, because initData may open TipDialog, and the user's choice
        // comes back as an EventBus event.
        EventBus.getDefault().register(this);
        initTopView();
        initView();
        initData();
        // isShowWatermark is compared as a string, so only the exact text 1 turns the overlay on.
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);

    }

    /**
     * Wires the tap-to-pick fields to onClick and builds the guest count popup before any tap can
     * ask for it.
     */
    private void initView() {
        riq.setOnClickListener(this);
        lcsj.setOnClickListener(this);
        ddsj.setOnClickListener(this);
        zfkmc.setOnClickListener(this);
        mdfs.setOnClickListener(this);
        zfkmc.setOnClickListener(this);
        initPopwindow();
    }

    /**
     * Prefix of the draft preference key. The full key is SAVEFQJL + mZdh, so each bill key keeps
     * its own draft.
     */
    public static String SAVEFQJL = "savefqjl";

    /**
     * Chooses where the form's values come from. With no stored draft it fills from mEditBean and
     * then possibly from mJrzfItemBean. With a draft, it compares the draft with the Base64 JSON
     * of mEditBean and either fills from the bean or asks the user through TipDialog. Any
     * exception is printed, and the form may then stay unfilled.
     */
    public void initData() {
        presenter = new FqjlPresenter(this);
        try {
            String valuesString = PreferenceUtil.getPreference(this, SAVEFQJL + mZdh);
            // TextUtils.isEmpty treats a missing preference (null) and an empty one the same way.
            if (TextUtils.isEmpty(valuesString)) {
                initUi(mEditBean);
                if (mJrzfItemBean == null)
                    return;
                // A non-empty preference under the bill number means this item's prefill was
                // already applied once, so the values that initUi set from mEditBean are left
                // alone.
                if (!TextUtils.isEmpty(PreferenceUtil.getPreference(this, mJrzfItemBean.get帐单号()))) {
                    return;
                }
                // These four fields overwrite what initUi has just set from mEditBean.
                khmc.setText(StringUtils.getText(mJrzfItemBean.getCust_name()));
                dfrmc.setText(StringUtils.getText(mJrzfItemBean.get客源()));
                ddsj.setText(StringUtils.getText(mJrzfItemBean.get开始时间()));
                riq.setText(StringUtils.getText(mJrzfItemBean.get日期()));
                // Marks the bill number as used; only the fact that the stored text is non-empty
                // is checked later, not its content.
                PreferenceUtil.savePreference(this, mJrzfItemBean.get帐单号(), "false");
            } else {
                // No prompt appears when the stored draft matches the opening bean; the form is
                // then filled from that bean. Otherwise onMessageEvent cases 21 and 22 fill the form
                // and discard the stored draft.
                if (!BASE64Utils.encode(NimApplication.gson.toJson(mEditBean).getBytes()).equals(valuesString)) {
                    TipDialog tipDialog = new TipDialog(this, SAVEFQJL + mZdh);
                    // Touching outside does not close the dialog, so the form is not left without
                    // a source of values.
                    tipDialog.setCanceledOnTouchOutside(false);
                    tipDialog.show();
                } else {
                    initUi(mEditBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    public void initTopView() {
        // The title and the right-hand button text come from string resources, and the activity
        // itself is passed in as the bean's last argument.
        CustomTopBean customTopBean = new CustomTopBean(getStrings(R.string.fjqk2), getStrings(R.string.baoc), R.color.white, this);
        fqjlEditTop.initData(customTopBean);
        fqjlEditTop.notifyDataSetChanged();
    }


    /**
     * Opens a date picker seeded with today and writes the chosen date into tv as year.month.day,
     * with a two-digit month and day. It returns without a dialog when the DateUtils date string
     * is shorter than ten characters, since the parsing below reads fixed positions.
     */
    public void showTimePicker(final TextView tv) {
        if (DateUtils.getCurrentDateString().length() < 10)
            return;

        // The year is the first four characters, the month the two characters ending three before
        // the end, and the day the last two. For a ten-character string these are positions 0-3,
        // 5-6 and 8-9, whatever separators lie between.
        int year = Integer.valueOf(DateUtils.getCurrentDateString().substring(0, 4));
        int month = Integer.valueOf(DateUtils.getCurrentDateString().substring(DateUtils.getCurrentDateString().length() - 5, DateUtils.getCurrentDateString().length() - 3));
        int day = Integer.valueOf(DateUtils.getCurrentDateString().substring(DateUtils.getCurrentDateString().length() - 2, DateUtils.getCurrentDateString().length()));
        // 因为java定义月份是从0开始的。此处需要减1
        DatePickerDialog dpd = new DatePickerDialog(this,
                AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {

            // 绑定监听器
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                String monthS;
                // DatePicker months run from 0 to 11, so the value is moved back to 1 to 12 before
                // padding; for example, monthOfYear 2 and dayOfMonth 5 produce .03.05.
                monthOfYear++;
                if (monthOfYear < 10)
                    monthS = "0" + monthOfYear;
                else
                    monthS = "" + monthOfYear;
                String customDate;
                if (dayOfMonth < 10)
                    customDate = "0" + dayOfMonth;
                else
                    customDate = "" + dayOfMonth;
                // The written date always uses dots as separators, whatever format DateUtils
                // returns.
                tv.setText(year + "." + monthS + "." + customDate);
            }
        },
                year, month - 1, day);
        dpd.show();

    }


    /**
     * Opens a 24-hour time picker seeded with the current hour and minute and writes HH:mm into
     * tv. The guard checks the date string, while hour and minute come from DateUtils.getSfm,
     * which is expected to begin with a two-digit hour, one separator and a two-digit minute.
     */
    public void showTimePickerSf(final TextView tv) {
        if (DateUtils.getCurrentDateString().length() < 10)
            return;

        String sfm = DateUtils.getSfm();
        // substring(0, 2) and substring(3, 5) take characters 0-1 and 3-4, skipping the separator
        // at position 2.
        int hour = Integer.valueOf(sfm.substring(0, 2));
        int minute = Integer.valueOf(sfm.substring(3, 5));

        TimePickerDialog tpd = new TimePickerDialog(this,
                AlertDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfHour) {
                String hour;
                String mimute;

                // Zero padding keeps the text at five characters, so hour 9 and minute 5 become
                // 09:05.
                if (hourOfDay < 10)
                    hour = "0" + hourOfDay;
                else
                    hour = "" + hourOfDay;

                if (minuteOfHour < 10)
                    mimute = "0" + minuteOfHour;
                else
                    mimute = "" + minuteOfHour;

                tv.setText(hour + ":" + mimute);
            }
        },
                hour, minute, true);
        tpd.show();
    }

    /**
     * Appends one row to its section and returns it. With isinflat false it also appends a new
     * empty bean; initUi passes true because it has already added the beans with addAll, and this
     * keeps the bean list and the rows the same length. The nine other add methods follow the same
     * pattern with their own container, lists, hint and dialog.
     */
    public View addKjmItem(boolean isinflat) {
        final View itemView = LayoutInflater.from(this).inflate(R.layout.fqjl_kjml_item_layout, null);
        llKjm.addView(itemView);
        kjmViews.add(itemView);
        // Renumbering runs after the new child is added. Every earlier row therefore becomes a
        // delete row, and this row, now the last, is left for the add listener set below.
        sortItem(llKjm);
        if (!isinflat)
            kjmList.add(new OpenWineArrBean());
        ImageView add = itemView.findViewById(R.id.kjm_add);
        // This row's button adds the next row. It keeps this listener only while the row is last,
        // because the next sortItem call replaces it with a delete action.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addKjmItem(false);
            }
        });
        // The row was just appended, so its child index is the previous row count; with two rows
        // already present it is 2 and the label reads 3.
        kjmItemIndex = ((ViewGroup) itemView.getParent()).indexOfChild(itemView);
        final TextView index = itemView.findViewById(R.id.index_kjm);
        index.setText(String.valueOf(kjmItemIndex + 1));

        itemView.findViewById(R.id.kjm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the label at tap time rather than captured here, so it
                // still matches the bean list after rows above are deleted; label 3 opens the
                // dialog with kjmList.get(2).
                final KjmDialog dialog = new KjmDialog(FqjlEditActivity.this, Integer.valueOf(index.getText().toString()) - 1, KjmDialog.TYPE_KJM, kjmList.get(Integer.valueOf(index.getText().toString()) - 1));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
        return itemView;
    }

    /**
     * Relabels a container's rows 1 to n and turns every row except the last into a delete row.
     * All sections inflate the same row layout, so the ids index_kjm and kjm_add exist in every
     * container. The last row is not touched, so its add listener stays in effect.
     */
    private void sortItem(final LinearLayout ll_root) {
        for (int i = 0; i < ll_root.getChildCount(); i++) {
            final View itemView = ll_root.getChildAt(i);
            final TextView index = itemView.findViewById(R.id.index_kjm);
            int temp = i;
            temp++;
            index.setText(temp + "");
            ImageView add = itemView.findViewById(R.id.kjm_add);
            // Only rows before the last get the delete icon and handler. The last row therefore
            // can't be deleted, and each section keeps at least one row.
            if (i < ll_root.getChildCount() - 1) {
                add.setImageDrawable(getResources().getDrawable(R.drawable.delete_kjm));
                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view leaves the container first, so the renumbering below does not
                        // reach its own label, which still holds the old position used for the
                        // list removals.
                        ll_root.removeView(itemView);
                        sortItem(ll_root);
                        // The container is matched by reference to pick which pair of lists to
                        // trim.
                        if (ll_root == llKjm) {
                            // With rows 1, 2 and 3, deleting row 2 relabels the others 1 and 2
                            // while this label stays 2, so index 1 is removed from both lists.
                            // Subtracting 1 produces an int, so List.remove(int) removes by index
                            // rather than by value.
                            kjmList.remove(Integer.valueOf(index.getText().toString()) - 1);
                            kjmViews.remove(Integer.valueOf(index.getText().toString()) - 1);
                        } else if (ll_root == llTjm) {
                            tjmList.remove(Integer.valueOf(index.getText().toString()) - 1);
                            tjmViews.remove(Integer.valueOf(index.getText().toString()) - 1);
                        } else if (ll_root == llXjm) {
                            xjmList.remove(Integer.valueOf(index.getText().toString()) - 1);
                            xjmViews.remove(Integer.valueOf(index.getText().toString()) - 1);
                        } else if (ll_root == llCjm) {
                            cjmList.remove(Integer.valueOf(index.getText().toString()) - 1);
                            cjmViews.remove(Integer.valueOf(index.getText().toString()) - 1);
                        } else if (ll_root == llZpm) {
                            zpmList.remove(Integer.valueOf(index.getText().toString()) - 1);
                            zpmViews.remove(Integer.valueOf(index.getText().toString()) - 1);
                        } else if (ll_root == llFwry) {
                            fwryList.remove(Integer.valueOf(index.getText().toString()) - 1);
                            fwryViews.remove(Integer.valueOf(index.getText().toString()) - 1);
                        } else if (ll_root == llFwy) {
                            fwyList.remove(Integer.valueOf(index.getText().toString()) - 1);
                            fwyViews.remove(Integer.valueOf(index.getText().toString()) - 1);
                        } else if (ll_root == llShaoy) {
                            shaoyList.remove(Integer.valueOf(index.getText().toString()) - 1);
                            shaoyViews.remove(Integer.valueOf(index.getText().toString()) - 1);
                        } else if (ll_root == llMdy) {
                            mdyList.remove(Integer.valueOf(index.getText().toString()) - 1);
                            mdyViews.remove(Integer.valueOf(index.getText().toString()) - 1);
                        } else if (ll_root == llSjy) {
                            sjyList.remove(Integer.valueOf(index.getText().toString()) - 1);
                            sjyViews.remove(Integer.valueOf(index.getText().toString()) - 1);
                        }
                    }
                });
            }
        }
    }


    /**
     * Same row pattern for the tjm section. It sets its own hint on the shared kjm field and opens
     * KjmDialog with TYPE_TJM.
     */
    public View addTjmItem(boolean isinflat) {
        final View itemView = LayoutInflater.from(this).inflate(R.layout.fqjl_kjml_item_layout, null);
        llTjm.addView(itemView);
        tjmViews.add(itemView);
        sortItem(llTjm);
        if (!isinflat)
            tjmList.add(new GetWineArrBean());
        ImageView add = itemView.findViewById(R.id.kjm_add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addTjmItem(false);
            }
        });
        tjmItemIndex = ((ViewGroup) itemView.getParent()).indexOfChild(itemView);
        final TextView index = itemView.findViewById(R.id.index_kjm);
        index.setText(String.valueOf(tjmItemIndex + 1));
        TextView kjm = itemView.findViewById(R.id.kjm);
        kjm.setHint(getStrings(R.string.qsrtjm));
        kjm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final KjmDialog dialog = new KjmDialog(FqjlEditActivity.this, Integer.valueOf(index.getText().toString()) - 1, KjmDialog.TYPE_TJM, tjmList.get(Integer.valueOf(index.getText().toString()) - 1));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
        return itemView;
    }

    /**
     * Same row pattern for the xjm section, backed by xjmList and KjmDialog with TYPE_XJM.
     */
    public View addXjtjItem(boolean isinflat) {
        final View itemView = LayoutInflater.from(this).inflate(R.layout.fqjl_kjml_item_layout, null);
        llXjm.addView(itemView);
        xjmViews.add(itemView);
        sortItem(llXjm);
        if (!isinflat)
            xjmList.add(new SaleWineArrBean());
        ImageView add = itemView.findViewById(R.id.kjm_add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addXjtjItem(false);
            }
        });
        xjmItemIndex = ((ViewGroup) itemView.getParent()).indexOfChild(itemView);
        final TextView index = itemView.findViewById(R.id.index_kjm);
        index.setText(String.valueOf(xjmItemIndex + 1));
        TextView kjm = itemView.findViewById(R.id.kjm);
        kjm.setHint(getStrings(R.string.qxzjmsl));
        kjm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final KjmDialog dialog = new KjmDialog(FqjlEditActivity.this, Integer.valueOf(index.getText().toString()) - 1, KjmDialog.TYPE_XJM, xjmList.get(Integer.valueOf(index.getText().toString()) - 1));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
        return itemView;
    }

    /**
     * Same row pattern for the cjm section, backed by cjmList and KjmDialog with TYPE_CJM.
     */
    public View addCjmItem(boolean isinflat) {
        final View itemView = LayoutInflater.from(this).inflate(R.layout.fqjl_kjml_item_layout, null);
        llCjm.addView(itemView);
        cjmViews.add(itemView);
        sortItem(llCjm);
        if (!isinflat)
            cjmList.add(new SaveWineArrBean());
        ImageView add = itemView.findViewById(R.id.kjm_add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCjmItem(false);
            }
        });
        cjmItemIndex = ((ViewGroup) itemView.getParent()).indexOfChild(itemView);
        final TextView index = itemView.findViewById(R.id.index_kjm);
        index.setText(String.valueOf(cjmItemIndex + 1));
        TextView kjm = itemView.findViewById(R.id.kjm);
        kjm.setHint(getStrings(R.string.qsrcjm));
        kjm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final KjmDialog dialog = new KjmDialog(FqjlEditActivity.this, Integer.valueOf(index.getText().toString()) - 1, KjmDialog.TYPE_CJM, cjmList.get(Integer.valueOf(index.getText().toString()) - 1));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
        return itemView;
    }

    /**
     * Same row pattern for a staff section. Tapping a row opens FwyxzDialog with TYPE_FWRY and the
     * row's Groups2Bean.
     */
    public View addFwryItem(boolean isinflat) {
        final View itemView = LayoutInflater.from(this).inflate(R.layout.fqjl_kjml_item_layout, null);
        llFwry.addView(itemView);
        fwryViews.add(itemView);
        sortItem(llFwry);
        if (!isinflat)
            fwryList.add(new Groups2Bean());
        ImageView add = itemView.findViewById(R.id.kjm_add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFwryItem(false);
            }
        });
        fwryItemIndex = ((ViewGroup) itemView.getParent()).indexOfChild(itemView);
        final TextView index = itemView.findViewById(R.id.index_kjm);
        index.setText(String.valueOf(fwryItemIndex + 1));
        TextView kjm = itemView.findViewById(R.id.kjm);
        kjm.setHint(getStrings(R.string.qxzfwry));
        kjm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FwyxzDialog fwyxzDialog = new FwyxzDialog(FqjlEditActivity.this, Integer.valueOf(index.getText().toString()) - 1, FwyxzDialog.TYPE_FWRY, fwryList.get(Integer.valueOf(index.getText().toString()) - 1));
                fwyxzDialog.show();
            }
        });
        return itemView;
    }

    /**
     * Unlike the wine sections, this section appends the bean before calling sortItem. Both orders
     * leave the lists aligned, because sortItem reads only the views.
     */
    public View addFwyItem(boolean isinflat) {
        final View itemView = LayoutInflater.from(this).inflate(R.layout.fqjl_kjml_item_layout, null);
        llFwy.addView(itemView);
        fwyViews.add(itemView);
        if (!isinflat)
            fwyList.add(new WaiterArrBean());
        sortItem(llFwy);
        ImageView add = itemView.findViewById(R.id.kjm_add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFwyItem(false);
            }
        });
        fwyItemIndex = ((ViewGroup) itemView.getParent()).indexOfChild(itemView);
        final TextView index = itemView.findViewById(R.id.index_kjm);
        index.setText(String.valueOf(fwyItemIndex + 1));
        TextView kjm = itemView.findViewById(R.id.kjm);
        kjm.setHint(getStrings(R.string.qxzfwy));
        kjm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FwyxzDialog fwyxzDialog = new FwyxzDialog(FqjlEditActivity.this, Integer.valueOf(index.getText().toString()) - 1, FwyxzDialog.TYPE_FWY, fwyList.get(Integer.valueOf(index.getText().toString()) - 1));
                fwyxzDialog.show();
            }
        });
        return itemView;
    }

    /**
     * Same staff row pattern, backed by shaoyList and FwyxzDialog with TYPE_SHAOY.
     */
    public View addShaoyItem(boolean isinflat) {
        final View itemView = LayoutInflater.from(this).inflate(R.layout.fqjl_kjml_item_layout, null);
        llShaoy.addView(itemView);
        shaoyViews.add(itemView);
        sortItem(llShaoy);
        if (!isinflat)
            shaoyList.add(new PrinceArrBean());
        ImageView add = itemView.findViewById(R.id.kjm_add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addShaoyItem(false);
            }
        });
        shaoyItemIndex = ((ViewGroup) itemView.getParent()).indexOfChild(itemView);
        final TextView index = itemView.findViewById(R.id.index_kjm);
        index.setText(String.valueOf(shaoyItemIndex + 1));
        TextView kjm = itemView.findViewById(R.id.kjm);
        kjm.setHint(getStrings(R.string.qxzsy));
        kjm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FwyxzDialog fwyxzDialog = new FwyxzDialog(FqjlEditActivity.this, Integer.valueOf(index.getText().toString()) - 1, FwyxzDialog.TYPE_SHAOY, shaoyList.get(Integer.valueOf(index.getText().toString()) - 1));
                fwyxzDialog.show();
            }
        });
        return itemView;
    }

    /**
     * Same staff row pattern, backed by sjyList and FwyxzDialog with TYPE_SJY.
     */
    public View addSjyItem(boolean isinflat) {
        final View itemView = LayoutInflater.from(this).inflate(R.layout.fqjl_kjml_item_layout, null);
        llSjy.addView(itemView);
        sjyViews.add(itemView);
        if (!isinflat)
            sjyList.add(new SijiuArrBean());
        sortItem(llSjy);
        ImageView add = itemView.findViewById(R.id.kjm_add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSjyItem(false);
            }
        });
        sjyItemIndex = ((ViewGroup) itemView.getParent()).indexOfChild(itemView);
        final TextView index = itemView.findViewById(R.id.index_kjm);
        index.setText(String.valueOf(sjyItemIndex + 1));
        TextView kjm = itemView.findViewById(R.id.kjm);
        kjm.setHint(getStrings(R.string.qxzsjy));
        kjm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FwyxzDialog fwyxzDialog = new FwyxzDialog(FqjlEditActivity.this, Integer.valueOf(index.getText().toString()) - 1, FwyxzDialog.TYPE_SJY, sjyList.get(Integer.valueOf(index.getText().toString()) - 1));
                fwyxzDialog.show();
            }
        });
        return itemView;
    }

    /**
     * Same staff row pattern, but rows open MdyxzDialog, which takes the position and bean with no
     * type constant.
     */
    public View addMdyItem(boolean isinflat) {
        final View itemView = LayoutInflater.from(this).inflate(R.layout.fqjl_kjml_item_layout, null);
        llMdy.addView(itemView);
        mdyViews.add(itemView);
        if (!isinflat)
            mdyList.add(new CashierArrBean());
        sortItem(llMdy);
        ImageView add = itemView.findViewById(R.id.kjm_add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMdyItem(false);
            }
        });
        mdyItemIndex = ((ViewGroup) itemView.getParent()).indexOfChild(itemView);
        final TextView index = itemView.findViewById(R.id.index_kjm);
        index.setText(String.valueOf(mdyItemIndex + 1));
        TextView kjm = itemView.findViewById(R.id.kjm);
        kjm.setHint(getStrings(R.string.qxzmdy));
        kjm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MdyxzDialog mdyxzDialog = new MdyxzDialog(FqjlEditActivity.this, Integer.valueOf(index.getText().toString()) - 1, mdyList.get(Integer.valueOf(index.getText().toString()) - 1));
                mdyxzDialog.show();
            }
        });
        return itemView;
    }

    /**
     * Same wine row pattern for the zpm section, using KjmDialog with TYPE_ZPM.
     */
    public View addZpmItem(boolean isinflat) {
        final View itemView = LayoutInflater.from(this).inflate(R.layout.fqjl_kjml_item_layout, null);
        llZpm.addView(itemView);
        zpmViews.add(itemView);
        if (!isinflat)
            zpmList.add(new GiftArrBean());
        sortItem(llZpm);
        ImageView add = itemView.findViewById(R.id.kjm_add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addZpmItem(false);
            }
        });
        zpmItemIndex = ((ViewGroup) itemView.getParent()).indexOfChild(itemView);
        final TextView index = itemView.findViewById(R.id.index_kjm);
        index.setText(String.valueOf(zpmItemIndex + 1));
        TextView kjm = itemView.findViewById(R.id.kjm);
        kjm.setHint(getStrings(R.string.qxzzpml));
        kjm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KjmDialog dialog = new KjmDialog(FqjlEditActivity.this, Integer.valueOf(index.getText().toString()) - 1, KjmDialog.TYPE_ZPM, zpmList.get(Integer.valueOf(index.getText().toString()) - 1));
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });
        return itemView;
    }

    /**
     * Fills every form field from the given bean and rebuilds the row sections. For each section
     * it first appends the bean's list to the activity's list, then adds one row per bean with
     * isinflat true, so beans and rows line up by index. Any section left empty gets one blank row
     * with a fresh bean, so the user always has a row with an add button. Rows are appended to
     * whatever is already there; nothing is cleared first.
     */
    private void initUi(FqjlEditBean mEditBean) {
        jlmc.setText(StringUtils.getText(mEditBean.getManager()));
        fjhm.setText(StringUtils.getText(mEditBean.getRoom()));
        khmc.setText(StringUtils.getText(mEditBean.getCustom()));
        riq.setText(StringUtils.getText(mEditBean.getDate()));
        dfrmc.setText(StringUtils.getText(mEditBean.getBooker()));
        // The guest text is written only when the total, male and female counts are all present,
        // in the label-plus-count form joined by a slash that getContent later splits.
        zfkmc.setText("");
        if (!TextUtils.isEmpty(mEditBean.getGuestNum()) && !TextUtils.isEmpty(mEditBean.getMaleNum()) && !TextUtils.isEmpty(mEditBean.getFemaleNum()))
            zfkmc.setText(getStrings(R.string.nank) + mEditBean.getMaleNum() + "/" + getStrings(R.string.nvk) + mEditBean.getFemaleNum());
        ddsj.setText(StringUtils.getText(mEditBean.getStartTime()));
        lcsj.setText(StringUtils.getText(mEditBean.getEndTime()));
        mdfs.setText(StringUtils.getText(mEditBean.getPayWay()));
        mdje.setText(StringUtils.getText(mEditBean.getCost()));
        rhje.setText(StringUtils.getText(mEditBean.getMemberCost()));
        if (mEditBean.getGiftArr() != null) {
            zpmList.addAll(mEditBean.getGiftArr());
            for (GiftArrBean o : mEditBean.getGiftArr()) {
                View addZpmItem = addZpmItem(true);
                TextView textView = addZpmItem.findViewById(R.id.kjm);
                // A wine row shows name, quantity and unit only when all three are present;
                // otherwise the row keeps the hint its add method set.
                if (!TextUtils.isEmpty(o.get酒名()) && !TextUtils.isEmpty(o.get数量()) && !TextUtils.isEmpty(o.get单位())) {
                    textView.setText(o.get酒名() + " " + o.get数量() + "/" + o.get单位());
                }
            }
        }
        if (mEditBean.getOpenWineArr() != null) {
            kjmList.addAll(mEditBean.getOpenWineArr());
            for (OpenWineArrBean o : mEditBean.getOpenWineArr()) {
                View addKjmItem = addKjmItem(true);
                TextView textView = addKjmItem.findViewById(R.id.kjm);
                if (!TextUtils.isEmpty(o.get酒名()) && !TextUtils.isEmpty(o.get数量()) && !TextUtils.isEmpty(o.get单位())) {
                    textView.setText(o.get酒名() + " " + o.get数量() + "/" + o.get单位());
                }
            }
        }
        if (mEditBean.getGetWineArr() != null) {
            tjmList.addAll(mEditBean.getGetWineArr());
            for (GetWineArrBean o : mEditBean.getGetWineArr()) {
                View addTjmItem = addTjmItem(true);
                TextView textView = addTjmItem.findViewById(R.id.kjm);
                if (!TextUtils.isEmpty(o.get酒名()) && !TextUtils.isEmpty(o.get数量()) && !TextUtils.isEmpty(o.get单位())) {
                    textView.setText(o.get酒名() + " " + o.get数量() + "/" + o.get单位());
                }

            }
        }
        if (mEditBean.getSaveWineArr() != null) {
            cjmList.addAll(mEditBean.getSaveWineArr());
            for (SaveWineArrBean o : mEditBean.getSaveWineArr()) {
                View addCjmItem = addCjmItem(true);
                TextView textView = addCjmItem.findViewById(R.id.kjm);
                if (!TextUtils.isEmpty(o.get酒名()) && !TextUtils.isEmpty(o.get数量()) && !TextUtils.isEmpty(o.get单位())) {
                    textView.setText(o.get酒名() + " " + o.get数量() + "/" + o.get单位());
                }
            }
        }
        if (mEditBean.getXiaojiuArr() != null) {
            xjmList.addAll(mEditBean.getXiaojiuArr());
            for (SaleWineArrBean o : mEditBean.getXiaojiuArr()) {
                View addXjtjItem = addXjtjItem(true);
                TextView textView = addXjtjItem.findViewById(R.id.kjm);
                if (!TextUtils.isEmpty(o.get酒名()) && !TextUtils.isEmpty(o.get数量()) && !TextUtils.isEmpty(o.get单位())) {
                    textView.setText(o.get酒名() + " " + o.get数量() + "/" + o.get单位());
                }
            }
        }
        if (mEditBean.getGroups2() != null) {
            fwryList.addAll(mEditBean.getGroups2());
            for (Groups2Bean o : mEditBean.getGroups2()) {
                View addFwryItem = addFwryItem(true);
                TextView textView = addFwryItem.findViewById(R.id.kjm);
                // Staff rows show only the name, even when it is empty.
                textView.setText(o.get姓名());
            }
        }
        if (mEditBean.getWaiterArr() != null) {
            fwyList.addAll(mEditBean.getWaiterArr());

            for (WaiterArrBean o : mEditBean.getWaiterArr()) {
                View addFwyItem = addFwyItem(true);
                TextView textView = addFwyItem.findViewById(R.id.kjm);
                textView.setText(o.get姓名());
            }
        }
        if (mEditBean.getPrinceArr() != null) {
            shaoyList.addAll(mEditBean.getPrinceArr());
            for (PrinceArrBean o : mEditBean.getPrinceArr()) {
                View addShaoyItem = addShaoyItem(true);
                TextView textView = addShaoyItem.findViewById(R.id.kjm);
                textView.setText(o.get姓名());
            }
        }
        if (mEditBean.getCashierArr() != null) {
            mdyList.addAll(mEditBean.getCashierArr());
            for (CashierArrBean o : mEditBean.getCashierArr()) {
                View addMdyItem = addMdyItem(true);
                TextView textView = addMdyItem.findViewById(R.id.kjm);
                textView.setText(o.get姓名());
            }
        }
        if (mEditBean.getSijiuArr() != null) {
            sjyList.addAll(mEditBean.getSijiuArr());
            for (SijiuArrBean o : mEditBean.getSijiuArr()) {
                View addSjyItem = addSjyItem(true);
                TextView textView = addSjyItem.findViewById(R.id.kjm);
                textView.setText(o.get姓名());
            }
        }
        cis.setText(StringUtils.getText(mEditBean.getCheckingNum()));
        jdyw.setText(StringUtils.getText(mEditBean.getReciptorName()));
        ywsl.setText(StringUtils.getText(mEditBean.getSalesmanNum()));
        ggsl.setText(StringUtils.getText(mEditBean.getPrNum()));
        xjyrs.setText(StringUtils.getText(mEditBean.getWineSelerNum()));
        fjqk.setText(StringUtils.getText(mEditBean.getRoomSituation()));

        // The fallback rows are added after the filled ones, so a section that came with beans
        // gets no extra blank row.
        if (mEditBean.getOpenWineArr() == null || mEditBean.getOpenWineArr().size() == 0) {
            addKjmItem(false);
        }
        if (mEditBean.getGetWineArr() == null || mEditBean.getGetWineArr().size() == 0) {
            addTjmItem(false);
        }
        if (mEditBean.getSaveWineArr() == null || mEditBean.getSaveWineArr().size() == 0) {
            addCjmItem(false);
        }
        if (mEditBean.getXiaojiuArr() == null || mEditBean.getXiaojiuArr().size() == 0) {
            addXjtjItem(false);
        }
        if (mEditBean.getGiftArr() == null || mEditBean.getGiftArr().size() == 0) {
            addZpmItem(false);
        }
        if (mEditBean.getGroups2() == null || mEditBean.getGroups2().size() == 0) {
            addFwryItem(false);
        }
        if (mEditBean.getWaiterArr() == null || mEditBean.getWaiterArr().size() == 0) {
            addFwyItem(false);
        }
        if (mEditBean.getPrinceArr() == null || mEditBean.getPrinceArr().size() == 0) {
            addShaoyItem(false);
        }
        if (mEditBean.getCashierArr() == null || mEditBean.getCashierArr().size() == 0) {
            addMdyItem(false);
        }
        if (mEditBean.getSijiuArr() == null || mEditBean.getSijiuArr().size() == 0) {
            addSjyItem(false);
        }

    }


    /**
     * Builds the guest count popup, with one wheel for the male count and one for the female
     * count. qux only dismisses, while wanc writes the chosen counts into zfkmc. Making it
     * focusable, giving it a background drawable and allowing outside touches lets a tap outside
     * close it.
     */
    private void initPopwindow() {
        contentView = LayoutInflater.from(this).inflate(R.layout.fqjl_zfk_buttom_pop, null);
        WheelView nank = contentView.findViewById(R.id.nanke);
        WheelView nvk = contentView.findViewById(R.id.nvke);
        initWheel2(nank, nvk);
        popupWindow = new PopupWindow(contentView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        //设置触摸外面时消失
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        TextView qux = contentView.findViewById(R.id.qux);
        TextView wanc = contentView.findViewById(R.id.wanc);
        qux.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        wanc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A wheel's position equals its count, because createRens puts the text i at index
                // i. Positions 3 and 2 produce label3/label2, which getContent parses back to 3
                // and 2 with a total of 5.
                zfkmc.setText(getStrings(R.string.nank) + nank.getCurrentPosition() + "/" + getStrings(R.string.nvk) + nvk.getCurrentPosition());
                popupWindow.dismiss();
            }
        });
        // Every dismissal, by any route, restores full window opacity after onClick dimmed it to
        // 0.7.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeWindowAlfa(1f);
            }
        });
    }

    /**
     * Both wheels share one style object, and each gets its own adapter and its own list of counts
     * from 0 to 98.
     */
    private void initWheel2(WheelView nank, WheelView nvk) {
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = Color.parseColor("#0288ce");
        style.textColor = Color.GRAY;
        style.selectedTextSize = 20;
        nank.setWheelAdapter(new ArrayWheelAdapter(this));
        nank.setWheelData(createRens());
        nank.setStyle(style);
        nvk.setWheelAdapter(new ArrayWheelAdapter(this));
        nvk.setWheelData(createRens());
        nvk.setStyle(style);
    }

    /**
     * Returns 99 strings, 0 through 98, so a wheel position maps directly to the count it shows.
     */
    private ArrayList<String> createRens() {
        int size = 99;
        ArrayList<String> mData = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            mData.add(i + "");
        }
        return mData;
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    private void changeWindowAlfa(float bgAlpha) {
        // Applies the alpha to the whole activity window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * Builds a bean from the current form.
     */
    private FqjlEditBean getContent() {
        // Reads every field as text, together with copies of the row bean lists, and drops blank
        // rows. As a side effect it also updates zfk, nanfk and nvfk, which the save call in
        // onClick relies on.
        FqjlEditBean bean = new FqjlEditBean();
        // The guest text is split on the slash. With fewer than two parts, for example an empty
        // field, the counts from the previous parse, or zero, are used.
        String[] split = zfkmc.getText().toString().split("/");
        if (split.length >= 2){
            // substring(2) skips exactly two leading characters, so each label prefix must be two
            // characters long and the rest must be digits for Integer.valueOf to parse it.
            nanfk = Integer.valueOf(split[0].substring(2, split[0].length()));
            nvfk = Integer.valueOf(split[1].substring(2, split[1].length()));
            zfk = nanfk + nvfk;
        }

        bean.setManager(jlmc.getText().toString());
        bean.setRoom(fjhm.getText().toString());
        bean.setCustom(khmc.getText().toString());
        bean.setDate(riq.getText().toString());
        bean.setBooker(dfrmc.getText().toString());
        // Counts are stored as strings, so a guest field that was never set sends 0, 0 and 0.
        bean.setGuestNum(String.valueOf(zfk));
        bean.setMaleNum(String.valueOf(nanfk));
        bean.setFemaleNum(String.valueOf(nvfk));
        bean.setStartTime(ddsj.getText().toString());
        bean.setEndTime(lcsj.getText().toString());
        bean.setPayWay(mdfs.getText().toString());
        bean.setCost(mdje.getText().toString());
        bean.setMemberCost(rhje.getText().toString());
        // These loops run from the end so that remove(i) never shifts an entry still to be
        // checked. They prune copies, so the activity's lists keep one bean for each row shown.
        List<GiftArrBean> zpmList = new ArrayList<>(this.zpmList);
        List<OpenWineArrBean> kjmList = new ArrayList<>(this.kjmList);
        List<GetWineArrBean> tjmList = new ArrayList<>(this.tjmList);
        List<SaveWineArrBean> cjmList = new ArrayList<>(this.cjmList);
        List<SaleWineArrBean> xjmList = new ArrayList<>(this.xjmList);
        List<Groups2Bean> fwryList = new ArrayList<>(this.fwryList);
        List<WaiterArrBean> fwyList = new ArrayList<>(this.fwyList);
        List<PrinceArrBean> shaoyList = new ArrayList<>(this.shaoyList);
        List<CashierArrBean> mdyList = new ArrayList<>(this.mdyList);
        List<SijiuArrBean> sjyList = new ArrayList<>(this.sjyList);
        for (int i = zpmList.size() - 1; i >= 0; i--) {
            // A wine entry is dropped only when its name, unit and quantity are all empty; one
            // filled field is enough to keep it.
            if (TextUtils.isEmpty(zpmList.get(i).get酒名()) && TextUtils.isEmpty(zpmList.get(i).get单位()) && TextUtils.isEmpty(zpmList.get(i).get数量())) {
                zpmList.remove(i);
            }
        }
        bean.setGiftArr(zpmList);
        for (int i = kjmList.size() - 1; i >= 0; i--) {
            if (TextUtils.isEmpty(kjmList.get(i).get酒名()) && TextUtils.isEmpty(kjmList.get(i).get单位()) && TextUtils.isEmpty(kjmList.get(i).get数量())) {
                kjmList.remove(i);
            }
        }
        bean.setOpenWineArr(kjmList);
        for (int i = tjmList.size() - 1; i >= 0; i--) {
            if (TextUtils.isEmpty(tjmList.get(i).get酒名()) && TextUtils.isEmpty(tjmList.get(i).get单位()) && TextUtils.isEmpty(tjmList.get(i).get数量())) {
                tjmList.remove(i);
            }
        }
        bean.setGetWineArr(tjmList);
        for (int i = cjmList.size() - 1; i >= 0; i--) {
            if (TextUtils.isEmpty(cjmList.get(i).get酒名()) && TextUtils.isEmpty(cjmList.get(i).get单位()) && TextUtils.isEmpty(cjmList.get(i).get数量())) {
                cjmList.remove(i);
            }
        }
        bean.setSaveWineArr(cjmList);
        for (int i = xjmList.size() - 1; i >= 0; i--) {
            if (TextUtils.isEmpty(xjmList.get(i).get酒名()) && TextUtils.isEmpty(xjmList.get(i).get单位()) && TextUtils.isEmpty(xjmList.get(i).get数量())) {
                xjmList.remove(i);
            }
        }
        bean.setXiaojiuArr(xjmList);
        for (int i = fwryList.size() - 1; i >= 0; i--) {
            // This section also checks the department name, while the other staff sections check
            // only name, staff code and phone.
            if (TextUtils.isEmpty(fwryList.get(i).get姓名()) && TextUtils.isEmpty(fwryList.get(i).get员工代码()) && TextUtils.isEmpty(fwryList.get(i).get手机()) && TextUtils.isEmpty(fwryList.get(i).get部门名称())) {
                fwryList.remove(i);
            }
        }
        bean.setGroups2(fwryList);
        for (int i = fwyList.size() - 1; i >= 0; i--) {
            if (TextUtils.isEmpty(fwyList.get(i).get姓名()) && TextUtils.isEmpty(fwyList.get(i).get员工代码()) && TextUtils.isEmpty(fwyList.get(i).get手机())) {
                fwyList.remove(i);
            }
        }
        bean.setWaiterArr(fwyList);
        for (int i = shaoyList.size() - 1; i >= 0; i--) {
            if (TextUtils.isEmpty(shaoyList.get(i).get姓名()) && TextUtils.isEmpty(shaoyList.get(i).get员工代码()) && TextUtils.isEmpty(shaoyList.get(i).get手机())) {
                shaoyList.remove(i);
            }
        }
        bean.setPrinceArr(shaoyList);
        for (int i = mdyList.size() - 1; i >= 0; i--) {
            if (TextUtils.isEmpty(mdyList.get(i).get姓名()) && TextUtils.isEmpty(mdyList.get(i).get员工代码()) && TextUtils.isEmpty(mdyList.get(i).get手机())) {
                mdyList.remove(i);
            }
        }
        bean.setCashierArr(mdyList);
        for (int i = sjyList.size() - 1; i >= 0; i--) {
            if (TextUtils.isEmpty(sjyList.get(i).get姓名()) && TextUtils.isEmpty(sjyList.get(i).get员工代码()) && TextUtils.isEmpty(sjyList.get(i).get手机())) {
                sjyList.remove(i);
            }
        }
        bean.setSijiuArr(sjyList);
        bean.setCheckingNum(cis.getText().toString());
        bean.setReciptorName(jdyw.getText().toString());
        bean.setSalesmanNum(ywsl.getText().toString());
        bean.setPrNum(ggsl.getText().toString());
        bean.setRoomSituation(fjqk.getText().toString());
        bean.setWineSelerNum(xjyrs.getText().toString());




        return bean;

    }

    /**
     * On back, it saves a draft under SAVEFQJL + mZdh only when the form's encoding differs from
     * the opening bean's, then finishes. An unchanged form leaves any older draft in place, and
     * getContent runs twice, each time building a fresh bean from the same form.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!getBase64Str(getContent()).equals(getBase64Str(mEditBean))) {
                PreferenceUtil.savePreference(this, SAVEFQJL + mZdh, getBase64Str(getContent()));
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Serializes with the application's shared Gson and Base64-encodes the JSON bytes, which is
     * the same encoding initData compares the stored draft against. On any exception it returns an
     * empty string, so two failed encodings compare as equal.
     */
    public String getBase64Str(FqjlEditBean bean) {
        try {
            String s = NimApplication.gson.toJson(bean);
            return BASE64Utils.encode(s.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解除注册
    }

    /**
     * Runs on the main thread because every case writes to views. Row events carry a position that
     * indexes both the views list and the bean list of their section, so the row text and the bean
     * are replaced together; the position must be within the section's current rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue event) {
        switch (event.type) {
            case EventBusValue.TYPE_KJML:
                OpenWineArrBean kjmBean = (OpenWineArrBean) event.objValue;
                int position = event.posission;
                ((TextView) kjmViews.get(position).findViewById(R.id.kjm)).setText(kjmBean.get酒名() + " " + kjmBean.get数量() + "/" + kjmBean.get单位());
                kjmList.set(position, kjmBean);
                break;
            case EventBusValue.TYPE_TJML:
                GetWineArrBean tjmBean = (GetWineArrBean) event.objValue;
                position = event.posission;
                ((TextView) tjmViews.get(position).findViewById(R.id.kjm)).setText(tjmBean.get酒名() + " " + tjmBean.get数量() + "/" + tjmBean.get单位());
                tjmList.set(position, tjmBean);
                break;
            case EventBusValue.TYPE_CJML:
                SaveWineArrBean cjmBean = (SaveWineArrBean) event.objValue;
                position = event.posission;
                ((TextView) cjmViews.get(position).findViewById(R.id.kjm)).setText(cjmBean.get酒名() + " " + cjmBean.get数量() + "/" + cjmBean.get单位());
                cjmList.set(position, cjmBean);
                break;
            case EventBusValue.TYPE_XJML:
                SaleWineArrBean xjmBean = (SaleWineArrBean) event.objValue;
                position = event.posission;
                ((TextView) xjmViews.get(position).findViewById(R.id.kjm)).setText(xjmBean.get酒名() + " " + xjmBean.get数量() + "/" + xjmBean.get单位());
                xjmList.set(position, xjmBean);
                break;
            case EventBusValue.TYPE_FQJLFWRY2:
                Groups2Bean fwryBean = (Groups2Bean) event.objValue;
                ((TextView) fwryViews.get(Integer.valueOf(event.posission)).findViewById(R.id.kjm)).setText(fwryBean.get姓名());
                fwryList.set(Integer.valueOf(event.posission), fwryBean);
                break;
            case EventBusValue.TYPE_FQJLMDY2:
                CashierArrBean mdyBean = (CashierArrBean) event.objValue;
                ((TextView) mdyViews.get(Integer.valueOf(event.posission)).findViewById(R.id.kjm)).setText(mdyBean.get姓名());
                mdyList.set(Integer.valueOf(event.posission), mdyBean);
                break;
            case EventBusValue.TYPE_FQJLFWY2:
                WaiterArrBean fwyBean = (WaiterArrBean) event.objValue;
                ((TextView) fwyViews.get(Integer.valueOf(event.posission)).findViewById(R.id.kjm)).setText(fwyBean.get姓名());
                fwyList.set(Integer.valueOf(event.posission), fwyBean);
                break;
            case EventBusValue.TYPE_FQJLSHAOY2:
                PrinceArrBean shaoyBean = (PrinceArrBean) event.objValue;
                ((TextView) shaoyViews.get(Integer.valueOf(event.posission)).findViewById(R.id.kjm)).setText(shaoyBean.get姓名());
                shaoyList.set(Integer.valueOf(event.posission), shaoyBean);
                break;
            case EventBusValue.TYPE_FQJLSJY2:
                SijiuArrBean sjyBean = (SijiuArrBean) event.objValue;
                ((TextView) sjyViews.get(Integer.valueOf(event.posission)).findViewById(R.id.kjm)).setText(sjyBean.get姓名());
                sjyList.set(Integer.valueOf(event.posission), sjyBean);
                break;
            case EventBusValue.TYPE_FQJLFKFS:
                String msg = (String) event.objValue;
                // Only the text is kept; the payment way reaches the bean later, when getContent
                // reads mdfs.
                mdfs.setText(StringUtils.getText(msg));
                break;
            case EventBusValue.TYPE_ZPML:
                GiftArrBean zpmBean = (GiftArrBean) event.objValue;
                position = event.posission;
                ((TextView) zpmViews.get(position).findViewById(R.id.kjm)).setText(zpmBean.get酒名() + " " + zpmBean.get数量() + "/" + zpmBean.get单位());
                zpmList.set(position, zpmBean);
                break;
            case EventBusValue.TYPE_FQJL_HC:
                // Fills the form from the bean carried by the event and deletes the stored draft,
                // so initData finds no draft and shows no prompt next time.
                initUi((FqjlEditBean) event.objValue);
                PreferenceUtil.clearPreference(this, SAVEFQJL + mZdh);
                break;
            case EventBusValue.TYPE_FQJL_HC_CLEAR:
                // Fills the form from the opening bean instead, and also deletes the draft.
                initUi(mEditBean);
                PreferenceUtil.clearPreference(this, SAVEFQJL + mZdh);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.riq:
                showTimePicker(riq);
                break;
            case R.id.lcsj:
                showTimePickerSf(lcsj);
                break;
            case R.id.ddsj:
                showTimePickerSf(ddsj);
                break;
            case R.id.zfkmc:
                // Dims the window before showing the popup; the popup's dismiss listener undoes
                // it.
                changeWindowAlfa(0.7f);
                popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.mdfs:
                FqjlFkfsListActivity.jumpToCurrentPage(this);
                break;
            case R.id.ll_right:
                // Java evaluates arguments left to right, so getContent runs before nanfk and nvfk
                // are read, and they reflect the current guest text.
                presenter.base64(NimApplication.gson.toJson(getContent()),"1",String.valueOf(nanfk),String.valueOf(nvfk));
                break;
            case R.id.mLeftRl:
                // Same draft rule as the back key: save only when the form differs from the
                // opening bean, then finish.
                if (!getBase64Str(getContent()).equals(getBase64Str(mEditBean))) {
                    PreferenceUtil.savePreference(this, SAVEFQJL + mZdh, getBase64Str(getContent()));
                }
                finish();
                break;
        }
    }
}
