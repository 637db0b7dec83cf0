/*
 * Base for the app's activities on top of BaseYxActivity. It caches the logged-in user at creation
 * and offers resource getters, a phone number check and a helper that widens the drawer's drag
 * edge.
 */
package com.sydanex.jtyh.ui;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.UserInfo;

import java.lang.reflect.Field;

/**
 * 所有页面的基类：手势锁（见BaseYxActivity）、资源读取、当前登录用户
 */
public class BaseActivity extends BaseYxActivity {
    public UserInfo userInfo;//当前登录用户

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once, after the base onCreate; a later login change is not seen until the activity
        // is created again.
        userInfo = NimApplication.getUserInfo();
    }

    public String getStrings(int id) {
        return getResources().getString(id);
    }

    public int getcolors(int id) {
        return ContextCompat.getColor(this, id);
    }

    public Drawable getResourceDrawable(int id) {
        return ContextCompat.getDrawable(this, id);
    }

    /**
     * 验证手机号：1开头的11位数字，第二位为3-9
     */
    public static boolean isMobileNO(String mobiles) {
        // Matches the whole string. 13812345678 passes, 12812345678 fails on the second digit, and
        // a 10-digit number fails on length.
        return !TextUtils.isEmpty(mobiles) && mobiles.matches("1[3-9]\\d{9}");
    }

    /**
     * 设置抽屉从左边缘拖出的触发宽度，为屏幕宽度的百分比
     */
    public void setDrawerLeftEdgeSize(Activity activity, DrawerLayout drawerLayout, float displayWidthPercentage) {
        if (activity == null || drawerLayout == null) {
            return;
        }
        try {
            // Reaches the drawer's private left ViewDragHelper and its edge size by reflection.
            // Any failure is printed and the drawer keeps its current edge.
            Field leftDraggerField = drawerLayout.getClass().getDeclaredField("mLeftDragger");
            leftDraggerField.setAccessible(true);
            ViewDragHelper leftDragger = (ViewDragHelper) leftDraggerField.get(drawerLayout);
            Field edgeSizeField = leftDragger.getClass().getDeclaredField("mEdgeSize");
            edgeSizeField.setAccessible(true);
            int edgeSize = edgeSizeField.getInt(leftDragger);
            Point displaySize = new Point();
            activity.getWindowManager().getDefaultDisplay().getSize(displaySize);
            // Never narrows the edge: with a 1080 px wide display and 0.3, the edge becomes the
            // larger of its current size and 324.
            edgeSizeField.setInt(leftDragger, Math.max(edgeSize, (int) (displaySize.x * displayWidthPercentage)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
