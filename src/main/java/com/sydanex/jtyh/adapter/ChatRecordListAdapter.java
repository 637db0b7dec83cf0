/*
 * Binds each chat message into one recycled row that holds both a left bubble for other senders
 * and a right bubble for the current user, showing one side and hiding the other. The bubble
 * content is chosen by package type and file suffix: text with inline emoji images, a jpg picture,
 * an amr voice clip with its length in seconds, or an mp4 thumbnail. Slow work such as reading
 * audio durations, building the left side's text, sizing pictures and extracting video frames runs
 * on one shared worker thread. Results come back to the UI thread through the handler or through
 * ChatActivity.runOnUiThread. The bound item is kept as a tag on the row so that the audio and
 * left-text results can be dropped once the row shows another message.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ChatMessageBean;
import com.sydanex.jtyh.selfUi.CustomRoundAngleImageView;
import com.sydanex.jtyh.tcpsocket.pushdatapack.DataPackMode;
import com.sydanex.jtyh.ui.workbench.ChatActivity;
import com.sydanex.jtyh.util.ChatUtils;
import com.sydanex.jtyh.util.Utils;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Binding lives in convert. Everything the worker produces for a row must be applied on the UI
 * thread, because views are touched there.
 */
public class ChatRecordListAdapter extends BaseQuickAdapter<ChatMessageBean, BaseViewHolder> {

    /**
     * Used for Glide requests, resources and display metrics. Results are posted back by casting
     * it to ChatActivity, so any other Context makes those casts throw.
     */
    Context mContext;
    /** One worker thread for the work of every bind, so threads do not pile up while a chat scrolls. */
    private static final Executor WORKER = Executors.newSingleThreadExecutor();

