/*
 * Deletes one album entry from the detail screen. On a success code it closes the screen and posts
 * an album refresh event so the album list reloads; otherwise it shows the server message.
 */
package com.sydanex.jtyh.presenter.mine;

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

    AlbumDetailModel albumModel;
    AlbumdetailActivity bumActivity;

    public MyalbumDetailPresenter(AlbumdetailActivity bumActivity) {
        super(bumActivity);
        this.bumActivity = bumActivity;
        albumModel = new AlbumDetailModel();
    }

    /**
     * Sends a Remove request for the given id. The id parameter of the callbacks is the request id
     * and shadows this one.
     */
    public void removeEmployeePhotos(String id) {
        albumModel.Remove(dlurl, token, id, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(bumActivity, getString(R.string.scsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String json, int id) {
                AlbumDetailResp albumDetailResp = basegson.fromJson(json, AlbumDetailResp.class);
                if (albumDetailResp.ErrCode == 0) {
                    Toast.makeText(bumActivity, getString(R.string.sccg), Toast.LENGTH_SHORT).show();
                    // The activity is finished before the EventBus event is posted. Any subscriber
                    // that reloads the list learns of the deletion from that event, not from this
                    // screen.
                    bumActivity.finish();
                    EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_ALBUM));
                } else {
                    // A non-zero ErrCode keeps the screen open and shows ErrMsg.
                    Toast.makeText(bumActivity, albumDetailResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
