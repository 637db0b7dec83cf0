/*
 * Binds chat history rows of four kinds (text, audio, picture and video) and places each one in a
 * right bubble for the current user or a left bubble for anyone else. Slow work runs one task at a
 * time, in the order submitted, on the shared WORKER thread: contact lookups, emoji spans, audio
 * length reads, image sizing and video frame reads. Results come back to the UI through the two
 * handlers or through ChatActivity.runOnUiThread. Before each result is applied, the bound item is
 * compared with the object tagged on iv_left_avator, so a result for an item the holder no longer
 * shows is dropped.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ChatRecordMutiItemBean;
import com.sydanex.jtyh.selfUi.CustomRoundAngleImageView;
import com.sydanex.jtyh.ui.workbench.ChatActivity;
import com.sydanex.jtyh.util.ChatUtils;
import com.sydanex.jtyh.util.Utils;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

//多布局类型的adapter
public class ChatRecordMutiItemAdapter extends BaseMultiItemQuickAdapter<ChatRecordMutiItemBean, BaseViewHolder> {
    /**
     * Must be a ChatActivity, because the text, picture and video paths cast it to call
     * runOnUiThread.
     */
    Context mContext;
    /**
     * The constructor maps these view types to layouts, and convert branches on the same values
     * through getItemViewType.
     */
    public static final int TYPE_LEVEL_TEXT = 0;    //文本
    public static final int TYPE_LEVEL_AUDIO = 1;   //音频
    public static final int TYPE_LEVEL_PIC = 2;     //图片
    public static final int TYPE_LEVEL_VIDEO = 3;    //视频
    /**
     * Holds the left avatar URL most recently applied by avatorHandler, for whichever row received
     * it last, so it does not belong to any one row.
     */
    String friendAvator;
    /**
     * The constructor sets this. Any value other than ChatActivity.TYPE_PTP is treated as a group
     * chat and shows sender names.
     */
    int chatType = ChatActivity.TYPE_PTP;   //1单聊
    /** One worker thread for the work of every bind, so threads do not pile up while a chat scrolls. */
    private static final Executor WORKER = Executors.newSingleThreadExecutor();

    /**
     * This handler receives the audio durations computed on the worker thread. The no-arg Handler
     * runs on the looper of the thread that built the adapter.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                Object[] objects = (Object[]) msg.obj;
                // obj must be {bubble LinearLayout, BaseViewHolder, item}. Anything shorter is ignored,
                // and so is a result for an item the holder no longer shows.
                if (objects == null || objects.length <= 1) return;

                BaseViewHolder baseViewHolder = (BaseViewHolder) objects[1];
                LinearLayout baseView = (LinearLayout) objects[0];
                // The check is by reference, so an equal but different item object also counts as
                // stale.
                if (baseViewHolder.getView(R.id.iv_left_avator).getTag(R.id.iv_left_avator) != objects[2]) return;
                int s = msg.arg1;
                // arg2 is 1 for the current user's own message, which fills the right label, and 2
                // for others, which fills the left label.
                if (msg.arg2 == 1) {
                    baseViewHolder.setText(R.id.tv_second_right, s + "''");
                } else {
                    baseViewHolder.setText(R.id.tv_second_left, s + "''");
                }
                // The bubble grows with the length in seconds. The width comes from
                // Utils.getVoiceLineWight.
                setAudioWidth(baseView, s);
            } catch (Exception e) {

            }
        }
    };

    /**
     * This handler receives {avatar view, url, item} from the lookup thread in convert. It also
     * overwrites the shared friendAvator field.
     */
    Handler avatorHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                Object[] objects = (Object[]) msg.obj;
                // A stale row is detected by comparing the avatar view's tag with the item that
                // was captured when the lookup was queued.
                if (objects.length > 1) {
                    CustomRoundAngleImageView view = (CustomRoundAngleImageView) objects[0];
                    if (view.getTag(R.id.iv_left_avator) != objects[2]) return;
                    friendAvator = (String) objects[1];
                    Glide.with(mContext)
                            .load(friendAvator)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.contacts_avator)
                            .error(R.drawable.contacts_avator)
                            .centerCrop().into(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The type argument becomes chatType. The four addItemType calls give each message kind its
     * own layout, and those layouts must contain every view id that convert touches.
     */
    public ChatRecordMutiItemAdapter(Context context, int type) {
        // With null the adapter starts without a list, and items are supplied later through the
        // base adapter.
        super(null);
        addItemType(TYPE_LEVEL_TEXT, R.layout.chat_record_text_item_layout);
        addItemType(TYPE_LEVEL_AUDIO, R.layout.chat_record_audio_item_layout);
        addItemType(TYPE_LEVEL_PIC, R.layout.chat_record_pic_item_layout);
        addItemType(TYPE_LEVEL_VIDEO, R.layout.chat_record_video_item_layout);
        mContext = context;
        chatType = type;
    }

    /**
     * Binds one message. Most work is sent to the worker thread, and the results come back through
     * the handlers or runOnUiThread. The item is tagged on iv_left_avator, and a result for an
     * item the holder no longer shows is dropped.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final ChatRecordMutiItemBean multiItemEntity) {

        // The current user's avatar is reloaded on every bind, with both Glide caches bypassed.
        CustomRoundAngleImageView ivRightAvator = helper.getView(R.id.iv_right_avator);
        Glide.with(mContext)
                .load(NimApplication.getUserInfo().getEmployeeInfo().getAvatarUrl())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.contacts_avator)
                .error(R.drawable.contacts_avator)
                .centerCrop().into(ivRightAvator);

        // The contact lookup runs on the worker thread. The result is applied through
        // avatorHandler.
        final CustomRoundAngleImageView ivLeftAvator = helper.getView(R.id.iv_left_avator);
        // The tag is set before any background task is queued, so every later result can check it
        // against the item this holder now shows.
        ivLeftAvator.setTag(R.id.iv_left_avator, multiItemEntity);
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                final String avatar = NimApplication.getContactsFromPhone(multiItemEntity.getFromUserId()).getAvatar();
                Object[] objects = new Object[]{ivLeftAvator, avatar, multiItemEntity};
                Message msg = new Message();
                msg.obj = objects;
                avatorHandler.sendMessage(msg);
            }
        });

        // A message counts as the current user's own when its fromUserId equals the logged-in
        // account, and it is then shown only in the right-hand layout.
        if (multiItemEntity.getFromUserId()
                .equals(NimApplication.getUserInfo().getAccount())) {
            helper.setVisible(R.id.ll_left, false);
            helper.setVisible(R.id.ll_right, true);
        } else {
            helper.setVisible(R.id.ll_left, true);
            helper.setVisible(R.id.ll_right, false);
        }

        // In single chats the name row is hidden. In group chats only other people's messages get
        // a nickname, looked up on the calling thread.
        if (chatType == ChatActivity.TYPE_PTP) {
            helper.setVisible(R.id.ll_name, false);
        } else {
            helper.setVisible(R.id.ll_name, true);
            if (multiItemEntity.getFromUserId()
                    .equals(NimApplication.getUserInfo().getAccount())) {
                helper.setVisible(R.id.ll_left, false);
                helper.setVisible(R.id.ll_right, true);
            } else {
                helper.setVisible(R.id.ll_left, true);
                helper.setVisible(R.id.ll_right, false);
            }

            if (multiItemEntity.getFromUserId().equals(NimApplication.getUserInfo().getAccount())) {
                helper.setGone(R.id.tv_name_left, false);
            } else {
                try {
                    // The name is made visible before the lookup, so an exception from getNickname
                    // is logged and the view stays visible without new text.
                    helper.setGone(R.id.tv_name_left, true);
                    helper.setText(R.id.tv_name_left, NimApplication.getContactsFromPhone(multiItemEntity.getFromUserId()).getNickname());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }


        // Each branch handles only its own side's views and registers long clicks on that side's
        // bubble, so the activity's child-click listener gets the ids.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_TEXT:   //文本
                if (multiItemEntity.getFromUserId()
                        .equals(NimApplication.getUserInfo().getAccount())) {
                    final String content = multiItemEntity.getContent();
                    WORKER.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Emoji spans are built off the UI thread because each match decodes
                            // and scales a bitmap.
                            final SpannableStringBuilder builder = getBuilder(content);
                            ((ChatActivity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // If the holder was rebound while the spans were built, the
                                    // text is not written.
                                    if (ivLeftAvator.getTag(R.id.iv_left_avator) != multiItemEntity) return;
                                    // getBuilder returns null when it fails, and the bubble is
                                    // then cleared instead of keeping text from a recycled row.
                                    if (builder != null) {
                                        helper.setText(R.id.tv_right_content,
                                                builder);
                                    } else {
                                        helper.setText(R.id.tv_right_content,
                                                "");
                                    }
                                }
                            });
                        }
                    });
                    helper.addOnLongClickListener(R.id.ll_content_right);
                } else {
                    final String content = multiItemEntity.getContent();
                    WORKER.execute(new Runnable() {
                        @Override
                        public void run() {
                            final SpannableStringBuilder builder = getBuilder(content);
                            ((ChatActivity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (ivLeftAvator.getTag(R.id.iv_left_avator) != multiItemEntity) return;
                                    if (builder != null) {
                                        helper.setText(R.id.tv_left_content,
                                                builder);
                                    } else {
                                        helper.setText(R.id.tv_left_content,
                                                "");
                                    }
                                }
                            });
                        }
                    });

                    helper.addOnLongClickListener(R.id.ll_content_left);
                }
                break;
            case TYPE_LEVEL_AUDIO:  //音频
                // Both bubbles are fetched here so each runnable can pass the one for its side to
                // handler, which sets that bubble's width.
                final LinearLayout llAudioLeft = helper.getView(R.id.ll_audio_qip_left);
                final LinearLayout llAudioRight = helper.getView(R.id.ll_audio_qip_right);
                if (multiItemEntity.getFromUserId().equals(NimApplication.getUserInfo().getAccount())) {
                    // setGone with true shows the dot, so the dot appears only while isAudioPlayed
                    // is false.
                    if (multiItemEntity.isAudioPlayed()) {
                        helper.setGone(R.id.iv_audio_oval_right, false);
                    } else {
                        helper.setGone(R.id.iv_audio_oval_right, true);
                    }
                    WORKER.execute(new Runnable() {
                        @Override
                        public void run() {
                            // content is a local audio file path. A duration of 4500 becomes 4
                            // after dividing by 1000, and then 5, so lengths round up and even 0
                            // shows as 1.
                            int s = new Double(Utils.getAmrDuration(new File(multiItemEntity.getContent())) / 1000L).intValue() + 1;
                            Message msg = new Message();
                            msg.obj = new Object[]{llAudioRight, helper, multiItemEntity};
                            msg.arg1 = s;
                            msg.arg2 = 1;
                            handler.sendMessage(msg);

                        }
                    });
                    helper.addOnLongClickListener(R.id.ll_audio_content_right);
                    helper.addOnClickListener(R.id.ll_audio_content_right);
                } else {
                    if (multiItemEntity.isAudioPlayed()) {
                        helper.setGone(R.id.iv_audio_oval_left, false);
                    } else {
                        helper.setGone(R.id.iv_audio_oval_left, true);
                    }
                    WORKER.execute(new Runnable() {
                        @Override
                        public void run() {
                            int s = new Double(Utils.getAmrDuration(new File(multiItemEntity.getContent())) / 1000L).intValue() + 1;
                            Message msg = new Message();
                            msg.obj = new Object[]{llAudioLeft, helper, multiItemEntity};
                            msg.arg1 = s;
                            msg.arg2 = 2;
                            handler.sendMessage(msg);

                        }
                    });
                    helper.addOnLongClickListener(R.id.ll_audio_content_left);
                    helper.addOnClickListener(R.id.ll_audio_content_left);
                }
                break;
            case TYPE_LEVEL_PIC:      //图片
                // Clicks are registered on both picture views, but long clicks only on the side in
                // use.
                helper.addOnClickListener(R.id.iv_pic_left);
                helper.addOnClickListener(R.id.iv_pic_right);
                CustomRoundAngleImageView ivPicLeft = helper.getView(R.id.iv_pic_left);
                CustomRoundAngleImageView ivPicRight = helper.getView(R.id.iv_pic_right);
                if (multiItemEntity.getFromUserId().equals(NimApplication.getUserInfo().getAccount())) {
                    // Own pictures are sized into the right view and others' pictures into the
                    // left view.
                    setTrueSize(multiItemEntity.getContent(), ivPicRight);
                    helper.addOnLongClickListener(R.id.iv_pic_right);
                } else {
                    helper.addOnLongClickListener(R.id.iv_pic_left);
                    setTrueSize(multiItemEntity.getContent(), ivPicLeft);
                }
                break;
            case TYPE_LEVEL_VIDEO:    //视频
                helper.addOnClickListener(R.id.iv_pic_left);
                helper.addOnClickListener(R.id.iv_pic_right);
                CustomRoundAngleImageView ivVideoLeft = helper.getView(R.id.iv_pic_left);
                CustomRoundAngleImageView ivVideoRight = helper.getView(R.id.iv_pic_right);
                if (multiItemEntity.getFromUserId().equals(NimApplication.getUserInfo().getAccount())) {
                    // Only the play icon on the side that holds the thumbnail is shown.
                    helper.setGone(R.id.iv_video_play_left, false);
                    helper.setGone(R.id.iv_video_play_right, true);
                    setTrueSizeBitmap(multiItemEntity.getContent(), ivVideoRight);
                    helper.addOnLongClickListener(R.id.iv_pic_right);
                } else {
                    helper.setGone(R.id.iv_video_play_left, true);
                    helper.setGone(R.id.iv_video_play_right, false);
                    setTrueSizeBitmap(multiItemEntity.getContent(), ivVideoLeft);
                    helper.addOnLongClickListener(R.id.iv_pic_left);
                }
                break;
        }
    }


    /**
     * Loads the image at path as a bitmap with no Glide caching, works out a display size on
     * WORKER, then sets the size and the bitmap on the UI thread. Any exception in the sizing step
     * shows the zwt drawable instead.
     */
    private void setTrueSize(String path, final ImageView imageView) {
        Glide.with(mContext).asBitmap().load(path)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                WORKER.execute(new Runnable() {
                    @Override
                    public void run() {//加载图片成功
                        try {
                            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                            DisplayMetrics metrics = new DisplayMetrics();
                            windowManager.getDefaultDisplay().getMetrics(metrics);
                            int screenHeight = metrics.heightPixels;
                            int screenWidth = metrics.widthPixels;

                            int imageWidth = resource.getWidth();
                            int imageHeight = resource.getHeight();
                            // The screen width is divided by 5 before multiplying by 3. On a
                            // 1080x1920 screen this gives a width cap of 648 and a height cap of
                            // 384.
                            int fixWidth = screenWidth / 5 * 3;
                            int fixHeight = screenHeight / 5;
                            int targetWidth;
                            int targetHeight;
                            // A square image is only limited by the width cap. A 1000x1000 image
                            // becomes 648x648, and the height cap does not apply to it.
                            if (imageWidth == imageHeight) {
                                if (imageWidth > fixWidth) {
                                    targetWidth = fixWidth;
                                    targetHeight = fixWidth;
                                } else {
                                    targetWidth = imageWidth;
                                    targetHeight = imageHeight;
                                }
                            } else {
                                // The aspect ratio is kept while fitting. On 1080x1920, an image
                                // of 1296x972 first becomes 648x486, then exceeds the 384 height
                                // cap, so it is scaled by 486/384 to 512x384.
                                if (imageWidth > fixWidth) {
                                    targetHeight = (int) (imageHeight / (imageWidth / (float) fixWidth));
                                    targetWidth = fixWidth;
                                } else {
                                    targetHeight = imageHeight;
                                    targetWidth = imageWidth;
                                }
                                if (targetHeight > fixHeight) {
                                    float rate2 = targetHeight / (float) fixHeight;
                                    targetHeight = fixHeight;
                                    targetWidth = (int) (targetWidth / rate2);
                                }
                            }

                            // These are the view's current params with new numbers set. They only
                            // take effect when setLayoutParams runs on the UI thread.
                            android.view.ViewGroup.LayoutParams layoutParamsNew = imageView.getLayoutParams();
                            layoutParamsNew.height = targetHeight;
                            layoutParamsNew.width = targetWidth;
                            final android.view.ViewGroup.LayoutParams layoutParams = layoutParamsNew;
                            ((ChatActivity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    imageView.setLayoutParams(layoutParams);
                                    imageView.setImageBitmap(resource);
                                }
                            });
                        } catch (Exception e) {
                            // The failure path posts to the main looper directly instead of going
                            // through ChatActivity.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    imageView.setImageResource(R.drawable.zwt);
                                }
                            });
                        }
                    }
                });
            }
        });

    }


    /**
     * Reads a frame from the local video at path on WORKER and sizes it by orientation only,
     * without keeping the aspect ratio. On failure it shows the zwt drawable.
     */
    private void setTrueSizeBitmap(final String path, final ImageView imageView) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // If this frame read fails or yields no bitmap, the code falls through to the
                    // catch below.
                    final Bitmap image = Utils.getLocalVideoBitmap(path);

                    WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics metrics = new DisplayMetrics();
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                    int screenHeight = metrics.heightPixels;
                    int screenWidth = metrics.widthPixels;

                    int imageWidth = image.getWidth();
                    int imageHeight = image.getHeight();

                    int targetWidth;
                    int targetHeight;
                    // On a 1080x1920 screen, a square frame is capped at 648x648, a portrait frame
                    // is always 192x384 and a landscape frame is always 648x324.
                    if (imageWidth == imageHeight) {
                        if (imageWidth > screenWidth / 5 * 3) {
                            targetWidth = screenWidth / 5 * 3;
                            targetHeight = screenWidth / 5 * 3;
                        } else {
                            targetWidth = imageWidth;
                            targetHeight = imageHeight;
                        }
                    } else if (imageHeight > imageWidth) {
                        targetHeight = screenHeight / 5;
                        targetWidth = targetHeight / 2;
                    } else {
                        targetWidth = screenWidth / 5 * 3;
                        targetHeight = targetWidth / 2;
                    }

                    android.view.ViewGroup.LayoutParams layoutParamsNew = imageView.getLayoutParams();
                    layoutParamsNew.height = targetHeight;
                    layoutParamsNew.width = targetWidth;
                    final android.view.ViewGroup.LayoutParams layoutParams = layoutParamsNew;
                    ((ChatActivity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setLayoutParams(layoutParams);
                            imageView.setImageBitmap(image);
                        }
                    });
                } catch (Exception e) {
                    // The error message is logged before the placeholder is posted.
                    Log.e("Exception", e.getMessage());
                    ((ChatActivity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageResource(R.drawable.zwt);
                        }
                    });
                }
            }
        });

    }

    /**
     * Returns content with each bracketed token replaced by a 23dp emoji image, or null if
     * anything throws while the spans are built.
     */
    private SpannableStringBuilder getBuilder(String content) {
        try {
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            //正则表达式匹配筛选出表情对应的字符串
            Pattern pattern = Pattern.compile("\\[.*?\\]");
            // The match is non-greedy, so in "a[x]b[y]" the tokens are "[x]" and "[y]", not one
            // span from the first "[" to the last "]".
            Matcher matcher = pattern.matcher(content);
            //通过正则匹配式来匹配字符串
            while (matcher.find()) {
                //匹配到对应的表情符号
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), ChatUtils.getEmojiResourceByName(matcher.group()));
                // The scaled bitmap is built without filtering. The size is 23dp converted to
                // pixels for the current density.
                bitmap = Bitmap.createScaledBitmap(bitmap, Utils.dip2px(mContext, 23), Utils.dip2px(mContext, 23), false);
                // Each span covers exactly the matched token, including its brackets, and
                // exclusive bounds keep text typed next to it from joining the span.
                builder.setSpan(new ImageSpan(mContext, bitmap), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return builder;
        } catch (Exception e) {
            // Callers treat null as empty text.
            return null;
        }
    }


    /**
     * Runs on the handler's thread. The cast requires the bubble's parent to be a LinearLayout, so
     * that its params are LinearLayout.LayoutParams.
     */
    private void setAudioWidth(LinearLayout view, int length) {
        LinearLayout.LayoutParams aParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        aParams.width = Utils.getVoiceLineWight(mContext, length);
        view.setLayoutParams(aParams);
    }


}
