/*
 * A wrap-content popup holding two actions, tvFuz and tvShanc, with the divider view1 between
 * them. One listener passed to setOnClickListener serves both actions and receives the clicked
 * view. The long-pressed item and its position are plain holders, set and read through the
 * accessors. setmIsText(false) hides tvFuz together with the divider.
 */
package com.sydanex.jtyh.selfUi;

import android.app.ActionBar;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.ChatRecordMutiItemBean;

//聊天气泡的操作menu
public class ChatLongClickMenuPopupWindow extends PopupWindow {
    @BindView(R.id.tv_fuz)
    TextView tvFuz;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.tv_shanc)
    TextView tvShanc;

    Context mContext;

    ChatRecordMutiItemBean mutiItemBean;//长按传递过来的item
    int potisition; //长按传递过来的item 的position

    public ChatRecordMutiItemBean getMutiItemBean() {
        return mutiItemBean;
    }

    public void setMutiItemBean(ChatRecordMutiItemBean mutiItemBean) {
        this.mutiItemBean = mutiItemBean;
    }

    public int getPotisition() {
        return potisition;
    }

    public void setPotisition(int potisition) {
        this.potisition = potisition;
    }

    public ChatLongClickMenuPopupWindow(Context context){
        this.mContext = context;
        // 设置布局的参数
        this.setWidth(ActionBar.LayoutParams.WRAP_CONTENT);
        this.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);

        // Inflated with a null parent, so the root's layout params are dropped and the
        // WRAP_CONTENT sizes set above apply.
        View contentView = LayoutInflater.from(context).inflate(R.layout.chat_long_click_menu, null);
        setContentView(contentView);
        // Fills the @BindView fields from contentView; setOnClickListener and setmIsText depend on
        // them being set here.
        ButterKnife.bind(this, contentView);
    }

    public void setOnClickListener(View.OnClickListener onClickListener){
        tvFuz.setOnClickListener(onClickListener);
        tvShanc.setOnClickListener(onClickListener);
    }

    public boolean ismIsText() {
        return mIsText;
    }

    /**
     * The default is false, but the views keep the layout's visibility until setmIsText is first
     * called.
     */
    boolean mIsText;

    public void setmIsText(boolean mIsText) {
        this.mIsText = mIsText;
        if(mIsText){
            tvFuz.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
        }else{
            tvFuz.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);

        }
    }
    
}
