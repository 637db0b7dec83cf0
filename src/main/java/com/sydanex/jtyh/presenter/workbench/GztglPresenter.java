/*
 * Manages groups for the activity: creating or editing one, listing all of them and deleting one.
 * Each succeeds only when the response's err_code and error_code are both 0. A successful save or
 * delete then calls getGroupList, which is the only path that binds data to the activity and
 * clears its refresh indicator. Failures show a toast, picked from string resources or taken from
 * the server message.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.GztglModel;
import com.sydanex.jtyh.net.Resp.BaseAnotherResp;
import com.sydanex.jtyh.net.Resp.GzglGroupResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.GzzAddDialog;
import com.sydanex.jtyh.ui.workbench.GztglActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class GztglPresenter extends BasePresenter {

    GztglActivity activity;
    GztglModel model;
    String comstr;

    public GztglPresenter(GztglActivity activity) {
        super(activity);
        this.activity = activity;
        model = new GztglModel();
    }

    // an empty groupId creates a new group, otherwise the existing one is edited
    public void setGroup(final String groupName, String groupCode, final String groupId, String parentGroupCode, final GzzAddDialog dialog) {
        model.setGroup(dlurl, groupCode, groupName, groupId, parentGroupCode, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (TextUtils.isEmpty(groupId)) {
                    Toast.makeText(activity, getString(R.string.cjgzzsb), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, getString(R.string.bjgzzsb), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                BaseAnotherResp groupResp = basegson.fromJson(response, BaseAnotherResp.class);
                if (groupResp.err_code == 0 && groupResp.error_code == 0) {
                    if (TextUtils.isEmpty(groupId)) {
                        Toast.makeText(activity, getString(R.string.cjgzzcg), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, getString(R.string.bjgzzcg), Toast.LENGTH_SHORT).show();
                    }
                    // The dialog is dismissed only on success, so after a failure it stays open
                    // with the user's input.
                    dialog.dismiss();
                    // Reloads the list so the new or edited group appears.
                    getGroupList();
                } else {
                    Toast.makeText(activity, groupResp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void getGroupList() {
        model.getGroupList(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // Only this callback catches JsonParseException; a malformed body shows a
                // parse-failure toast and still clears the refresh indicator.
                try {
                    GzglGroupResp gzglGroupResp = basegson.fromJson(response, GzglGroupResp.class);
                    // A null data block is treated like an error response, so getData is never
                    // called on it.
                    if (gzglGroupResp.err_code == 0 && gzglGroupResp.error_code == 0 && gzglGroupResp.data != null) {
                        activity.bindData(gzglGroupResp.data.getData());
                    } else {
                        Toast.makeText(activity, gzglGroupResp.msg, Toast.LENGTH_SHORT).show();
                    }
                    // Refresh stops after both a bound list and an error toast.
                    activity.setRefresh(false);
                } catch (JsonParseException e) {
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                    activity.setRefresh(false);
                }
            }
        });
    }

    public void deleteGroup(String groupId) {
        model.deleteGroup(dlurl, groupId, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.scsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseAnotherResp groupResp = basegson.fromJson(response, BaseAnotherResp.class);
                if (groupResp.err_code == 0 && groupResp.error_code == 0) {
                    Toast.makeText(activity, getString(R.string.sccg), Toast.LENGTH_SHORT).show();
                    // Reloading the list removes the deleted group from the screen.
                    getGroupList();
                } else {
                    Toast.makeText(activity, groupResp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
