/*
 * Builds one full-page TextView per guide string, each on its own background colour, and hands
 * them to a ViewPager. The start button appears on the last page, and tapping it opens
 * LoginActivity and closes the guide.
 */
package com.sydanex.jtyh.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.GuidePageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首次安装后的引导页：左右滑动浏览，最后一页点“立即体验”进入登录页
 */
public class GuideActivity extends BaseActivity {
    private static final int[] PAGES = {R.string.guide_page1, R.string.guide_page2, R.string.guide_page3};
    /**
     * Paired with PAGES by index, so both arrays need the same length.
     */
    private static final int[] COLORS = {0xFFE3F1FE, 0xFFE6F6EC, 0xFFFFF2E0};

    public static void jumpToCurrentPage(Activity activity) {
        activity.startActivity(new Intent(activity, GuideActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        disablePatternLock(true);
        ViewPager guideVp = findViewById(R.id.guide_vp);
        final Button guideStart = findViewById(R.id.guide_start);
        final List<View> viewList = new ArrayList<>();
        for (int i = 0; i < PAGES.length; i++) {
            TextView page = new TextView(this);
            page.setGravity(Gravity.CENTER);
            // The padding is in pixels and the text size in sp.
            page.setPadding(48, 0, 48, 0);
            page.setTextSize(20);
            page.setTextColor(Color.parseColor("#333333"));
            page.setBackgroundColor(COLORS[i]);
            page.setText(getStrings(PAGES[i]));
            viewList.add(page);
        }
        guideVp.setAdapter(new GuidePageAdapter(viewList));
        guideVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages, the button is visible only at index 2. Until the first page
                // change, it keeps the visibility the layout gives it.
                guideStart.setVisibility(position == viewList.size() - 1 ? View.VISIBLE : View.GONE);
            }
        });
        guideStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                // Finishing the guide keeps the back key from returning to it from the login page.
                finish();
            }
        });
    }
}
