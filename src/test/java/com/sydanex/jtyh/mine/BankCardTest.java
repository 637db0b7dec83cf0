/*
 * Checks the bank card list reached from the mine tab and the screen that adds a card, with
 * MineRun logging in and opening screens. start logs in as pw-4, opens the card list and waits for
 * its one seeded card; each test then unbinds a card, adds one or has one refused. The add form
 * fills in the bank's name and code from the card number, so the tests wait on those fields before
 * going on. pickArea and find walk the region dialog's views to reach its first wheel and its 确定
 * button.
 */
package com.sydanex.jtyh.mine;

import static com.sydanex.jtyh.mine.MineRun.text;
import static com.sydanex.jtyh.mine.MineRun.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The bank cards, adding one. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {
    @Rule
    public final StandIn venue = new StandIn(MineRun.DATA);
    private MineRun run;
    /**
     * Set in start: the card screen and its list, which every test reads.
     */
    private Activity cards;
    private RecyclerView list;

    @Before
    public void start() throws Exception {
        run = MineRun.login(venue, "pw-4");
        cards = run.tapMine(R.id.iv_bank);
        list = cards.findViewById(R.id.yhk_recycle);
        // One card is seeded for this login; the count reaching 1 means the list has loaded.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @After
    public void settle() throws Exception {
        MineRun.settle(); // ButterKnife takes the next tap once its last one is done with
    }

    @Test
    public void cardsShowTheirLastDigitsAndAnUnboundCardLeavesTheList() throws Exception {
        View row = list.getChildAt(0);
        assertEquals("林小美", text(row, R.id.bank_name));
        assertEquals("储蓄卡", text(row, R.id.card_type));
        // Only the last four digits are shown, grouped like a card number.
        assertEquals("**** **** **** 2223", text(row, R.id.card_no));
        row.findViewById(R.id.delete).performClick();
        // Unbinding removes the row without leaving the screen.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCardAddedWithTheBankItsNumberNamesJoinsTheListOnReturn() throws Exception {
        Activity add = addScreen();
        type(add, R.id.khrxm, "林小美");
        type(add, R.id.yhkh, "6222021234567890123");
        // The bank is filled in from the number after it is typed, hence the wait.
        waitFor(() -> "中国工商银行".equals(text(add, R.id.tymc)));
        assertEquals("ICBC", text(add, R.id.khhh));
        type(add, R.id.khhmc, "天河支行");
        pickArea(add, 2); // 广东省 广州市
        assertEquals("广东省 广州市", text(add, R.id.szdq));
        ((CheckBox) add.findViewById(R.id.checkbox)).setChecked(true);
        // With every field filled, a region picked and the box checked, the card is saved and the
        // screen closes.
        add.findViewById(R.id.next).performClick();
        waitFor(add::isFinishing);
        assertEquals("银行卡添加成功", ShadowToast.getTextOfLatestToast());

        // The list is read again on return, and the new card follows the seeded one:
        // 6222021234567890123 is shown as its last four digits, 0123.
        MineRun.leaveAndReturn(cards);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("**** **** **** 0123", text(list.getChildAt(1), R.id.card_no));
    }

    @Test
    public void anUnknownBankAnIncompleteFormAndAnUnreadAgreementAreRefused() throws Exception {
        Activity add = addScreen();
        type(add, R.id.yhkh, "9999990000000000");
        // A number that matches no bank is rejected as soon as it is typed.
        waitFor(() -> "未识别的银行卡".equals(ShadowToast.getTextOfLatestToast()));
        add.findViewById(R.id.next).performClick();
        // The box is still unchecked here, yet the empty-field toast shows, so completeness is
        // checked before the agreement.
        assertEquals("请填写完整的银行卡信息", ShadowToast.getTextOfLatestToast());

        type(add, R.id.khrxm, "林小美");
        type(add, R.id.yhkh, "6222021234567890123");
        waitFor(() -> "ICBC".equals(text(add, R.id.khhh)));
        type(add, R.id.khhmc, "天河支行");
        pickArea(add, 0);
        // Everything is filled but the box is unchecked: the agreement toast shows and the screen
        // stays open.
        add.findViewById(R.id.next).performClick();
        assertEquals("请先阅读并同意绑卡协议", ShadowToast.getTextOfLatestToast());
        assertEquals(false, add.isFinishing());
    }

    private Activity addScreen() throws Exception {
        cards.findViewById(R.id.ll_yhkadd).performClick();
        // Returns the screen started from the card list.
        return MineRun.open(cards);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Opens the region picker, turns its first wheel to the given province and confirms. */
    private static void pickArea(Activity add, int province) {
        // Tapping the region field opens the picker as a dialog.
        add.findViewById(R.id.szdq).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        View root = picker.getWindow().getDecorView();
        ((WheelView) find(root, WheelView.class, null)).setCurrentItem(province);
        find(root, TextView.class, "确定").performClick();
    }

    private static View find(View view, Class<?> type, String text) {
        // Depth-first: the view itself is checked first, then each child in order, and the first
        // match is returned; when text is given the match is cast to TextView, so type must be a
        // TextView kind.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null when neither the view nor any of its children matches.
        return null;
    }
}
