package com.sydanex.jtyh.staff;

import static com.sydanex.jtyh.staff.StaffRun.find;
import static com.sydanex.jtyh.staff.StaffRun.row;
import static com.sydanex.jtyh.staff.StaffRun.rows;
import static com.sydanex.jtyh.staff.StaffRun.settle;
import static com.sydanex.jtyh.staff.StaffRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.workbench.DraftActivity;
import com.sydanex.jtyh.ui.workbench.DraftCallActivity;
import com.sydanex.jtyh.ui.workbench.DraftDetailActivity;
import com.sydanex.jtyh.ui.workbench.DtcxDeptDetailListActivity;
import com.sydanex.jtyh.ui.workbench.JlpfDetailActivity;
import com.sydanex.jtyh.ui.workbench.JlpfListActivity;
import com.sydanex.jtyh.ui.workbench.LfcxListActivity;
import com.sydanex.jtyh.ui.workbench.LfrmxListActivity;
import com.sydanex.jtyh.ui.workbench.MrmfListActivity;
import com.sydanex.jtyh.ui.workbench.RoomChooseActivity;
import com.sydanex.jtyh.ui.workbench.SbxxZbmxListActivity;
import com.sydanex.jtyh.ui.workbench.StxxActivity;
import com.sydanex.jtyh.ui.workbench.StxxGerListActivity;
import com.sydanex.jtyh.ui.workbench.WaitOnStageActivity;
import com.sydanex.jtyh.ui.workbench.WdzjListActivity;
import com.sydanex.jtyh.ui.workbench.XuanxNewListActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Who waits to go on stage, stage records, room rotations, calling a hostess, scores, ledgers. */
@RunWith(RobolectricTestRunner.class)
public class HostessTest {
    @Rule
    public final StandIn venue = new StandIn("/server/hostess.json"); // a hostess's photos are her 照片, comma-separated; her video page shows her app默认视频

    @After
    public void end() {
        StaffRun.end();
    }

    @Test
    public void whoWaitsToGoOnStageIsCountedPerDepartmentAndByTip() throws Exception {
        // MANAGER sees the four departments and their counts; the numbers come from the hostess
        // fixture.
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        WaitOnStageActivity waiting = StaffRun.open(main, () -> WaitOnStageActivity.jumpToCurrentPage(main, "待台查询"));
        assertEquals(4, rows(waiting, R.id.rc_dtcx));
        // Row 2 has a total of 3, of whom 2 are present, 1 on stage and 1 waiting.
        View hostesses = row(waiting, R.id.rc_dtcx, 2);
        assertEquals("佳丽部", text(hostesses, R.id.tv_dept));
        assertEquals("3", text(hostesses, R.id.tv_zrs));
        assertEquals("2", text(hostesses, R.id.tv_cqrs));
        assertEquals("1", text(hostesses, R.id.tv_sbrs));
        assertEquals("1", text(hostesses, R.id.tv_dbrs));

        // ll_tip opens the tip list in the same screen; the third tip is 200.
        waiting.findViewById(R.id.ll_tip).performClick();
        View tip = row(waiting, R.id.rc_tip, 2);
        assertEquals("200", text(tip, R.id.xiaof));
        // Picking the 200 tip recounts the department for that tip only: total 1, none on stage, 1
        // waiting.
        tip.findViewById(R.id.xiaof).performClick();
        settle();
        // The row is looked up again after settle, since a RecyclerView may rebind or swap the
        // View held from before the reload.
        hostesses = row(waiting, R.id.rc_dtcx, 2);
        assertEquals("1", text(hostesses, R.id.tv_zrs));
        assertEquals("0", text(hostesses, R.id.tv_sbrs));
        assertEquals("1", text(hostesses, R.id.tv_dbrs));

        // Tapping the department opens its waiting detail, which shows the person's name and stage
        // name.
        DtcxDeptDetailListActivity detail = StaffRun.tap(waiting, hostesses.findViewById(R.id.ll_item));
        assertEquals("陈思思", text(row(detail, R.id.rc_dtmx, 0), R.id.tv_name));
        assertEquals("思思", text(row(detail, R.id.rc_dtmx, 0), R.id.tv_stage_name));
    }

