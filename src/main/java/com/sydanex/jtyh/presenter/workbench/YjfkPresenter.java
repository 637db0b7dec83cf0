/*
 * Submits feedback text and attached files, with the token, through OkHttpFiles.OkHttpPostOnAsync,
 * and reports the result on YjfkListActivity. OkHttp calls okhttp3.Callback off the main thread,
 * so every UI action here goes through activity.runOnUiThread. On success the form is cleared
 * through clearUi. A server error shows msg, and a transport or parsing failure shows the generic
 * failure text.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Resp.BaseAnotherResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.YjfkListActivity;
import com.sydanex.jtyh.util.OkHttpFiles;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class YjfkPresenter extends BasePresenter {
    YjfkListActivity activity;

    public YjfkPresenter(YjfkListActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public void commitQuestion(String content, List<File> files) {

        OkHttpFiles.OkHttpPostOnAsync(files, token, content, "https://cloud.service.example/api/business/question/commitQuestion", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, getString(R.string.yjtjsb), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // body().string() reads and closes the body, so it can be called only once.
                    // Reading, parsing or null-result exceptions all fall into the catch below.
                    BaseAnotherResp baseAnotherResp = basegson.fromJson(response.body().string(), BaseAnotherResp.class);
                    // Success needs both err_code and error_code to be zero; on success no toast
                    // is shown, and the form is only cleared.
                    if (baseAnotherResp.err_code == 0 && baseAnotherResp.error_code == 0) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.clearUi();
                            }
                        });
                    } else {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(activity, baseAnotherResp.msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, getString(R.string.yjtjsb), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }
}
