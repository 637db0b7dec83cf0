package com.sydanex.jtyh.staff;

import static com.sydanex.jtyh.staff.StaffRun.find;
import static com.sydanex.jtyh.staff.StaffRun.row;
import static com.sydanex.jtyh.staff.StaffRun.rows;
import static com.sydanex.jtyh.staff.StaffRun.settle;
import static com.sydanex.jtyh.staff.StaffRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupWindow;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.workbench.CdfkListActivity;
import com.sydanex.jtyh.ui.workbench.CreatPenaltyActivity;
import com.sydanex.jtyh.ui.workbench.FkcxActivity;
import com.sydanex.jtyh.ui.workbench.YgInfoListActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Issuing a fine to picked staff, the fine query, the late-arrival fines. */
@RunWith(RobolectricTestRunner.class)
public class FineTest {
    @Rule
    public final StandIn venue = new StandIn();

    @After
    public void end() {
        StaffRun.end();
    }

    /** The drop-down on screen, its row showing the text tapped. */
    private static void pick(String type) {
        // The application shadow gives the most recently shown popup; it is checked to be showing
        // so a stale, closed window is not searched.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View list = popup.getContentView();
        for (int i = 0; i < rows(list, R.id.rc_pop_list); i++) {
            View item = row(list, R.id.rc_pop_list, i);
            if (type.equals(text(item, R.id.tv_name))) {
                // The tap goes to the row's ll_item view, and settle lets any request the choice
                // starts finish before the caller reads the screen.
                item.findViewById(R.id.ll_item).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no type " + type);
    }

    @Test
    public void aFineForTwoPickedPeopleIsCreatedOnlyWhenPeopleTypeAndAmountAreGiven() throws Exception {
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        CreatPenaltyActivity form = StaffRun.open(main, () -> CreatPenaltyActivity.jumpToCurrentPage(main, "开罚单"));
        assertEquals("开罚单", text(form, R.id.mTitleView));
        // Confirming checks the fields in the order people, type, amount; each empty field stops
        // the save with its own toast.
        form.findViewById(R.id.btn_qued).performClick();
        assertEquals("请选择被罚款人", ShadowToast.getTextOfLatestToast());

        YgInfoListActivity picker = StaffRun.tap(form, form.findViewById(R.id.ll_bfkr));
        assertEquals("被罚款人选择", text(picker, R.id.mTitleView));
        // Confirming with nobody picked keeps the picker open and only shows a toast.
        picker.findViewById(R.id.ll_right).performClick();
        assertEquals("请先选择要绑定的员工", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        // Rows 2 and 4 are picked; each tap toggles a row and shows its bdyg_checked mark.
        row(picker, R.id.yg_recycle, 2).findViewById(R.id.ll_yg_item).performClick();
        row(picker, R.id.yg_recycle, 4).findViewById(R.id.ll_yg_item).performClick();
        assertTrue(row(picker, R.id.yg_recycle, 4).findViewById(R.id.bdyg_checked).isShown());
        picker.findViewById(R.id.ll_right).performClick();
        assertTrue(picker.isFinishing());
        // The form shows the picked names joined by a comma.
        assertEquals("王佳丽,陈思思", text(form, R.id.tv_bfkr));

        form.findViewById(R.id.btn_qued).performClick();
        assertEquals("请选择罚款类型", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.fl_fklx).performClick();
        pick("迟到");
        assertEquals("迟到", text(form, R.id.tv_fklx));
        form.findViewById(R.id.btn_qued).performClick();
        assertEquals("请输入罚款金额", ShadowToast.getTextOfLatestToast());

        // The amount of 50 applies to each picked person, not split between them.
        StaffRun.type(form, R.id.et_fkje, "50");
        StaffRun.type(form, R.id.et_remark, "迟到20分钟");
        form.findViewById(R.id.btn_qued).performClick();
        settle();
        assertEquals("罚款创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        List<Map<String, Object>> fines = find(venue, "fines", "备注", "迟到20分钟");
        // One fine row is stored per picked person, so two rows share the remark; the entry at
        // index 1 belongs to the second person picked.
        assertEquals(2, fines.size());
        assertEquals("陈思思", fines.get(1).get("员工姓名"));
        assertEquals("迟到", fines.get(1).get("罚款类型"));

        // the query shows them, unpaid, on today's report
        FkcxActivity query = StaffRun.open(main, () -> FkcxActivity.jumpToCurrentPage(main, "罚款查询"));
        // rb_wjn switches to unpaid fines; the query starts on the day before, so ll_xyt moves
        // forward one day to today.
        query.findViewById(R.id.rb_wjn).performClick();
        settle();
        query.findViewById(R.id.ll_xyt).performClick();
        settle();
        assertEquals(2, rows(query, R.id.rc_fkcx));
        // Two fines of 50 give a deduction total of 100.0.
        assertEquals("扣款额：100.0", text(query, R.id.tv_kke));
    }

    @Test
    public void withoutFineTypesTheTypeListOnlySaysThereAreNone() throws Exception {
        // The penalty types are emptied before the main activity starts, so the form loads no
        // types at all.
        venue.server.rows("penaltyTypes").clear();
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        CreatPenaltyActivity form = StaffRun.open(main, () -> CreatPenaltyActivity.jumpToCurrentPage(main, "开罚单"));
        form.findViewById(R.id.fl_fklx).performClick();
        assertEquals("暂无罚款类型", ShadowToast.getTextOfLatestToast());
        // With no types there is only a toast and no popup window is ever shown.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void theFineQueryFiltersByPaymentAndType() throws Exception {
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        FkcxActivity query = StaffRun.open(main, () -> FkcxActivity.jumpToCurrentPage(main, "罚款查询"));
        assertEquals("次数：0", text(query, R.id.tv_cis)); // nothing paid yesterday
        query.findViewById(R.id.rb_wjn).performClick();
        settle();
        assertEquals("次数：1", text(query, R.id.tv_cis));
        View fine = row(query, R.id.rc_fkcx, 0);
        assertEquals("王佳丽", text(fine, R.id.tv_xingm));
        assertEquals("50", text(fine, R.id.tv_kouk));
        assertEquals("迟到15分钟", text(fine, R.id.tv_beiz));

        // The type filter narrows the list already shown: a type with no fines gives zero rows,
        // and 全部 brings the one row back.
        query.findViewById(R.id.ll_shaix).performClick();
        pick("仪容不整");
        assertEquals("仪容不整", text(query, R.id.tv_shaix));
        assertEquals(0, rows(query, R.id.rc_fkcx));
        query.findViewById(R.id.ll_shaix).performClick();
        pick("全部");
        assertEquals(1, rows(query, R.id.rc_fkcx));
    }

    @Test
    public void lateArrivalFinesListTheDaysFinesWithTheirTotal() throws Exception {
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        CdfkListActivity late = StaffRun.open(main, () -> CdfkListActivity.jumpToCurrentPage(main, "迟到罚款"));
        assertEquals("迟到罚款", text(late, R.id.mTitleView));
        // Two late fines that day; hj1 counts them and hj2 shows their summed amount.
        assertEquals(2, rows(late, R.id.cdfk_recycle));
        View first = row(late, R.id.cdfk_recycle, 0);
        assertEquals("王佳丽", text(first, R.id.name));
        assertEquals("50.0", text(first, R.id.fak));
        assertEquals("迟到15分钟", text(first, R.id.beiz));
        assertEquals("合计：2", text(late, R.id.hj1));
        assertEquals("80", text(late, R.id.hj2));
        // ll_syt moves back one day, which has no late fines.
        late.findViewById(R.id.ll_syt).performClick();
        settle();
        assertEquals(0, rows(late, R.id.cdfk_recycle));
        // the start picked in the dialog goes with the end of the day now shown, not of the first day
        late.findViewById(R.id.start_data).performClick();
        ((DatePickerDialog) StaffRun.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the picker without changing it must keep the list on the day now shown, so it
        // stays empty.
        settle();
        assertEquals(0, rows(late, R.id.cdfk_recycle));
    }
}
