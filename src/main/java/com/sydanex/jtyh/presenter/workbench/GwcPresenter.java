/*
 * Loads the package contents for one cart row, built from its GwcListAdapter, a TaocListAdapter
 * and the row's GwcViewHolder. getList runs ETF_点单 for the bean's dish number, with two output
 * parameters. On success it fills the package adapter and the bean from every result row except
 * the last. It hides gwcxx when there is at most one row.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.view.View;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.GwcViewHolder;
import com.sydanex.jtyh.adapter.GwcListAdapter;
import com.sydanex.jtyh.adapter.TaocListAdapter;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Entity.QrddBean;
import com.sydanex.jtyh.net.Resp.TaocResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class GwcPresenter extends BasePresenter {
    GwcListAdapter mAdapter;
    TaocListAdapter taocListAdapter;
    GwcViewHolder mHolder;
    String comstr;
    BaseSecondPageModel baseSecondPageModel;

    public GwcPresenter(GwcListAdapter mView, TaocListAdapter taocListAdapter, GwcViewHolder holder) {
        // The cart adapter's context serves as the context for toasts and string lookups.
        super(mView, mView.context);
        mHolder = holder;
        this.taocListAdapter = taocListAdapter;
        mAdapter = mView;
        baseSecondPageModel = new BaseSecondPageModel();

    }

    public void getList(final QrddBean mbean) {
        // Single quotes are doubled so the values stay inside their SQL string literals
        comstr = "exec [ETF_点单] '" + String.valueOf(gh).replace("'", "''") + "','"
                + String.valueOf(mbean.getData().get菜品编号()).replace("'", "''") + "',:pss output,:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(mAdapter.context, getString(R.string.tchqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                TaocResp resp = basegson.fromJson(response, TaocResp.class);
                if (resp.err_code == 0) {
                    // The last row of the result is not part of the package list
                    if (resp.data.getData().size() <= 1) {
                        mHolder.gwcxx.setVisibility(View.GONE);
                    } else {
                        taocListAdapter.setList(resp.data.getData().subList(0, resp.data.getData().size() - 1));
                        taocListAdapter.notifyDataSetChanged();
                        mbean.setTc("配送");
                        // The adapter and the bean receive separate subList views of the same
                        // response list, so both read the same rows.
                        mbean.setTaocItemBeans(resp.data.getData().subList(0, resp.data.getData().size() - 1));
                    }
                } else {
                    Toast.makeText(mAdapter.context, resp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
