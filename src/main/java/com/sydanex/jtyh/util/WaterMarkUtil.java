/*
 * Adds a full-screen view to an activity's content area. The view's background tiles one line of
 * text, made from the logged-in user's name and account, rotated across the page. The view is
 * added last, so it draws over the existing content, and each call adds one more view.
 */
package com.sydanex.jtyh.util;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.UserInfo;

/**
 * 页面水印：在页面内容上平铺当前用户的姓名和账号
 */
public class WaterMarkUtil {

    public static void showWatermarkView(Activity activity) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        View waterMark = new View(activity);
        waterMark.setBackground(new WaterMarkDrawable(getWaterMarkText(), Utils.dip2px(activity, 14)));
        // The view is appended after the existing children, so it draws on top of them.
        rootView.addView(waterMark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static String getWaterMarkText() {
        UserInfo userInfo = NimApplication.getUserInfo();
        // Without user info the watermark text is empty.
        if (userInfo == null) {
            return "";
        }
        // A missing employee record leaves the name empty, so the text starts with the space
        // before the account.
        String name = userInfo.getEmployeeInfo() == null ? "" : StringUtils.getText(userInfo.getEmployeeInfo().get姓名());
        return name + " " + StringUtils.getText(userInfo.getAccount());
    }

    private static class WaterMarkDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String text;

        WaterMarkDrawable(String text, int textSize) {
            this.text = text;
            paint.setColor(Color.parseColor("#1A000000"));
            paint.setTextSize(textSize);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            int width = bounds.width();
            int height = bounds.height();
            float textWidth = paint.measureText(text);
            // Copies are spaced by 3 text sizes and rows by 6. At 42 px text, rows are 252 px
            // apart. Even empty text still steps by 126 px, so the loops end.
            float stepX = textWidth + paint.getTextSize() * 3;
            float stepY = paint.getTextSize() * 6;
            canvas.save();
            // Rotating by -30 degrees around the centre slants every row the same way.
            canvas.rotate(-30, width / 2f, height / 2f);
            // Starting at minus the diagonal and running to plus it covers the whole bounds after
            // rotation. For 1080 by 1920 px the diagonal is about 2202 px.
            int diagonal = (int) Math.sqrt(width * width + height * height);
            for (float y = -diagonal; y < diagonal; y += stepY) {
                for (float x = -diagonal; x < diagonal; x += stepX) {
                    canvas.drawText(text, x, y, paint);
                }
            }
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because only text is painted and the content shows through.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
