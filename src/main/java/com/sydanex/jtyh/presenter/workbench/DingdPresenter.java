/*
 * Feeds DiandListActivity with category, drink and flavor data by sending stored-procedure command
 * strings through BaseSecondPageModel.doRemoteSqlCommand. clList loads categories and, only on
 * success, chains into getJsList for DiandListActivity.mZdh, so categories are bound before the
 * drink list is requested. Every callback turns the activity's refresh indicator off. kouWList
 * opens a DiandXpDialog once flavors arrive. smoothMoveToPosition scrolls a RecyclerView toward a
 * position. When the target lies past the last visible item, it records the target in mToPosition
 * and raises mShouldScroll, and this class never reads them back.
 */
package com.sydanex.jtyh.presenter.workbench;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Entity.JslbItemBean;
import com.sydanex.jtyh.net.Resp.CaiLeiResp;
import com.sydanex.jtyh.net.Resp.JslbResp;
import com.sydanex.jtyh.net.Resp.KouwResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.DiandXpDialog;
import com.sydanex.jtyh.ui.workbench.DiandListActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DingdPresenter extends BasePresenter {
    DiandListActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    /**
     * Command text shared by clList and kouWList, each of which overwrites it; getJsList builds
     * its own command inline.
     */
    String comstr;
    /**
     * Public flags set by smoothMoveToPosition for code outside this class to read.
     */
    public boolean mShouldScroll;
    public     int mToPosition;
    public DingdPresenter(DiandListActivity mView) {
        super(mView);
        activity=mView;
        baseSecondPageModel=new BaseSecondPageModel();
    }
    /**
     * Turns the refresh indicator on before the request. A zdh of O'1 is sent as 'O''1'.
     */
    public void getJsList(String zdh){
        activity.setRefresh(true);
        // Single quotes are doubled so the values stay inside their SQL string literals
        baseSecondPageModel.doRemoteSqlCommand(dlurl, "exec [ETF_酒水列表] '" + String.valueOf(gh).replace("'", "''")
                + "','" + String.valueOf(zdh).replace("'", "''") + "'", token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                JslbResp resp;
                // Malformed JSON surfaces as a RuntimeException. It is caught so the indicator
                // still stops and an error toast replaces a crash.
                try {
                    resp = basegson.fromJson(response, JslbResp.class);
                } catch (RuntimeException e) {
                    Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                    activity.setRefresh(false);
                    return;
                }
                if (resp.err_code == 0) {
                    activity.bindJslb(resp.data.getData());
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }
    /**
     * Does not switch the refresh indicator on itself; its callbacks only switch it off.
     */
    public void clList(){
        comstr="exec [ETF_菜类]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                CaiLeiResp resp;
                try {
                    resp = basegson.fromJson(response, CaiLeiResp.class);
                } catch (RuntimeException e) {
                    Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                    activity.setRefresh(false);
                    return;
                }
                if (resp.error_code == 0) {
                    activity.bindCaiLeiData(resp.data.getData());
                    // The drink list loads only after the categories bind successfully, and
                    // getJsList switches the indicator back on.
                    getJsList(DiandListActivity.mZdh);
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }
    /**
     * title and bean are not used in the request. They pass straight into a new DiandXpDialog
     * along with the loaded flavors.
     */
    public void kouWList(final String title, final JslbItemBean bean){
        comstr="exec [ETF_获取口味]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                KouwResp resp = basegson.fromJson(response, KouwResp.class);
                if (resp.error_code == 0) {
                    DiandXpDialog diandXpDialog=new DiandXpDialog(activity,
                            resp.data.getData(),title,bean);
                    diandXpDialog.show();
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

    /**
     * 滑动到指定位置
     *
     * @param mRecyclerView
     * @param position
     */
    public void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // Visible range is read from the first and last attached children. With items 5 to 12
        // visible, a target of 3 falls in this branch and is scrolled to directly.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            // With items 5 to 12 visible and a target of 8, movePosition is 3. Scrolling by child
            // 3's top offset brings item 8 to the top edge.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // A target past the last visible item, such as 20, is scrolled toward, and the
            // position and flag are stored for a later adjustment.
            mToPosition = position;
            mShouldScroll = true;
        }
    }

}
