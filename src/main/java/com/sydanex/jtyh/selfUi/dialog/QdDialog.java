/*
 * Shows a QR code that is fetched from the server again every five seconds, with a countdown
 * beside it. onCreate draws the first code through initqr and starts a CountDownTimer. The timer's
 * onFinish calls initqr and restarts it, so the cycle repeats until onDetachedFromWindow cancels
 * it. initqr runs a stored-procedure call for the logged-in account and draws the returned code
 * when both error codes in the JSON reply are 0.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.WkCodeResp;
import com.sydanex.jtyh.util.QrCodeUtils;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class QdDialog extends Dialog{
    ImageView qrcode;
    TextView qrseconds;
    CountDownTimer timer;
    Bitmap qrbitmap;
    String qrstr;
    String mqdCode = "";

    public QdDialog(Context context, String qdCode) {
        super(context,  R.style.TransparentDialogStyle);
        // initqr runs right away and the first successful fetch replaces this value, so the
        // constructor's code is never drawn.
        mqdCode = qdCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qd_qrcode);
        qrcode = findViewById(R.id.qrcode_image);
        qrseconds = findViewById(R.id.qr_seconds);
        initqr();
        timer = new CountDownTimer(5000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, by truncating division, so 2999 ms shows 2.
                qrseconds.setText(String.valueOf(millisUntilFinished / 1000L));
            }
            @Override
            public void onFinish() {
                initqr();
                // Restarting the same instance begins a new five-second round without waiting on
                // the fetch, so rounds continue even when a request fails.
                timer.start();
            }
        };
        timer.start();
    }

    public void initqr(){
        BaseSecondPageModel model = new BaseSecondPageModel();
        // quotes doubled so the account stays inside its SQL string literal
        String account = String.valueOf(NimApplication.getUserInfo().getAccount()).replace("'", "''");
        String mSql = "exec [ETF_GetWkCode] '" + account + "','0',:code output,:returnmsg output";
        model.doRemoteSqlCommand(NimApplication.getUserInfo().getAeguurl(), mSql, NimApplication.getUserInfo().getToken(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(getContext(), Utils.getResourceString(getContext(), R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                try {
                    WkCodeResp resp = new Gson().fromJson(response, WkCodeResp.class);
                    // Both err_code and error_code must be 0; otherwise the server's msg is shown.
                    // A malformed reply, or one without a data or param section, throws and lands
                    // in the catch below.
                    if( resp.err_code == 0 && resp.error_code == 0){
                        mqdCode = resp.data.getParam().getCode();
                        qrbitmap = QrCodeUtils.createQRCode(mqdCode, 252);
                        qrcode.setImageBitmap(qrbitmap);
                    }else {
                        Toast.makeText(getContext(), resp.msg, Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.qqyc), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        timer.cancel();
    }
}
