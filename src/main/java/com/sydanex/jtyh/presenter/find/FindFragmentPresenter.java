/*
 * Loads the discovery article list for FindFragment through FindFragmentModel and pushes the
 * result back into the fragment. The request uses dlurl and token, which are not declared here and
 * so come from BasePresenter. A response with ErrCode 0 binds its Data; any other code shows the
 * server's ErrMsg as a toast, and a network error shows a fixed resource message. Both callbacks
 * finish by calling setrefresh(false) on the fragment.
 */
package com.sydanex.jtyh.presenter.find;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.FindFragmentModel;
import com.sydanex.jtyh.net.Resp.FindArticsResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.fragment.FindFragment;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class FindFragmentPresenter extends BasePresenter{

    FindFragment fragment;
    /**
     * Each presenter creates and keeps its own model instance.
     */
    FindFragmentModel model=new FindFragmentModel();

    public FindFragmentPresenter(FindFragment fragment) {
        super(fragment);
        this.fragment=fragment;
    }

    /**
     * 获取App发现列表文章
     */
    public void getAppFindArticle(){

        // The request is asynchronous, so this method returns at once and the fragment is updated
        // later from one of the two callbacks.
        model.getAppFindArticle(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(fragment.getContext(), getString(R.string.hqwzlbsb),Toast.LENGTH_SHORT).show();
                fragment.setrefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {

                FindArticsResp resp=basegson.fromJson(response,FindArticsResp.class);
                // Zero is the only code treated as success; every other code is reported with the
                // server's own ErrMsg text.
                if (resp.ErrCode==0){
                    fragment.bindArticles(resp.Data);
                }else {
                    Toast.makeText(fragment.getContext(), resp.ErrMsg,Toast.LENGTH_SHORT).show();
                }
                // Placed after the if/else so the refresh state is cleared whether or not the
                // server reported success.
                fragment.setrefresh(false);
            }
        });

    }

}
