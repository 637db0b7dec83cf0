/*
 * Shows one image full screen under an untitled top bar, loaded by Glide from the static mPath.
 * jumptoCurrentPage sets mPath after calling startActivity; this works because onCreate runs later
 * on the main thread. Only the path from the most recent call is shown.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;

public class ChatImageViewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The intent carries no path, so this static is the only place onCreate can read it from.
     */
    static String mPath ;
    @BindView(R.id.imageview)
    ImageView imageview;
    @BindView(R.id.ct_chat_imageview)
    CustomTopView ctChatImageview;

    public static void jumptoCurrentPage(Context mcontext, String path) {
        mcontext.startActivity(new Intent(mcontext, ChatImageViewActivity.class));
        mPath = path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_image_view_layout);
        ButterKnife.bind(this);
        NimApplication.getInstance().addActivity(this);
        initTopView();
        // centerInside scales the image down to fit without cropping, and with disk and memory
        // caching both off, each opening loads the path afresh.
        Glide.with(this).load(mPath).centerInside()
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imageview);
    }

    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean("", this);
        ctChatImageview.initData(customTopBean);
        ctChatImageview.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.mLeftRl:
                finish();
                break;
        }
    }
}
