package com.sydanex.jtyh.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.contrarywind.view.WheelView;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.ui.workbench.TtcxListActivity;
import com.sydanex.jtyh.util.DateUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The date-range block that the report screens share, on the returned-tables history screen (tile 33): the
 * day, week and month steps query their range and stop at today, this week, this month and at the furthest day the
 * workgroup may query back (90 days for the manager); the custom range refuses a start after its end.
 */
@RunWith(RobolectricTestRunner.class)
public class DateRangeTest extends ReportsBase {
    private TtcxListActivity returned;

    @Before
    public void start() {
        login();
        returned = tile(TtcxListActivity.class, c -> TtcxListActivity.jumpToCurrentPage(c, true, "退台查询"));
    }

    private String dotted(int daysBefore) {
        return DateUtils.convertToPoint(DateUtils.getSpecifiedDayBefore(today(), daysBefore));
    }

    private void report(int radio) {
        click(returned, R.id.ll_bb_choose);
        click(returned, radio);
    }

    @Test
    public void stepsQueryTheirRangeAndStopAtTodayThisWeekThisMonthAndTheFurthestDay() {
        // the day report starts on the day before the business day
        assertEquals(dotted(1), text(returned, R.id.rbb_date));
        assertTrue(rows(returned, R.id.ttcx_recycle).get(0).contains("B01|"));
        click(returned, R.id.ll_xyt);
        assertEquals(dotted(0), text(returned, R.id.rbb_date));
        assertTrue(rows(returned, R.id.ttcx_recycle).get(0).contains("A02|"));
        click(returned, R.id.ll_xyt);
        assertEquals("已经是最后一天", toast());
        assertEquals(dotted(0), text(returned, R.id.rbb_date));
        // two days back, the start picked in its dialog goes with the end of the day shown, not of the first day
        click(returned, R.id.ll_syt);
        click(returned, R.id.ll_syt);
        confirmStart(returned);
        assertEquals(0, rows(returned, R.id.ttcx_recycle).size());

        report(R.id.zbb_radio);
        click(returned, R.id.ll_xyz);
        assertEquals("已经是最后一周", toast());

        report(R.id.ybb_radio);
        int thisMonth = rows(returned, R.id.ttcx_recycle).size();
        assertTrue(thisMonth >= 2);
        click(returned, R.id.ll_xyy);
        assertEquals("已经是最后一月", toast());
        String furthest = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        for (int i = 0; i < 5 && !"已经是最大可查询天数".equals(toast()); i++) {
            click(returned, R.id.ll_syy);
        }
        assertEquals("已经是最大可查询天数", toast());
        // the steps end on the month of the furthest day
        String[] month = text(returned, R.id.ybb_date).replace("月", "").split("\\.");
        assertEquals(furthest.substring(0, 7), String.format("%s.%02d", month[0], Integer.parseInt(month[1])));
    }

    @Test
    public void aCustomRangeStartingAfterItsEndIsRefused() {
        report(R.id.zdy_radio);
        click(returned, R.id.ll_zdy_date);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = picker.getContentView();
        layout(content);
        // both ends start on the day before the business day; the month wheel's own month puts the start on the
        // business day itself, after the end
        tap(content, content.findViewById(R.id.month_wheel), 0);
        assertEquals(dotted(0), DateUtils.convertToPoint(DateUtils.toHengMode(text(content, R.id.tv_start_date))));
        click(content.findViewById(R.id.tv_confirm));
        assertEquals("开始时间不能大于结束时间", toast());
        assertTrue(picker.isShowing());

        // the end on the business day too: a range of one day, queried
        click(content.findViewById(R.id.ll_end_date));
        tap(content, content.findViewById(R.id.month_wheel), 0);
        click(content.findViewById(R.id.tv_confirm));
        assertTrue(!picker.isShowing());
        assertEquals(dotted(0), DateUtils.convertToPoint(DateUtils.toHengMode(text(returned, R.id.tv_date_end))));
        assertTrue(rows(returned, R.id.ttcx_recycle).get(0).contains("A02|"));
    }

    @Test
    public void theDayWheelReopensOnTheChosenDay() {
        report(R.id.zdy_radio);
        click(returned, R.id.ll_zdy_date);
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        layout(content);
        tap(content, content.findViewById(R.id.month_wheel), 0);
        assertEquals(dotted(0), DateUtils.convertToPoint(DateUtils.toHengMode(text(content, R.id.tv_start_date))));
        // back on the start after a look at the end, the day wheel's own day keeps the chosen start
        click(content.findViewById(R.id.ll_end_date));
        click(content.findViewById(R.id.ll_start_date));
        tap(content, content.findViewById(R.id.day_wheel), 0);
        assertEquals(dotted(0), DateUtils.convertToPoint(DateUtils.toHengMode(text(content, R.id.tv_start_date))));
    }

    private static void layout(View content) {
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1350, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1350);
    }

    /** A tap on the wheel's row that many rows from the middle one; the wheel settles on it as frames are drawn. */
    private static void tap(View content, WheelView wheel, int rows) {
        float row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, wheel.getResources().getDisplayMetrics()) * 2.2f;
        float y = wheel.getHeight() / 2f + rows * (int) row;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        Canvas canvas = new Canvas(Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            content.draw(canvas);
        }
    }
}
