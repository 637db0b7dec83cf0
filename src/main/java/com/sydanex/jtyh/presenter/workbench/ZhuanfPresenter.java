/*
 * Backs a room-change screen by loading lookup lists and submitting changes, each as an exec
 * command string sent through BaseSecondPageModel.doRemoteSqlCommand. Lookup replies are parsed
 * with Gson into typed responses and passed to matching bind methods on ZhuanfActivity, and
 * failures show toasts. zhuanf and changeRoom treat an empty returnmsg output parameter as
 * success. On success they post EventBusRefresh events so subscribed screens reload, then finish
 * the activity. Free-text arguments to those two methods go through sqlText, while gh and account
 * are inherited from BasePresenter.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.text.TextUtils;
import android.widget.Toast;

import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.WorkBenchModel;
import com.sydanex.jtyh.net.Resp.BaseReturnMsgResp;
import com.sydanex.jtyh.net.Resp.ChangeRoomResp;
import com.sydanex.jtyh.net.Resp.FangxResp;
import com.sydanex.jtyh.net.Resp.KdfhResp;
import com.sydanex.jtyh.net.Resp.KpfhResp;
import com.sydanex.jtyh.net.Resp.KzfhResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ZhuanfActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ZhuanfPresenter extends BasePresenter {

    ZhuanfActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    WorkBenchModel model;
    String comstr;

    public ZhuanfPresenter(ZhuanfActivity activity) {
        super(activity);
        this.activity = activity;
        this.baseSecondPageModel = new BaseSecondPageModel();
        model = new WorkBenchModel();
    }

    /**
     * Doubles every single quote so the value can sit inside a quoted literal in the command; for
     * example O'Neil becomes O''Neil. A null input stays null, and string concatenation then
     * writes it as the text null.
     */
    private static String sqlText(String s) {
        return s == null ? null : s.replace("'", "''");
    }

    public void fangxList() {
        comstr = "exec [ETF_房型]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                FangxResp fangxResp = basegson.fromJson(response, FangxResp.class);
                // Success requires both err_code and error_code to be 0; a successful reply with
                // null data returns without binding anything.
                if (fangxResp.err_code == 0 && fangxResp.error_code == 0) {
                    if (fangxResp.data == null) {
                        return;
                    }
                    activity.bindFangx(fangxResp.data.getData());
                } else {
                    Toast.makeText(activity, fangxResp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //可订房号
    public void getKdfhList() {
        // The user's gh is the only argument, quoted as a literal.
        comstr = "exec [ETF_可订房号]'" + gh + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // Uses the same two-code success check as fangxList; the refresh indicator is
                // cleared after the bind or the toast.
                KdfhResp kdfhResp = basegson.fromJson(response, KdfhResp.class);
                if (kdfhResp.err_code == 0 && kdfhResp.error_code == 0) {
                    if (kdfhResp.data == null) {
                        return;
                    }
                    activity.bindKdfh(kdfhResp.data.getData());
                } else {
                    Toast.makeText(activity, kdfhResp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }
    //可用房间
    public void getKyfjList(final int type) {
        // type is an int, so it goes into the command without escaping; the same captured value
        // later decides which response class parses the reply.
        comstr = "exec [ETF_可用房间]'" + type + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // A TYPE_RKZF request parses as KzfhResp and goes to bindKzfh; any other type
                // parses as KpfhResp and goes to bindKbfh.
                if (type == ZhuanfActivity.TYPE_RKZF) {
                    KzfhResp kzfhResp = basegson.fromJson(response, KzfhResp.class);
                    if (kzfhResp.err_code == 0 && kzfhResp.error_code == 0) {
                        activity.bindKzfh(kzfhResp.data.getData());
                    } else {
                        Toast.makeText(activity, kzfhResp.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    KpfhResp kpfhResp = basegson.fromJson(response, KpfhResp.class);
                    if (kpfhResp.err_code == 0 && kpfhResp.error_code == 0) {
                        activity.bindKbfh(kpfhResp.data.getData());
                    } else {
                        Toast.makeText(activity, kpfhResp.msg, Toast.LENGTH_SHORT).show();
                    }
                }
                // Refresh is cleared for both type branches, whether the rows were bound or a
                // message was shown.
                activity.setRefresh(false);
            }
        });
    }
    //转房
    public void zhuanf(String fanghao, String zhuanfhouhaoma) {
        // The argument order is original room, target number, gh, '0', then the :returnmsg output
        // parameter that the server fills to report a refusal.
        comstr = "exec [ETF_MoveReserve]'" + sqlText(fanghao) + "','" + sqlText(zhuanfhouhaoma) + "','" + gh + "','0',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.zfangsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                BaseReturnMsgResp resp = basegson.fromJson(response, BaseReturnMsgResp.class);
                // An empty or null returnmsg counts as success; otherwise the response msg is
                // shown and the screen stays open.
                if (TextUtils.isEmpty(resp.getData().getParam().getReturnmsg())) {
                    Toast.makeText(activity, getString(R.string.zfangcg), Toast.LENGTH_SHORT).show();
                    // Both TYPE_DQYD and TYPE_JSFT refresh events are posted before finish, so
                    // both subscribed views reload.
                    EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_DQYD));
                    EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_JSFT));
                    activity.finish();
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    //房间转移
    public void changeRoom(String fh, String qq, final int type) {
        // The type value is passed as the fifth argument, after gh and account, and is followed by
        // two output parameters: :prompt and :returnmsg.
        comstr = "exec [ETF_changeroom]'" + sqlText(fh) + "','" + sqlText(qq) + "','" + gh + "','" + account + "','" + type + "',:prompt output,:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // type 0 selects the fjzdzy strings, and any other value selects the fjzdhb
                // strings; the same split is used on success.
                if (type == 0) {
                    Toast.makeText(activity, getString(R.string.fjzdzysb), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, getString(R.string.fjzdhbsb), Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                ChangeRoomResp resp = basegson.fromJson(response, ChangeRoomResp.class);
                if (TextUtils.isEmpty(resp.data.getParam().getReturnmsg())) {
                    if (type == 0) {
                        Toast.makeText(activity, getString(R.string.fjzdzycg), Toast.LENGTH_SHORT).show();
                    } else {
                        // For a nonzero type, a non-empty prompt output is appended after a
                        // full-width comma, giving the success text, then "，", then the prompt.
                        if (!TextUtils.isEmpty(resp.data.getParam().getPrompt())) {
                            Toast.makeText(activity, getString(R.string.fjzdhbcg) + "，" + resp.data.getParam().getPrompt(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, getString(R.string.fjzdhbcg), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Only TYPE_JSFT is posted here, whereas zhuanf also posts TYPE_DQYD.
                    EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_JSFT));
                    activity.finish();
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
