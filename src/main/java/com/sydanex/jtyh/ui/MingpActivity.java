/*
 * Shows the signed-in user's card. onCreate binds the views with ButterKnife, fills them from
 * userInfo, draws a QR code and builds a bottom popup without showing it. Tapping ll_right opens
 * that popup, whose three buttons save the card, close the popup or redraw the QR code. save
 * renders the qrLl layout to a bitmap and writes it as mingp.jpg in the app's external files
 * folder. The folder path is kept in the static mpPath.
 */
package com.sydanex.jtyh.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.util.BitmapUtils;
import com.sydanex.jtyh.util.LocalCacheUtils;
import com.sydanex.jtyh.util.QrCodeUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

public class MingpActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.dianm)
    TextView dianm;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.toux)
    ImageView toux;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.mLeftRl)
    RelativeLayout mLeftRl;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.mTitleView)
    TextView mTitleView;
    @BindView(R.id.qr_ll)
    LinearLayout qrLl;
    @BindView(R.id.tv_gongh)
    TextView tvGongh;
    @BindView(R.id.tv_bum)
    TextView tvBum;
    private Button save;
    private Button cancel;
    private Button chongz;
    Bitmap mp;
    View contentView;
    PopupWindow popupWindow;
    public static String mpPath = "";
    Bitmap qrbitmap;

    public static void jumpToCurrentPage(Context activity) {
        Intent intent = new Intent(activity, MingpActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        tm();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mingp);
        ButterKnife.bind(this);
        initView();
       // The activity registers with NimApplication's list and then builds the popup. From here on
       // the popup exists, so any later tap on ll_right can show it.
       NimApplication.getInstance().addActivity(this);
       showPopwindow();
    }

    private void initView() {
        // Each label is a resource prefix followed by StringUtils.getText of a value. Department,
        // name and phone come from getEmployeeInfo(), while gh is read from userInfo directly.
        tvGongh.setText(Utils.getResourceString(R.string.gongh2)+StringUtils.getText(userInfo.getGh()));
        tvBum.setText(Utils.getResourceString(R.string.bum2)+StringUtils.getText(userInfo.getEmployeeInfo().get部门名称()));
        dianm.setText(StringUtils.getText(userInfo.getPlaceName()));
        userName.setText(StringUtils.getText(userInfo.getEmployeeInfo().get姓名()));
        phone.setText(StringUtils.getText(userInfo.getEmployeeInfo().get手机()));
        // Disk and memory caching are both off, so the head image is fetched fresh on every visit
        // instead of from a cached copy.
        Glide.with(this).load(userInfo.getEmployeeHeadImage()).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(toux);
        mLeftRl.setOnClickListener(this);
        llRight.setOnClickListener(this);
        mTitleView.setText(getStrings(R.string.ermmp));
        initQrCode();

    }

    /**
     * The QR text is the account, an underscore and the place ID from
     * NimApplication.getUserInfo(); for example, account "a1" and place 7 give "a1_7". The value
     * 180 is the size passed to QrCodeUtils. If anything throws, the error is printed and qrCode
     * keeps its previous image.
     */
    public void initQrCode(){
        try {
            qrbitmap = QrCodeUtils.createQRCode(userInfo.getAccount() + "_" + NimApplication.getUserInfo().getPlaceID(), 180);
            qrCode.setImageBitmap(qrbitmap);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void showPopwindow() {


        // The layout is inflated with no parent, so its size comes from the PopupWindow built
        // below (full width, content height).
        contentView = LayoutInflater.from(this).inflate(R.layout.buttom_pop, null); //导入布局
        save = contentView.findViewById(R.id.button_save);
        cancel = contentView.findViewById(R.id.button_return);
        chongz = contentView.findViewById(R.id.button_chongz);

        //添加按钮监听
        save.setOnClickListener(this);
        cancel.setOnClickListener(this);
        chongz.setOnClickListener(this);
        //实例化popupwindow
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true); // 使PopupWindow可以响应点击事件
        popupWindow.setBackgroundDrawable(new BitmapDrawable()); // 设置背景，使PopupWindow可以点击外部关闭
        popupWindow.setOutsideTouchable(true); // 可外部点击消除
        popupWindow.setTouchable(true); // 可触摸
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

    }

    View llMp;

    public  void save(){
        // mpPath is static, so the folder used by the last save stays readable through the class
        // after this screen closes.
        mpPath = getExternalFilesDir("Jtyh/mingp/").getPath();
        llMp = qrLl;
        // The bitmap is taken from the qrLl layout view, not from qrbitmap. The saved file
        // therefore matches what that layout shows on screen.
        mp = BitmapUtils.loadBitmapFromView(llMp);
        LocalCacheUtils.saveBitmap(mp,"mingp.jpg",mpPath);
        // The toast appends the folder path to the saved-message text, so the user sees where the
        // file went.
        Toast.makeText(this,getStrings(R.string.mpbc)+mpPath,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {

        NimApplication.getMaxQueryDate();
        switch (v.getId()) {



            case R.id.ll_right:
                // Shows the popup built in onCreate, anchored at the bottom edge of the window.
                popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.mLeftRl:
                finish();
                break;

            case R.id.button_save:
                // The file is written before the popup closes; the toast from save appears as the
                // popup goes away.
                save();
                popupWindow.dismiss();

                break;
            case R.id.button_return:
                popupWindow.dismiss();

                break;

            case R.id.button_chongz:
               // Redraws the QR code from the current userInfo and NimApplication values, then
               // closes the popup.
               initQrCode();
                popupWindow.dismiss();
                break;


        }
    }



}
