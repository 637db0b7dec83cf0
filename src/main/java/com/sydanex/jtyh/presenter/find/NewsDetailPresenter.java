/*
 * Fetches one article's detail by id through NewsDetailModel and hands it to NewsDeailActivity.
 * The flow matches the article-list presenter: ErrCode 0 binds Data into the activity, any other
 * code shows the server's ErrMsg, and a network failure shows a fixed resource message. There is
 * no refresh state to reset, so nothing runs after the branch.
 */
package com.sydanex.jtyh.presenter.find;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.NewsDetailModel;
import com.sydanex.jtyh.net.Resp.NewsDetailResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.NewsDeailActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class NewsDetailPresenter extends BasePresenter {

    NewsDeailActivity activity;
    NewsDetailModel model=new NewsDetailModel();

    public NewsDetailPresenter(NewsDeailActivity activity) {
        super(activity);
        this.activity=activity;
    }

    /*
     * 获取App发现文章
     */
    public void  getAppFindArticle(String articleId){

        // articleId goes to the model unchanged, together with the inherited dlurl and token.
        model.getArticleDetail(dlurl, articleId, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Reuses the same failure string resource as FindFragmentPresenter's list request.
                Toast.makeText(activity, getString(R.string.hqwzlbsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {

                NewsDetailResp resp=basegson.fromJson(response,NewsDetailResp.class);
                // Only a zero ErrCode reaches bindData; otherwise the activity's content is left
                // as it was.
                if (resp.ErrCode==0){
                    activity.bindData(resp.Data);
                }else {
                    Toast.makeText(activity, resp.ErrMsg,Toast.LENGTH_SHORT).show();
                }

            }
        });


    }
}