    /**
     * Every row is inflated from chat_record_item_layout, whatever its side or content type.
     */
    public ChatRecordListAdapter(Context mContext) {
        super(R.layout.chat_record_item_layout);
        this.mContext = mContext;
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * creates the adapter. Audio durations arrive here from the worker thread: obj[0] is the bubble
     * layout, obj[1] the holder and obj[2] the item, dropped when the row now shows another.
     * arg1 holds seconds; arg2 1 means the right side, any other value the left.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // A message whose obj is null or holds fewer than two entries is ignored.
            Object[] obj = (Object[]) msg.obj;

            if (obj != null && obj.length > 1) {
                final BaseViewHolder helper = (BaseViewHolder) obj[1];
                LinearLayout view = (LinearLayout) obj[0];
                // The check compares by identity. A two-entry message skips it and is always
                // applied.
                if (obj.length > 2 && helper.itemView.getTag(R.id.tv_left_content) != obj[2]) {
                    return;
                }

                int second = msg.arg1;

                if (msg.arg2 == 1) {
                    helper.setText(R.id.tv_second_right, second + "''");
                } else {
                    helper.setText(R.id.tv_second_left, second + "''");
                }
                // The bubble width is set after the seconds text so that the bar matches the same
                // duration.
                setAudioWidth(view, second);
            }
        }
    };

    @Override
    protected void convert(BaseViewHolder helper, final ChatMessageBean item) {

        // A message without a sender hides both bubbles and is otherwise skipped.
        if (TextUtils.isEmpty(item.getFromUserId())) {
            helper.setVisible(R.id.ll_left, false);
            helper.setVisible(R.id.ll_right, false);
            return;
        }

        CustomRoundAngleImageView ivPicLeft = helper.getView(R.id.iv_pic_left);
        final CustomRoundAngleImageView ivPicRight = helper.getView(R.id.iv_pic_right);
        CustomRoundAngleImageView ivLeftAvator = helper.getView(R.id.iv_left_avator);
        CustomRoundAngleImageView ivRightAvator = helper.getView(R.id.iv_right_avator);

        final LinearLayout llAudioLeft = helper.getView(R.id.ll_audio_qip_left);
        final LinearLayout llAudioRight = helper.getView(R.id.ll_audio_qip_right);

        FrameLayout flLeft = helper.getView(R.id.fl_left);
        FrameLayout flRight = helper.getView(R.id.fl_right);

        TextView tvLeftContent = helper.getView(R.id.tv_left_content);
        TextView tvRightContent = helper.getView(R.id.tv_right_content);
        // Stores the item under this id as a plain tag key. Asynchronous callbacks compare against
        // it to detect a row that has been rebound meanwhile.
        helper.itemView.setTag(R.id.tv_left_content, item);


        // Picture taps on both sides are registered on every bind, whichever content the row ends
        // up showing.
        helper.addOnClickListener(R.id.iv_pic_left);
        helper.addOnClickListener(R.id.iv_pic_right);

        // A message from the logged-in account goes on the right; every other sender goes on the
        // left.
        if (item.getFromUserId().equals(NimApplication.getUserInfo().getAccount())) {
            helper.setVisible(R.id.ll_left, false);
            helper.setVisible(R.id.ll_right, true);
            // The unplayed indicator is shown only for an amr message that has not been played.
            // Every other suffix hides it.
            if (!TextUtils.isEmpty(item.getSuffix()) && item.getSuffix().equals("amr")) {
                if (item.isAudioPlayed()) {
                    helper.setGone(R.id.iv_audio_oval_right, false);
                } else {
                    helper.setGone(R.id.iv_audio_oval_right, true);
                }

            } else {
                helper.setGone(R.id.iv_audio_oval_right, false);
            }


            // Memory and disk caches are skipped, so the avatar is fetched again on each bind.
            Glide.with(mContext).load(NimApplication.getUserInfo().getEmployeeInfo().getAvatarUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.contacts_avator)
                    .error(R.drawable.contacts_avator)
                    .centerCrop().into(ivRightAvator);
            // Unlike the left side, right-side text is built synchronously on the binding thread.
            // A null builder is shown as empty text.
            if (item.getPackageType() == DataPackMode.PACK_BODY_TYPE_OF_STRING) {
                SpannableStringBuilder builder = getBuilder(item.getContent());
                if (builder != null) {
                    helper.setText(R.id.tv_right_content, builder);
                } else {
                    helper.setText(R.id.tv_right_content, "");
                }
                helper.setGone(R.id.ll_content_right, true);
                ivPicRight.setVisibility(View.GONE);
                helper.setGone(R.id.ll_audio_qip_right, false);
                helper.setGone(R.id.iv_video_play_right, false);

            } else if (item.getPackageType() == DataPackMode.PACK_BODY_TYPE_OF_FILE) {
                if (!TextUtils.isEmpty(item.getSuffix()) && item.getSuffix().equals("jpg")) {
                    helper.setGone(R.id.iv_video_play_right, false);
                    helper.setGone(R.id.ll_content_right, false);
                    ivPicRight.setVisibility(View.VISIBLE);
                    helper.setGone(R.id.ll_audio_qip_right, false);
                    // Loads the image asynchronously and resizes the view once the bitmap arrives,
                    // as traced in setTrueSize.
                    setTrueSize(item.getContent(), ivPicRight);
                } else if (!TextUtils.isEmpty(item.getSuffix()) && item.getSuffix().equals("amr")) {
                    helper.setGone(R.id.iv_video_play_right, false);
                    helper.setGone(R.id.ll_content_right, false);
                    helper.setGone(R.id.ll_audio_qip_right, true);
                    ivPicRight.setVisibility(View.GONE);
                    WORKER.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The duration is divided by 1000, truncated to an int, and then one
                            // is added. A value of 3500 gives 4 seconds, and so does 3000.
                            int second = new Double(Utils.getAmrDuration(new File(item.getContent())) / 1000).intValue() + 1;
                            Message msg = new Message();

                            Object[] obj = new Object[3];
                            obj[0] = llAudioRight;
                            obj[1] = helper;
                            obj[2] = item;

                            msg.obj = obj;
                            msg.arg1 = second;
                            msg.arg2 = 1;
                            // Runs on the handler's thread. There the tag check drops the result
                            // if the row was rebound.
                            handler.sendMessage(msg);
                        }
                    });
                    // Taps on the voice bubble are registered only for amr rows.
                    helper.addOnClickListener(R.id.ll_audio_content_right);

                } else if (!TextUtils.isEmpty(item.getSuffix()) && item.getSuffix().equals("mp4")) {
                    helper.setGone(R.id.ll_content_right, false);
                    helper.setGone(R.id.ll_audio_qip_right, false);
                    helper.setGone(R.id.iv_video_play_right, true);
                    ivPicRight.setVisibility(View.VISIBLE);
                    // The thumbnail is taken from the local file path in the item's content and
                    // sized by the rules in setTrueSizeBitmap.
                    setTrueSizeBitmap(item.getContent(), ivPicRight);
                }
            }
        } else {
            // Without a contact for the sender, the left avatar shows the default image.
            if (NimApplication.getContactsFromPhone(item.getFromUserId()) != null) {
                String avator = NimApplication.getContactsFromPhone(item.getFromUserId()).getAvatar();
                Glide.with(mContext).load(avator).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.contacts_avator)
                        .error(R.drawable.contacts_avator)
                        .centerCrop().into(ivLeftAvator);
            } else {
                // The default image is loaded with Glide's normal caching, unlike the contact
                // avatar above.
                Glide.with(mContext).load(R.drawable.contacts_avator).into(ivLeftAvator);
            }

            if (!TextUtils.isEmpty(item.getSuffix()) && item.getSuffix().equals("amr")) {
                if (item.isAudioPlayed()) {
                    helper.setGone(R.id.iv_audio_oval_left, false);
                } else {
                    helper.setGone(R.id.iv_audio_oval_left, true);
                }

            } else {
                helper.setGone(R.id.iv_audio_oval_left, false);
            }
            helper.setVisible(R.id.ll_left, true);
            helper.setVisible(R.id.ll_right, false);
            if (item.getPackageType() == DataPackMode.PACK_BODY_TYPE_OF_STRING) {
                // The content is captured before leaving the UI thread, so the worker reads this
                // string rather than the item.
                final String content = item.getContent();
                WORKER.execute(new Runnable() {
                    @Override
                    public void run() {
                        final SpannableStringBuilder builder = getBuilder(content);
                        ((ChatActivity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // If the row now shows another item, the built text is discarded
                                // and not written into the recycled view.
                                if (helper.itemView.getTag(R.id.tv_left_content) != item) {
                                    return;
                                }
                                if (builder != null) {
                                    helper.setText(R.id.tv_left_content, builder);
                                } else {
                                    helper.setText(R.id.tv_left_content, "");
                                }
                            }
                        });
                    }
                });

                // Visibility changes are applied at once, before the worker finishes building the
                // text.
                helper.setGone(R.id.ll_content_left, true);
                ivPicLeft.setVisibility(View.GONE);
                helper.setGone(R.id.ll_audio_qip_left, false);
                helper.setGone(R.id.iv_video_play_left, false);
            } else if (item.getPackageType() == DataPackMode.PACK_BODY_TYPE_OF_FILE) {
                if (!TextUtils.isEmpty(item.getSuffix()) && item.getSuffix().equals("jpg")) {
                    helper.setGone(R.id.ll_content_left, false);
                    helper.setGone(R.id.ll_audio_qip_left, false);
                    helper.setGone(R.id.iv_video_play_left, false);
                    ivPicLeft.setVisibility(View.VISIBLE);
                    setTrueSize(item.getContent(), ivPicLeft);
                } else if (!TextUtils.isEmpty(item.getSuffix()) && item.getSuffix().equals("amr")) {
                    helper.setGone(R.id.ll_audio_qip_left, true);
                    helper.setGone(R.id.ll_content_left, false);
                    helper.setGone(R.id.iv_video_play_left, false);
                    ivPicLeft.setVisibility(View.GONE);
                    WORKER.execute(new Runnable() {
                        @Override
                        public void run() {
                            int second = new Double(Utils.getAmrDuration(new File(item.getContent())) / 1000).intValue() + 1;
                            Message msg = new Message();

                            Object[] obj = new Object[3];
                            obj[0] = llAudioLeft;
                            obj[1] = helper;
                            obj[2] = item;

                            msg.obj = obj;
                            msg.arg1 = second;
                            // Any arg2 other than 1 makes the handler update the left seconds
                            // label.
                            msg.arg2 = 2;
                            handler.sendMessage(msg);
                        }
                    });
                    helper.addOnClickListener(R.id.ll_audio_content_left);

                } else if (!TextUtils.isEmpty(item.getSuffix()) && item.getSuffix().equals("mp4")) {
                    helper.setGone(R.id.ll_content_left, false);
                    helper.setGone(R.id.ll_audio_qip_left, false);
                    helper.setGone(R.id.iv_video_play_left, true);
                    ivPicLeft.setVisibility(View.VISIBLE);
                    setTrueSizeBitmap(item.getContent(), ivPicLeft);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    private void setItemHeight(FrameLayout view, int mHeight) {
        ViewGroup.LayoutParams param = view.getLayoutParams();
        param.height = mHeight;
        view.setLayoutParams(param);
    }

    /**
     * Loads the picture at path as a full bitmap with no caching into a SimpleTarget. The view is
     * not bound by Glide; its width and height are computed by hand and applied on the UI thread.
     */
    private void setTrueSize(String path, final ImageView view) {
        Glide.with(mContext).asBitmap().load(path).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                WORKER.execute(new Runnable() {
                    @Override
                    public void run() {

                        // The screen size is read on every call, so the caps follow the current
                        // display metrics.
                        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        wm.getDefaultDisplay().getMetrics(displayMetrics);
                        final int mHeight = displayMetrics.heightPixels; // 屏幕高度
                        final int mWidth = displayMetrics.widthPixels;

                        int dstWidth = 0;
                        int dstHeight = 0;
                        // A square image is only capped in width. On a 1080x1920 screen a
                        // 1000x1000 image becomes 648x648, even though the height cap for other
                        // images is 384.
                        if (resource.getWidth() == resource.getHeight()) {
                            // The integer division runs first: 1080/5 is 216, and 216*3 gives 648.
                            if (resource.getWidth() > (mWidth / 5 * 3)) {
                                dstWidth = mWidth / 5 * 3;
                                dstHeight = dstWidth;
                            } else {
                                dstWidth = resource.getWidth();
                                dstHeight = resource.getWidth();
                            }
                        } else {
                            dstWidth = resource.getWidth();
                            dstHeight = resource.getHeight();
                            // limit width first, then height, shrinking the other side in proportion
                            int maxWidth = mWidth / 5 * 3;
                            // Example on a 1080x1920 screen, where the width cap is 648 and the
                            // height cap 384. A 2000x1000 image is scaled by 648/2000, so it
                            // becomes 648x324. A 600x1200 image stays 600 wide, then scaling by
                            // 384/1200 gives 192x384.
                            if (dstWidth > maxWidth) {
                                dstHeight = dstHeight * maxWidth / dstWidth;
                                dstWidth = maxWidth;
                            }
                            int maxHeight = mHeight / 5;
                            if (dstHeight > maxHeight) {
                                dstWidth = dstWidth * maxHeight / dstHeight;
                                dstHeight = maxHeight;
                            }
                        }

                        // The layout params are filled on the worker thread, but they are attached
                        // and the bitmap is set only inside runOnUiThread.
                        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.height = dstHeight;
                        layoutParams.width = dstWidth;

                        ((ChatActivity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.setLayoutParams(layoutParams);
                                view.setImageBitmap(resource);
                            }
                        });


                    }
                });

            }
        });
    }

    /**
     * Extracts a frame from the local video on the worker thread and gives the view a fixed shape
     * based only on the frame's orientation, not its actual size.
     */
    private void setTrueSizeBitmap(final String path, final ImageView view) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {

                final Bitmap bitmap = Utils.getLocalVideoBitmap(path);

                WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(displayMetrics);
                final int mHeight = displayMetrics.heightPixels; // 屏幕高度
                final int mWidth = displayMetrics.widthPixels;

                int dstWidth = 0;
                int dstHeight = 0;
                // On a 1080x1920 screen, a square frame of up to 648 keeps its own size. A larger
                // square frame is set to 648x648.
                if (bitmap.getWidth() == bitmap.getHeight()) {
                    if (bitmap.getWidth() > (mWidth / 5 * 3)) {
                        dstWidth = mWidth / 5 * 3;
                        dstHeight = dstWidth;
                    } else {
                        dstWidth = bitmap.getWidth();
                        dstHeight = bitmap.getWidth();
                    }
                } else if (bitmap.getHeight() > bitmap.getWidth()) {
                    // A portrait frame always gets a fifth of the screen height and half that as
                    // width, which is 192x384 on a 1080x1920 screen.
                    dstHeight = mHeight / 5;
                    dstWidth = dstHeight / 2;
                } else {
                    // A landscape frame always gets three fifths of the screen width and half that
                    // as height, which is 648x324 on a 1080x1920 screen.
                    dstWidth = mWidth / 5 * 3;
                    dstHeight = dstWidth / 2;
                }

                final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = dstHeight;
                layoutParams.width = dstWidth;

                ((ChatActivity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.setLayoutParams(layoutParams);
                        view.setImageBitmap(bitmap);
                    }
                });

            }
        });
    }

    /**
     * Turns message text into a spannable in which each bracketed emoji name is drawn as an image.
     * Any exception while building returns null, and callers show that as empty text.
     */
    private SpannableStringBuilder getBuilder(String content) {
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            // The lazy match takes the shortest bracketed run. For "hi[smile]ok[cry]" it finds
            // "[smile]" and "[cry]", with the brackets included in the name that is looked up.
            Pattern p = Pattern.compile("\\[.*?\\]");
            Matcher m = p.matcher(content);
            while (m.find()) {
                String name = m.group();
                int index = ChatUtils.getEmojiResourceByName(name);
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(),
                        index);
                // Each emoji bitmap is decoded from resources and scaled to a 23dp square without
                // filtering, once per match.
                bitmap = Bitmap.createScaledBitmap(bitmap, Utils.dip2px(mContext, 23), Utils.dip2px(mContext, 23), false);
                ImageSpan span = new ImageSpan(mContext, bitmap);
                // EXCLUSIVE_EXCLUSIVE keeps text later typed at either edge from being covered by
                // the span.
                builder.setSpan(span, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return builder;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sets the voice bubble's width from the seconds through Utils.getVoiceLineWight. The cast
     * requires the bubble's parent to be a LinearLayout.
     */
    private void setAudioWidth(LinearLayout llAudio, int second) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llAudio.getLayoutParams();

        layoutParams.width = Utils.getVoiceLineWight(mContext, second);
        llAudio.setLayoutParams(layoutParams);
    }
}
