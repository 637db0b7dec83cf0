/*
 * Drives the room-status query, its weekly history and a duty room's service log through
 * Robolectric, against the StandIn server loaded from rooms.json. Each test logs in with
 * Rooms.login and reaches every screen by running the jump a tile or button runs, through
 * Rooms.open. It then polls with Rooms.waitFor or Rooms.settle before asserting, because the
 * answers only arrive through the main looper. Rooms keeps the screens it built in one static
 * list, so closeScreens must run after every test. The log test also reads FqjlEditActivity's
 * static mZdh once the edit screen has been opened.
 */
package com.sydanex.jtyh.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.ServerSettingInterceptor;
import com.sydanex.jtyh.support.StandIn;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.ui.workbench.FqcxListActivity;
import com.sydanex.jtyh.ui.workbench.FqjlEditActivity;
import com.sydanex.jtyh.ui.workbench.FqjlFkfsListActivity;
import com.sydanex.jtyh.ui.workbench.FqjlShowActivity;
import com.sydanex.jtyh.ui.workbench.JrzfActivity;
import com.sydanex.jtyh.util.PreferenceUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The room-status query (tile 16) and its records, a duty room's service log edited, saved and kept as a draft. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRecordTest {
    /**
     * Builds a fresh server from rooms.json for each test; the tests read and change its rows
     * directly through venue.server.
     */
    @Rule
    public StandIn venue = new StandIn("/server/rooms.json");

    /**
     * Runs after failed tests too, so screens left open by a broken assertion are still destroyed
     * before the next test starts.
     */
    @After
    public void closeScreens() {
        Rooms.closeAll();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the
     * screen has no such view.
     */
    private static String text(Activity screen, int field) {
        return ((TextView) screen.findViewById(field)).getText().toString();
    }

    /** Taps a wine row of the section and fills its dialog. */
    private static void wine(Activity edit, int section, int row, String name, String amount, String unit) {
        ((ViewGroup) edit.findViewById(section)).getChildAt(row).findViewById(R.id.kjm).performClick();
        // Relies on the click above opening the wine dialog at once; otherwise the previous dialog
        // would be filled instead.
        Dialog wine = ShadowDialog.getLatestDialog();
        ((TextView) wine.findViewById(R.id.kjm)).setText(name);
        ((TextView) wine.findViewById(R.id.shul)).setText(amount);
        ((TextView) wine.findViewById(R.id.danw)).setText(unit);
        // Pressing qued runs the dialog's checks; when a field is blank, the toasts the save test
        // asserts come from this same button.
        wine.findViewById(R.id.qued).performClick();
    }

    /** From today's duty rooms: the 房情记录 action of V01, which has no record yet, then 编辑功能. */
    private FqjlShowActivity showV01(AppMainActivity main) {
        JrzfActivity duty = Rooms.open(main, () -> JrzfActivity.jumptoCurrentPage(main, "今日值房"));
        ViewGroup rooms = duty.findViewById(R.id.jrzf_recycle);
        // The wait ends only at exactly two rows, so the row lookups below see the complete list.
        Rooms.waitFor(() -> rooms.getChildCount() == 2);
        // First finds V01's row, then the row inside its rc_fun action strip whose texts include
        // 房情记录; Rooms.row fails and lists the visible texts if either one is missing.
        View row = Rooms.row(Rooms.row(rooms, "V01").findViewById(R.id.rc_fun), "房情记录");
        FqjlShowActivity show = Rooms.open(duty, () -> row.findViewById(R.id.ll_item).performClick());
        // The show screen loads the record after it opens; waiting on ker ensures that data is in
        // before callers tap edit.
        Rooms.waitFor(() -> text(show, R.id.ker).equals("黄总"));
        return show;
    }

    @Test
    public void theQueryListsTheDaysRecordsAndShowsOneWithoutEditing() {
        AppMainActivity main = Rooms.login(venue);
        FqcxListActivity query = Rooms.open(main, () -> FqcxListActivity.jumpToCurrentPage(main, false, "房情查询"));
        ViewGroup list = query.findViewById(R.id.fqcx_recycle);
        // The rooms data yields one record for the day, and its row carries the room A02.
        Rooms.waitFor(() -> list.getChildCount() == 1);
        assertTrue(Rooms.texts(list.getChildAt(0)).containsAll(List.of("A02", "李服务")));
        FqjlShowActivity show = Rooms.open(query, () -> list.getChildAt(0).performClick());
        Rooms.waitFor(() -> text(show, R.id.jingl).equals("赵经理"));
        assertEquals("陈先生", text(show, R.id.ker));
        assertTrue(Rooms.texts(show.findViewById(R.id.recycle_kjm)).containsAll(List.of("芝华士", "2瓶")));
        // Opened from the query, the record is read-only: the top bar must not show 编辑功能.
        assertFalse(Rooms.texts(show.findViewById(R.id.fqjl_show_top)).contains("编辑功能"));
        // in the history on this week, the start picked in its dialog goes with the end of the week shown
        FqcxListActivity history = Rooms.open(main, () -> FqcxListActivity.jumpToCurrentPage(main, true, "房情查询"));
        // Lets the history screen finish its first load, so the clicks below act on a settled
        // list.
        Rooms.settle();
        history.findViewById(R.id.ll_bb_choose).performClick();
        history.findViewById(R.id.zbb_radio).performClick();
        Rooms.settle();
        history.findViewById(R.id.start_data).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Rooms.settle();
        // Counts items through the adapter, which covers rows whether or not they are laid out.
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.fqcx_recycle)).getAdapter().getItemCount());
    }

    @Test
    public void aDutyRoomsLogTakesCheckedWineRowsAndAPaymentTypeAndShowsThemOnceSaved() {
        AppMainActivity main = Rooms.login(venue);
        FqjlShowActivity show = showV01(main);
        // On the show screen, ll_right opens the edit screen.
        FqjlEditActivity edit = Rooms.open(show, () -> show.findViewById(R.id.ll_right).performClick());
        ((TextView) edit.findViewById(R.id.jlmc)).setText("赵经理");

        ((ViewGroup) edit.findViewById(R.id.ll_kjm)).getChildAt(0).findViewById(R.id.kjm).performClick();
        Dialog wine = ShadowDialog.getLatestDialog();
        wine.findViewById(R.id.qued).performClick();
        assertTrue(ShadowToast.showedToast("酒名不能为空"));
        ((TextView) wine.findViewById(R.id.kjm)).setText("芝华士");
        ((TextView) wine.findViewById(R.id.shul)).setText("");
        wine.findViewById(R.id.qued).performClick();
        // The checks fire in a fixed order: name, then amount, then unit, one toast per press.
        assertTrue(ShadowToast.showedToast("数量不能为空"));
        ((TextView) wine.findViewById(R.id.shul)).setText("2");
        wine.findViewById(R.id.qued).performClick();
        assertTrue(ShadowToast.showedToast("单位不能为空"));
        ((TextView) wine.findViewById(R.id.danw)).setText("瓶");
        wine.findViewById(R.id.qued).performClick();
        // The confirmed row shows the name, the amount and the unit joined as name, space, amount,
        // slash, unit.
        assertEquals("芝华士 2/瓶", ((TextView) ((ViewGroup) edit.findViewById(R.id.ll_kjm)).getChildAt(0).findViewById(R.id.kjm)).getText().toString());
        // Two sale-wine rows, the first deleted again: only the second is saved.
        ViewGroup sales = edit.findViewById(R.id.ll_xjm);
        // kjm_add on the first row adds a second sale row, so rows 0 and 1 can each be filled.
        sales.getChildAt(0).findViewById(R.id.kjm_add).performClick();
        wine(edit, R.id.ll_xjm, 0, "茅台", "1", "瓶");
        wine(edit, R.id.ll_xjm, 1, "五粮液", "1", "瓶");
        // Pressed on a filled row, the same button takes that row out; the sold list after saving
        // is where this is checked.
        sales.getChildAt(0).findViewById(R.id.kjm_add).performClick();
        // A save that cannot reach the server keeps the screen, whose blank 取酒 row still takes a wine.
        System.setProperty(ServerSettingInterceptor.SETTING, "http://127.0.0.1:1");
        edit.findViewById(R.id.ll_right).performClick();
        Rooms.settle();
        // Restored right after settle, so the later loads and the real save reach the test server
        // again.
        System.setProperty(ServerSettingInterceptor.SETTING, venue.server.baseUrl());
        // The failed request shows this toast, and the edit screen stays open with its rows.
        assertTrue(ShadowToast.showedToast("加密解密失败"));
        wine(edit, R.id.ll_tjm, 0, "轩尼诗", "1", "瓶");

        FqjlFkfsListActivity pay = Rooms.open(edit, () -> edit.findViewById(R.id.mdfs).performClick());
        ViewGroup types = pay.findViewById(R.id.fkfs_recycle);
        // The payment types load after the screen opens.
        Rooms.waitFor(() -> types.getChildCount() > 0);
        pay.findViewById(R.id.ll_right).performClick();
        // Confirming with no type selected is refused.
        assertTrue(ShadowToast.showedToast("请选择付款方式"));
        Rooms.row(types, "现金").findViewById(R.id.fkfs).performClick();
        pay.findViewById(R.id.ll_right).performClick();
        // Confirming the list screen hands the chosen type back to the edit screen's mdfs field.
        assertEquals("现金", text(edit, R.id.mdfs));

        edit.findViewById(R.id.ll_right).performClick();
        // Saving finishes the edit screen; waitUntilClosed then destroys it the way the system
        // would.
        Rooms.waitUntilClosed(edit);
        assertTrue(ShadowToast.showedToast("保存成功"));
        Rooms.waitFor(() -> text(show, R.id.jingl).equals("赵经理"));
        assertEquals("现金", text(show, R.id.mdfs));
        assertTrue(Rooms.texts(show.findViewById(R.id.recycle_kjm)).containsAll(List.of("芝华士", "2瓶")));
        List<String> sold = Rooms.texts(show.findViewById(R.id.recycle_xjm));
        // The list is passed as the message so that a failure shows what was actually sold.
        assertTrue(sold.toString(), sold.contains("五粮液") && !sold.contains("茅台"));
        assertTrue(Rooms.texts(show.findViewById(R.id.recycle_tjm)).contains("轩尼诗"));

        // A draft the same as the saved log opens the log; a gift then given alone and left with the back key is kept.
        String draft = FqjlEditActivity.SAVEFQJL + FqjlEditActivity.mZdh;
        // The draft key is SAVEFQJL plus the bill number, and its value is copied from the 内容
        // column of the saved server row, so the draft matches the saved log exactly.
        PreferenceUtil.savePreference(show, draft, (String) venue.server.rows("serviceRecords").stream()
                .filter(row -> row.get("帐单号").equals(FqjlEditActivity.mZdh)).findFirst().get().get("内容"));
        // With the draft equal to the saved log, the edit screen opens straight on the log's
        // values, with no restore offer.
        FqjlEditActivity again = Rooms.open(show, () -> show.findViewById(R.id.ll_right).performClick());
        assertEquals("赵经理", text(again, R.id.jlmc));
        wine(again, R.id.ll_zpm, 0, "果盘", "1", "份");
        // The back key goes through onKeyDown, and this screen then keeps the unsaved gift row as
        // a draft.
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Rooms.waitUntilClosed(again);
        FqjlEditActivity third = Rooms.open(show, () -> show.findViewById(R.id.ll_right).performClick());
        // The draft now differs from the saved log, so opening edit shows the restore dialog, and
        // qued accepts it.
        ShadowDialog.getLatestDialog().findViewById(R.id.qued).performClick();
        assertEquals("果盘 1/份", ((TextView) ((ViewGroup) third.findViewById(R.id.ll_zpm)).getChildAt(0).findViewById(R.id.kjm)).getText().toString());
    }

    @Test
    public void leavingTheLogUnsavedKeepsADraftThatTheNextEditOffersBack() {
        AppMainActivity main = Rooms.login(venue);
        FqjlShowActivity show = showV01(main);
        FqjlEditActivity edit = Rooms.open(show, () -> show.findViewById(R.id.ll_right).performClick());
        ((TextView) edit.findViewById(R.id.jlmc)).setText("钱经理");
        // Leaving through the title bar's left button, with the manager field changed, stores a
        // draft.
        edit.findViewById(R.id.mLeftRl).performClick();
        Rooms.waitUntilClosed(edit);

        FqjlEditActivity again = Rooms.open(show, () -> show.findViewById(R.id.ll_right).performClick());
        Dialog offer = ShadowDialog.getLatestDialog();
        // The prompt is searched in the dialog window's decor view because it is not part of the
        // activity's views.
        assertTrue(Rooms.texts(offer.getWindow().getDecorView()).contains("有未保存的房情记录，是否恢复？"));
        offer.findViewById(R.id.qued).performClick();
        assertEquals("钱经理", text(again, R.id.jlmc));
    }
}