    @Test
    public void stageRecordsAddUpByDepartmentAndByPersonDownToEachStage() throws Exception {
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        StxxActivity stages = StaffRun.open(main, () -> StxxActivity.jumpToCurrentPage(main));
        // Department mode is shown first, with two department rows.
        assertEquals(2, rows(stages, R.id.stxx_recycle));
        View hostesses = row(stages, R.id.stxx_recycle, 0);
        assertEquals("佳丽部", text(hostesses, R.id.zu_b));
        assertEquals("2", text(hostesses, R.id.ren_c));
        // The department row shows its fee total with one decimal, while the department detail
        // below shows the same 600 as a whole number.
        assertEquals("600.0", text(hostesses, R.id.tf));

        SbxxZbmxListActivity department = StaffRun.tap(stages, hostesses.findViewById(R.id.ll_item));
        assertEquals(2, rows(department, R.id.zbmx_recycle));
        assertEquals("王佳丽", text(row(department, R.id.zbmx_recycle, 0), R.id.xingm));
        // hj_bf adds up the department's two rows to the same 600 as the department row.
        assertEquals("600", text(department, R.id.hj_bf));

        // ger_radio switches to one row per person, which gives three rows.
        stages.findViewById(R.id.ger_radio).performClick();
        settle();
        assertEquals(3, rows(stages, R.id.stxx_recycle));
        View wang = row(stages, R.id.stxx_recycle, 0);
        assertEquals("王佳丽", text(wang, R.id.zu_b));
        // Tapping only the name opens a dialog with the stage name; it is dismissed before the row
        // itself is tapped.
        wang.findViewById(R.id.zu_b).performClick();
        settle();
        assertEquals("小美", text(StaffRun.dialog().findViewById(android.R.id.content), R.id.tv_yim));
        StaffRun.dialog().dismiss();
        StxxGerListActivity own = StaffRun.tap(stages, wang.findViewById(R.id.ll_item));
        View stage = row(own, R.id.stxx_recycle, 0);
        assertEquals("B01", text(stage, R.id.fangh));
        // The date in front of the time span depends on the day, so only the end of the text is
        // compared.
        assertTrue(text(stage, R.id.time).endsWith(" 21:10:00-23:40:00"));

        // today she is on stage in A02
        stages.findViewById(R.id.ll_xyt).performClick();
        // ll_xyt moves forward one day to today, where only one stage record of 300 exists.
        settle();
        assertEquals(1, rows(stages, R.id.stxx_recycle));
        assertEquals("300", text(row(stages, R.id.stxx_recycle, 0), R.id.tf));
        // the start picked in the dialog goes with the end of the day now shown, not of the first day
        stages.findViewById(R.id.start_data).performClick();
        ((DatePickerDialog) StaffRun.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the picker unchanged must keep the one record of the day shown, not fall back
        // to the first day's range.
        settle();
        assertEquals(1, rows(stages, R.id.stxx_recycle));
    }

    @Test
    public void roomRotationsAddUpPerRotatorAndListTheirRooms() throws Exception {
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        // Mode 1 lists every rotator, here two in total.
        LfcxListActivity all = StaffRun.open(main, () -> LfcxListActivity.jumpToCurrentPage(main, "轮房查询", 1));
        assertEquals("合计：2", text(all, R.id.hj_shul));
        // Row 1 shows the rotator's spend of 2000 and fee of 900, summed over that rotator's
        // rooms.
        View li = row(all, R.id.lfcx_recycle, 1);
        assertEquals("李服务", text(li, R.id.lfr));
        assertEquals("2000", text(li, R.id.xiaof));
        assertEquals("900", text(li, R.id.taif));
        LfrmxListActivity rooms = StaffRun.tap(all, li.findViewById(R.id.ll_item));
        assertEquals(2, rows(rooms, R.id.lfrmx_recycle));
        assertEquals("B01", text(row(rooms, R.id.lfrmx_recycle, 0), R.id.fangh));
        // Each room row joins the rotator and the customer with a dot.
        assertEquals("李服务.老客户", text(row(rooms, R.id.lfrmx_recycle, 0), R.id.sdr));

        // Mode 2 keeps only the signed-in user's rotations, so one row remains.
        LfcxListActivity mine = StaffRun.open(main, () -> LfcxListActivity.jumpToCurrentPage(main, "我的轮房", 2));
        assertEquals("合计：1", text(mine, R.id.hj_shul));
        assertEquals("张经理", text(row(mine, R.id.lfcx_recycle, 0), R.id.lfr));
    }

    @Test
    public void aFreeHostessIsPickedAndCalledToTheChosenRoom() throws Exception {
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        XuanxNewListActivity girls = StaffRun.open(main, () -> XuanxNewListActivity.jumpToCurrentPage(main, "选秀"));
        assertEquals(3, rows(girls, R.id.xuanx_recycle));
        // kongx_radio keeps only the free hostesses, three down to two.
        girls.findViewById(R.id.kongx_radio).performClick();
        assertEquals(2, rows(girls, R.id.xuanx_recycle));
        // ll_xfxz opens the tip popup; picking the 100 tip in row 1 narrows the free list to one.
        girls.findViewById(R.id.ll_xfxz).performClick();
        View tips = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("100", text(row(tips, R.id.rc_tip, 1), R.id.tv_tip));
        row(tips, R.id.rc_tip, 1).findViewById(R.id.ll_item).performClick();
        assertEquals(1, rows(girls, R.id.xuanx_recycle));
        assertEquals("林婷婷", text(row(girls, R.id.xuanx_recycle, 0), R.id.xm));
        girls.findViewById(R.id.ll_xfxz).performClick();
        // Picking tip row 0 widens the list again, and the first row is then the hostess called
        // below.
        row(tips, R.id.rc_tip, 0).findViewById(R.id.ll_item).performClick();
        View chen = row(girls, R.id.xuanx_recycle, 0);
        assertEquals("陈思思", text(chen, R.id.xm));

        DraftDetailActivity detail = StaffRun.tap(girls, chen.findViewById(R.id.item));
        assertEquals("陈思思", text(detail, R.id.tv_name));
        assertEquals("166", text(detail, R.id.tv_height));
        DraftCallActivity call = StaffRun.tap(detail, detail.findViewById(R.id.ll_huj));
        // Calling before a room is chosen only toasts.
        call.findViewById(R.id.btn_huj).performClick();
        assertEquals("请选择房间", ShadowToast.getTextOfLatestToast());
        RoomChooseActivity rooms = StaffRun.tap(call, call.findViewById(R.id.ll_room_choose));
        View room = row(rooms, R.id.zhuanf_recycle, 0);
        String name = text(room, R.id.ftmc);
        // Choosing the first room carries its name back into the call screen, so the name read
        // from the row is used to check both the screen and the stored call.
        room.findViewById(R.id.ll_item).performClick();
        assertEquals(name, text(call, R.id.tv_room));
        call.findViewById(R.id.btn_huj).performClick();
        settle();
        assertEquals("呼叫成功", ShadowToast.getTextOfLatestToast());
        // A successful call is stored in girlCalls under the room name, with the hostess's
        // employee number.
        assertEquals("0005", find(venue, "girlCalls", "roomNo", name).get(0).get("empNo"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aHostesssPhotosStayOnHerCardWhenTheNextCardIsSelectedBeforeTheyCome() throws Exception {
        // Her EmployeeInfo is edited before the main activity starts, giving her two
        // comma-separated photo URLs.
        Map<String, Object> chen = (Map<String, Object>) find(venue, "employees", "Phone", "13800000005").get(0).get("EmployeeInfo");
        chen.put("照片", venue.server.baseUrl() + "/files/dish_G001.png," + venue.server.baseUrl() + "/files/dish_J001.png");
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        DraftActivity cards = StaffRun.open(main, () -> DraftActivity.jumpToCurrentPage(main, "佳丽"));
        // onPageSelected is called twice with no settle in between, so the second card is selected
        // before the first card's detail response arrives.
        cards.onPageSelected(1); // 陈思思
        cards.onPageSelected(2); // 林婷婷, before 陈思思's detail has come
        settle();
        RecyclerView list = cards.findViewById(R.id.rc_pic);
        // scrollToPosition brings the card at that position into the list so its row can be read.
        list.scrollToPosition(1);
        // Her card counts both photos as 2/2, and the next card shows 0/0, so the late photos stay
        // on her card and are not put on the card selected after.
        assertEquals("2/2", text(row(cards, R.id.rc_pic, 1), R.id.tv_num));
        list.scrollToPosition(2);
        assertEquals("0/0", text(row(cards, R.id.rc_pic, 2), R.id.tv_num));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aHostesssVideoPageKeepsHerVideoWhenTheScreenIsMadeAgain() throws Exception {
        Map<String, Object> chen = (Map<String, Object>) find(venue, "employees", "Phone", "13800000005").get(0).get("EmployeeInfo");
        chen.put("app默认视频", venue.server.baseUrl() + "/files/chen.mp4");
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        // StaffRun.recreate rebuilds the activity, and the video must still be set on the new
        // views.
        DraftActivity cards = StaffRun.recreate(StaffRun.open(main, () -> DraftActivity.jumpToCurrentPage(main, "佳丽")));
        ViewPager videos = cards.findViewById(R.id.vp_video);
        View page = videos.getChildAt(0);
        // The first page of vp_video holds the VideoView as its first child, and its shadow gives
        // the URI it was given.
        VideoView video = (VideoView) ((ViewGroup) page).getChildAt(0);
        assertEquals(venue.server.baseUrl() + "/files/chen.mp4", shadowOf(video).getVideoURIString());
    }

    @Test
    public void hostessScoresAverageTheDaysScoresAndListThem() throws Exception {
        AppMainActivity main = StaffRun.main(venue, StaffRun.MANAGER);
        JlpfListActivity scores = StaffRun.open(main, () -> JlpfListActivity.jumpToCurrentPage(main, "佳丽评分"));
        // Two scored hostesses that day.
        assertEquals(2, rows(scores, R.id.jlpf_list_rc));
        View wang = row(scores, R.id.jlpf_list_rc, 0);
        assertEquals("王佳丽/", text(wang, R.id.name2));
        assertEquals("8", text(wang, R.id.pingf));
        // Her two detail scores add up to 16, which gives the average of 8 shown on the row.
        assertEquals("16", text(wang, R.id.zongf));
        JlpfDetailActivity detail = StaffRun.tap(scores, wang.findViewById(R.id.ll_item));
        assertEquals(2, rows(detail, R.id.jlpf_detail_rc));
        assertEquals("A02", text(row(detail, R.id.jlpf_detail_rc, 0), R.id.fangh));
        // The first detail row is the A02 room with a score of 9.
        assertEquals("9", text(row(detail, R.id.jlpf_detail_rc, 0), R.id.pingf));
    }

    @Test
    public void myLedgerAndTheStaffBeautySpendingListTheDaysEntries() throws Exception {
        // The HOSTESS role sees her own ledger; the one entry is room B01.
        AppMainActivity main = StaffRun.main(venue, StaffRun.HOSTESS);
        WdzjListActivity ledger = StaffRun.open(main, () -> WdzjListActivity.jumpToCurrentPage(main, "我的资金"));
        assertEquals(1, rows(ledger, R.id.wdzj_recycle));
        View entry = row(ledger, R.id.wdzj_recycle, 0);
        assertEquals("B01", text(entry, R.id.fangh));
        assertEquals("600", text(entry, R.id.yye));
        assertEquals("900", text(entry, R.id.xfh));
        // a day back, the start picked in the dialog goes with the end of the day now shown, not of the first day
        ledger.findViewById(R.id.ll_syt).performClick();
        settle();
        ledger.findViewById(R.id.start_data).performClick();
        ((DatePickerDialog) StaffRun.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(1, rows(ledger, R.id.wdzj_recycle));

        MrmfListActivity beauty = StaffRun.open(main, () -> MrmfListActivity.jumpToCurrentPage(main, "美容美发"));
        // Two beauty spending rows, and hj_shul shows their total of 160.
        assertEquals(2, rows(beauty, R.id.mrmf_recycle));
        assertEquals("160", text(beauty, R.id.hj_shul));
    }
}
