/*
 * Deletes one photo by id through AlbumDetailModel. On a success reply it shows sccg, closes
 * AlbumdetailActivity and posts EventBusRefresh(0).
 */
package com.sydanex.jtyh.presenter.minePresenter;

import android.widget.Toast;

import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.AlbumDetailModel;
import com.sydanex.jtyh.net.Resp.AlbumDetailResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.AlbumdetailActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class MyalbumDetailPresenter extends BasePresenter {
    AlbumdetailActivity bumActivity;
    AlbumDetailModel albumModel;
    public MyalbumDetailPresenter(AlbumdetailActivity mView) {
        super(mView);
        this.bumActivity = mView;
        albumModel = new AlbumDetailModel();
    }


    /**
     * id goes to the model with the inherited token only; no account or dlurl is passed.
     */
    public void removeEmployeePhotos(String id) {
        albumModel.Remove(token, id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // scsb is shown only for transport failures.
                Toast.makeText(bumActivity,getString(R.string.scsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                AlbumDetailResp albumDetailResp = basegson.fromJson(s, AlbumDetailResp.class);
                // A nonzero error_code has no branch, so the screen stays open and no message
                // appears.
                if (albumDetailResp.error_code == 0){
                    Toast.makeText(bumActivity,getString(R.string.sccg), Toast.LENGTH_SHORT).show();
                    //返回上个界面
                    bumActivity.finish();
                    //更新图片列表
                    EventBus.getDefault().post(new EventBusRefresh(0));
                }

            }
        });
    }
}
