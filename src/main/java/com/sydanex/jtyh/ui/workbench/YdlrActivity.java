/*
 * Drives a form screen that creates, edits or saves a record identified by mfhdm, picking its mode
 * from mType. Callers go through jumptoCurrentPage, which stores the id, title text and mode in
 * static fields that onCreate then reads, so those values must be set before the activity starts
 * and are shared by every instance. onCreate binds views, builds YdlrPresenter, locks or unlocks
 * fields by mode and by the user's role id, and in TYPE_BJ asks the presenter for the record.
 * onClick opens list screens for choosing people or a customer, and onMessageEvent takes
 * EventBusValue events of the matching types, writing names into the form and codes into zuzID,
 * motId, dfrSj and dwrdm. The right top button then hands the form to the presenter.
 */
package com.sydanex.jtyh.ui.workbench;

import android.annotation.SuppressLint;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.KhGlItemBean;
import com.sydanex.jtyh.net.Entity.YdInfoItemBean;
import com.sydanex.jtyh.net.Entity.YgInfoItemBean;
import com.sydanex.jtyh.presenter.workbench.YdlrPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.LastInputEditText;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener so one onClick handles the choose rows, the time fields and the
 * mLeftRl and ll_right ids.
 */
public class YdlrActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ydlr_top)
    CustomTopView ydlrTop;
    @BindView(R.id.khxm)
    LastInputEditText khxm;
    @BindView(R.id.khxm_choose)
    RelativeLayout khxmChoose;
    @BindView(R.id.khdh)
    LastInputEditText khdh;
    @BindView(R.id.zuz)
    LastInputEditText zuz;
    @BindView(R.id.ful_choose)
    RelativeLayout fulChoose;
    @BindView(R.id.mot)
    LastInputEditText mot;
    @BindView(R.id.mot_choose)
    RelativeLayout motChoose;
    @BindView(R.id.sdr)
    LastInputEditText sdr;
    @BindView(R.id.sdr_choose)
    RelativeLayout sdrChoose;
    @BindView(R.id.mdfs)
    LastInputEditText mdfs;
    @BindView(R.id.bez)
    EditText bez;
    @BindView(R.id.taih)
    TextView taih;
    @BindView(R.id.dtr)
    LastInputEditText dtr;
    @BindView(R.id.bmmc)
    LastInputEditText bmmc;
    @BindView(R.id.ydsj)
    TextView ydsj;
    @BindView(R.id.dwsj)
    TextView dwsj;
    @BindView(R.id.dingwsj)
    TextView dingwsj;
    @BindView(R.id.czy)
    TextView czy;
    @BindView(R.id.hbsj)
    TextView hbsj;
    @BindView(R.id.rens)
    LastInputEditText rens;
    @BindView(R.id.lxr)
    LastInputEditText lxr;
    @BindView(R.id.lxrdh)
    LastInputEditText lxrdh;
    @BindView(R.id.hylx)
    LastInputEditText hylx;
    @BindView(R.id.dtr_choose)
    RelativeLayout dtrChoose;
    /**
     * Static, not per instance: written by jumptoCurrentPage and read in onCreate and on save, so
     * a later launch replaces the values that any open instance reads.
     */
    static String mfhdm;
    static String mFtmc;
    /**
     * One of TYPE_CJ, TYPE_BJ or TYPE_BC. onClick changes it from TYPE_BJ to TYPE_BC for role id
     * "6". Any other value makes initData call neither presenter nor changeEditable and gives
     * initTopView a title-only bar.
     */
    public static int mType;
    public static int TYPE_CJ = 1;
    public static int TYPE_BJ = 2;
    public static int TYPE_BC = 3;

    /**
     * The arguments travel in the static fields rather than Intent extras, so they must be stored
     * before startActivity; the Intent carries only the target class.
     */
    public static void jumptoCurrentPage(Context context, String fhdm, String ftxx, int type) {
        YdlrActivity.mfhdm = fhdm;
        YdlrActivity.mFtmc = ftxx;
        YdlrActivity.mType = type;
        context.startActivity(new Intent(context, YdlrActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_ydlr);
        // Registration is undone in onDestroy; onMessageEvent receives nothing before this point.
        EventBus.getDefault().register(this);
        // Views must be bound before initView, initTopView and initData touch them. The presenter
        // must exist before initData, which calls presenter.ydInfo in TYPE_BJ.
        ButterKnife.bind(this);
        presenter = new YdlrPresenter(this);
        initView();
        initTopView();
        initData();
        // Only the exact string "1" shows the watermark; any other value shows none.
        if (NimApplication.isShowWatermark.equals("1"))
            WaterMarkUtil.showWatermarkView(this);
        NimApplication.getInstance().addActivity(this);
    }

    /**
     * Registers this activity as click listener for the choose rows and time fields, then blocks
     * the Enter key on each single-line input.
     */
    private void initView() {
        fulChoose.setOnClickListener(this);
        motChoose.setOnClickListener(this);
        sdrChoose.setOnClickListener(this);
        khxmChoose.setOnClickListener(this);
        dtrChoose.setOnClickListener(this);
        ydsj.setOnClickListener(this);
        dwsj.setOnClickListener(this);
        dingwsj.setOnClickListener(this);
        hbsj.setOnClickListener(this);
        // bmmc is filled together with sdr by the TYPE_YDLR_SDR event, so emptying sdr also
        // empties bmmc; typing into sdr never fills bmmc.
        sdr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    bmmc.setText("");
                }
            }
        });
        // Returning true for an Enter key event consumes it, so the default editor action does not
        // run. IME actions that arrive with a null keyEvent return false and get default handling.
        // Each input below repeats the same listener.
        dtr.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                } else
                    return false;
            }
        });
        sdr.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                } else
                    return false;
            }
        });
        bmmc.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                } else
                    return false;
            }
        });
        khxm.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                } else
                    return false;
            }
        });
        khdh.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                } else
                    return false;
            }
        });
        mdfs.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                } else
                    return false;
            }
        });
        rens.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                } else
                    return false;
            }
        });
        lxr.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                } else
                    return false;
            }
        });
        lxrdh.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                } else
                    return false;
            }
        });
        zuz.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                } else
                    return false;
            }
        });
        mot.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                } else
                    return false;
            }
        });
        hylx.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                } else
                    return false;
            }
        });
    }

    /**
     * Fills the form from a loaded booking and ignores null. dwrdm, zuzID and motId are set here
     * and by the pickers in onMessageEvent; dfrSj changes only through onMessageEvent.
     */
    public void bindYdInfo(YdInfoItemBean ydInfoItemBean) {
        if (null == ydInfoItemBean) {
            return;
        }
        // Only these nine fields and three codes are set; rens, lxr, lxrdh, hylx, taih and the
        // time fields keep what they already had.
        khxm.setText(StringUtils.getText(ydInfoItemBean.get客人姓名()));
        bez.setText(StringUtils.getText(ydInfoItemBean.get备注()));
        mdfs.setText(StringUtils.getText(ydInfoItemBean.get买单性质()));
        dtr.setText(StringUtils.getText(ydInfoItemBean.get订位人()));
        sdr.setText(StringUtils.getText(ydInfoItemBean.get实订人()));
        khdh.setText(StringUtils.getText(ydInfoItemBean.get客人手机()));
        zuz.setText(StringUtils.getText(ydInfoItemBean.get副理()));
        mot.setText(StringUtils.getText(ydInfoItemBean.get业务员()));
        bmmc.setText(StringUtils.getText(ydInfoItemBean.get部门名称()));
        // xgyd sends dwrdm, zuzID and motId when saving in TYPE_BC mode.
        dwrdm = ydInfoItemBean.get订位人代码();
        zuzID = StringUtils.getText(ydInfoItemBean.get副理代码());
        motId = StringUtils.getText(ydInfoItemBean.get业务员代码());
    }

    /**
     * Creates the progress HUD and sets who may change dtr by role id. It shows mFtmc in taih and
     * then, depending on the mode, requests the record or unlocks the form.
     */
    private void initData() {
        progressHUD = new SVProgressHUD(this);
        // Role id "4" also falls into the else branch of the next check, which sets the unwrapped
        // name again and keeps dtr locked.
        if (NimApplication.getUserInfo().getRoleId().equals("4")) {
            dtr.setText(StringUtils.getText(NimApplication.getUserInfo().getEmployeeInfo().get姓名()));
            dtr.setEnabled(false);//订台人不能修改
            dtrChoose.setClickable(false);//订台人不能修改
        }
        // Role id "6" may change dtr only in TYPE_CJ; in other modes it starts locked, and onClick
        // unlocks it when leaving TYPE_BJ. Every other role gets its own employee name in dtr,
        // locked.
        if (NimApplication.getUserInfo().getRoleId().equals("6")) {
            if (mType == TYPE_CJ) {
                dtr.setEnabled(true);
                dtrChoose.setClickable(true);
            } else {
                dtr.setEnabled(false);
                dtrChoose.setClickable(false);
            }
        } else {
            dtr.setText(NimApplication.getUserInfo().getEmployeeInfo().get姓名());
            dtr.setEnabled(false);//订台人不能修改
            dtrChoose.setClickable(false);//订台人不能修改
        }
        taih.setText(StringUtils.getText(mFtmc));
        // TYPE_BJ opens read-only and asks the presenter for the record by mfhdm. bindYdInfo is
        // the method here that fills the form from a YdInfoItemBean.
        if (mType == TYPE_BJ) {//编辑预订请求接口
            presenter.ydInfo(mfhdm);
            changeEditable(false);//需要授权后才能修改
        } else if (mType == TYPE_CJ) {
            changeEditable(true);
        } else if (mType == TYPE_BC) {
            changeEditable(true);
        }
    }

    /**
     * Choose rows and time TextViews are toggled with setClickable, EditTexts with setEnabled.
     * dtr, dtrChoose, bmmc, taih and czy are left alone; dtr and dtrChoose follow the role rules
     * in initData and onClick.
     */
    public void changeEditable(boolean enable) {
        sdrChoose.setClickable(enable);
        sdr.setEnabled(enable);
        ydsj.setClickable(enable);
        dwsj.setClickable(enable);
        dingwsj.setClickable(enable);
        khxm.setEnabled(enable);
        khxmChoose.setClickable(enable);
        khdh.setEnabled(enable);
        hbsj.setClickable(enable);
        mdfs.setEnabled(enable);
        rens.setEnabled(enable);
        lxr.setEnabled(enable);
        lxrdh.setEnabled(enable);
        zuz.setEnabled(enable);
        mot.setEnabled(enable);
        fulChoose.setClickable(enable);
        motChoose.setClickable(enable);
        hylx.setEnabled(enable);
        bez.setEnabled(enable);
    }

    YdlrPresenter presenter;
    public SVProgressHUD progressHUD;

    /**
     * Rebuilds the top bar for the current mType. TYPE_BC and TYPE_CJ get the ydlr title with
     * right text R.string.baoc or R.string.chaungj. TYPE_BJ gets mFtmc plus R.string.ydxx, with
     * right text R.string.bj only for role id "6". Any other mode gets a title alone. onClick
     * calls this again after switching to TYPE_BC, so the right text changes.
     */
    public void initTopView() {
        CustomTopBean customTopBean = null;
        if (mType == TYPE_BC) {
            customTopBean = new CustomTopBean(getStrings(R.string.ydlr), getStrings(R.string.baoc), R.color.white, this);
        } else if (mType == TYPE_CJ) {
            customTopBean = new CustomTopBean(getStrings(R.string.ydlr), getStrings(R.string.chaungj), R.color.white, this);
        } else if (mType == TYPE_BJ) {
            if (NimApplication.getUserInfo().getRoleId().equals("6"))
                customTopBean = new CustomTopBean(mFtmc + getStrings(R.string.ydxx), getStrings(R.string.bj), R.color.white, this);
            else
                customTopBean = new CustomTopBean(mFtmc + getStrings(R.string.ydxx), this);
        } else
            customTopBean = new CustomTopBean(getStrings(R.string.ydlr), this);
        ydlrTop.initData(customTopBean);
        ydlrTop.notifyDataSetChanged();
    }

    /**
     * Codes sent to the presenter on save. They start empty, so a save with no pick and no loaded
     * record sends empty strings. dfrSj goes only to yudlr and dwrdm only to xgyd.
     */
    String zuzID = "";
    String motId = "";
    String dfrSj = "";
    String dwrdm = "";

    /**
     * Delivered on the main thread, so it writes views directly. Each case ignores an event whose
     * objValue is null; otherwise it casts objValue to that case's bean type, so a sender must
     * pair the type with that bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue event) {
        YgInfoItemBean ygItem;
        switch (event.type) {
            case EventBusValue.TYPE_MOT:
                if (null == event.objValue)
                    break;
                ygItem = (YgInfoItemBean) event.objValue;
                mot.setText(ygItem.get姓名());
                motId = ygItem.get员工代码();
                break;
            case EventBusValue.TYPE_ZUZ:
                if (null == event.objValue)
                    break;
                ygItem = (YgInfoItemBean) event.objValue;
                zuz.setText(ygItem.get姓名());
                zuzID = ygItem.get员工代码();
                break;
            // Sets both dfrSj and dwrdm, so whichever save path runs next has the picked person's
            // value.
            case EventBusValue.TYPE_DFRCHOOSE:
                if (null == event.objValue)
                    break;
                ygItem = (YgInfoItemBean) event.objValue;
                dtr.setText(ygItem.get姓名());
                dfrSj = ygItem.get手机();
                dwrdm = ygItem.get员工代码();
                break;
            // Unlike the other picks, no code is kept: only the names land in sdr and bmmc, and
            // only sdr's text is sent on save.
            case EventBusValue.TYPE_YDLR_SDR:
                if (null == event.objValue)
                    break;
                ygItem = (YgInfoItemBean) event.objValue;
                sdr.setText(ygItem.get姓名());
                bmmc.setText(ygItem.get部门名称());
                break;
            // The item is also kept in khGlItemBean. khdh takes get手机 if non-empty, else get电话,
            // and get我的手机 then replaces either one when non-empty. For example, 手机 "111" with 我的手机
            // "222" gives "222". An item with all three empty leaves khdh unchanged.
            case EventBusValue.TYPE_KEH:
                if (null == event.objValue)
                    break;
                khGlItemBean = (KhGlItemBean) event.objValue;
                khxm.setText(khGlItemBean.get姓名());
                if (!TextUtils.isEmpty(khGlItemBean.get手机()))
                    khdh.setText(khGlItemBean.get手机());
                else if (!TextUtils.isEmpty(khGlItemBean.get电话()))
                    khdh.setText(khGlItemBean.get电话());
                if (!TextUtils.isEmpty(khGlItemBean.get我的手机()))//选择到客户时这个数据不能少，因为可能取到这个号码
                    khdh.setText(khGlItemBean.get我的手机());
                break;
            default:
                break;
        }
    }

    KhGlItemBean khGlItemBean;

    /**
     * Posts a TYPE_YDLR EventBusRefresh on every close, saved or not, so other subscribers can
     * reload. It then unregisters so no further events reach the finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_YDLR));
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens a 24-hour holo time picker preset to the hour and minute from DateUtils.getSfm, and
     * writes the chosen time into cgsj as HH:mm:00.
     */
    @SuppressLint("SetTextI18n")
    public void showTimePickerSf(final TextView cgsj) {
        String text = DateUtils.getCurrentDateString();
        // If the current date string is shorter than 10 characters, no picker is shown at all.
        if (text.length() < 10)
            return;
        String time = DateUtils.getSfm();//取出当前更改过的或者当前时分秒
        // Expects getSfm to return "HH:mm..." with two-digit fields: "09:05:30" gives H = 9 and M
        // = 5. A shorter or non-numeric string throws here.
        int H = Integer.valueOf(time.substring(0, 2));
        int M = Integer.valueOf(time.substring(3, 5));
        TimePickerDialog.OnTimeSetListener listener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minuteOfHour) {
                String time_tmp = "";
                String time_tmp1 = "";
                // Pads each part to two digits and fixes seconds at 00: hour 7, minute 3 becomes
                // "07:03:00", and 14 and 30 become "14:30:00".
                if (hourOfDay < 10) {
                    time_tmp = "0" + hourOfDay;
                } else
                    time_tmp = String.valueOf(hourOfDay);
                if (minuteOfHour < 10) {
                    time_tmp1 = "0" + minuteOfHour;
                } else
                    time_tmp1 = String.valueOf(minuteOfHour);
                String time = time_tmp + ":" + time_tmp1 + ":00";
                cgsj.setText(time);
            }
        };
        TimePickerDialog dialog = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, listener, H, M, true);
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        NimApplication.getMaxQueryDate();

        // mLeftRl and ll_right match no view registered in initView.
        switch (view.getId()) {
            case R.id.mLeftRl:
                this.finish();
                break;
            case R.id.ful_choose:
                YgInfoListActivity.jumpToCurrentPage(this, YgInfoListActivity.TYPE_ZUZ);
                break;
            case R.id.mot_choose:
                YgInfoListActivity.jumpToCurrentPage(this, YgInfoListActivity.TYPE_MOT);
                break;
            case R.id.khxm_choose:
                KhGlListActivity.jumpToCurrentPage(this, KhGlListActivity.TYPE_KHCHOOSE);
                break;
            case R.id.sdr_choose:
                YgInfoListActivity.jumpToCurrentPage(this, YgInfoListActivity.TYPE_SDR);
                break;
            case R.id.dtr_choose:
                YgInfoListActivity.jumpToCurrentPage(this, YgInfoListActivity.TYPE_DFRCHOOSE);
                break;
            // TYPE_BC calls xgyd with dwrdm, and TYPE_CJ calls yudlr with dfrSj. Both send the
            // texts of sdr, khxm, khdh, mdfs and bez plus zuzID and motId, and nothing from rens,
            // lxr, lxrdh, hylx or the time fields.
            case R.id.ll_right://保存
                if (mType == TYPE_BC || mType == TYPE_CJ) {
                    if (mType == TYPE_BC) {
                        presenter.xgyd(mfhdm, sdr.getText().toString(), khxm.getText().toString(), khdh.getText().toString(), mdfs.getText().toString(), zuzID, motId, bez.getText().toString(), dwrdm);
                    } else {
                        presenter.yudlr(mfhdm, sdr.getText().toString(), khxm.getText().toString(), khdh.getText().toString(), mdfs.getText().toString(), zuzID, motId, bez.getText().toString(), dfrSj);
                    }
                } else {
                    // In TYPE_BJ the button saves nothing. For role id "6" it unlocks the form and
                    // dtr, moves to TYPE_BC and redraws the top bar, so the next press calls xgyd.
                    // Other roles only keep dtr locked.
                    if (NimApplication.getUserInfo().getRoleId().equals("6")) {
                        dtrChoose.setClickable(true);
                        dtr.setEnabled(true);
                        changeEditable(true);
                        mType = TYPE_BC;
                        initTopView();
                    } else {
                        dtrChoose.setClickable(false);
                        dtr.setEnabled(false);//订台人不能修改
                    }
                }
                break;
            // All four time fields use the same picker, which writes into the TextView passed in.
            case R.id.ydsj:
                showTimePickerSf(ydsj);
                break;
            case R.id.dwsj:
                showTimePickerSf(dwsj);
                break;
            case R.id.dingwsj:
                showTimePickerSf(dingwsj);
                break;
            case R.id.hbsj:
                showTimePickerSf(hbsj);
                break;
        }
    }
}
