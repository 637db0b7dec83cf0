/*
 * Covers presale drinks and their checkout. checkoutOneCase checks the goods list and the
 * empty-cart refusal, adds one case of beer and opens the cart. pay then checks that name and
 * phone are required, that the order carries the customer and goods, and that a QR dialog shows.
 * The two checkout tests run both helpers in that order, then either wait out the unpaid result or
 * set result_code 01 on the order row for success.
 */
package com.sydanex.jtyh.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ui.workbench.DiandYsjsListActivity;
import com.sydanex.jtyh.ui.workbench.PayResultActivity;
import com.sydanex.jtyh.ui.workbench.YsjlListActivity;
import com.sydanex.jtyh.ui.workbench.YsjsCartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/** Presale drinks and their checkout by a QR the customer scans, my presale records. */
@RunWith(RobolectricTestRunner.class)
public class PresaleTest extends BillsBase {

    /**
     * Child index 3 of the laid-out list is taken to be the 260.0 beer case, as the cart amount
     * checked afterwards confirms.
     */
    private YsjsCartActivity checkoutOneCase() {
        loginAs("13800000001");
        Activity tile = workbench();
        DiandYsjsListActivity list = open(DiandYsjsListActivity.class, () -> DiandYsjsListActivity.jumpToCurrentPage(tile, "预售酒水"), tile);
        RecyclerView goods = list.findViewById(R.id.caip_recycle);
        layout(goods);
        assertTrue(texts(goods), texts(goods).contains("洋酒|轩尼诗VSOP|￥1680.0") && texts(goods).contains("啤酒|百威啤酒（箱）|￥260.0"));
        click(list.findViewById(R.id.ljxd));
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());

        click(goods.getChildAt(3).findViewById(R.id.btn_add));
        wait(Duration.ofSeconds(1));
        assertEquals("￥260.0", text(list, R.id.cart_amount));
        click(list.findViewById(R.id.ljxd));
        YsjsCartActivity cart = next(list, YsjsCartActivity.class);
        assertTrue(texts(cart), texts(cart).contains("百威啤酒（箱）|260.0|×|1|合计：|￥260.0"));
        return cart;
    }

    private Dialog pay(YsjsCartActivity cart) {
        click(cart.findViewById(R.id.btn_pay));
        assertEquals("请输入客户姓名和手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) cart.findViewById(R.id.et_name)).setText("赵先生");
        ((EditText) cart.findViewById(R.id.et_phone)).setText("13900000009");
        click(cart.findViewById(R.id.btn_pay));
        // get(0) relies on this payment's order being the first row in payOrders.
        Map<String, Object> order = rows("payOrders").get(0);
        assertEquals("260.0", order.get("Amount"));
        assertEquals("11", order.get("OrderType"));
        assertEquals("赵先生的预售酒水", order.get("OrderName"));
        // Attach lists goods number, count and price as strings, and Customer joins phone and name
        // with a comma.
        assertEquals("[{\"GoodsNo\":\"J001\",\"Num\":\"1\",\"Price\":\"260.0\"}]", order.get("Attach"));
        assertEquals("13900000009,赵先生", order.get("Customer"));
        Dialog qr = dialog();
        assertTrue(qr.isShowing());
        // A drawable on iv_qr shows that the code image was actually set.
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_qr)).getDrawable());
        return qr;
    }

    @Test
    public void presaleCheckoutShowsTheQrAndThenThatTheOrderIsNotPaid() {
        YsjsCartActivity cart = checkoutOneCase();
        Dialog qr = pay(cart);
        // With the order never paid, after 35 seconds the cart opens the result page in its
        // failure state, and the QR dialog is closed.
        wait(Duration.ofSeconds(35));
        PayResultActivity result = next(cart, PayResultActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_pay_fail).getVisibility());
        assertEquals("请重新尝试", text(result, R.id.tv_content));
        assertTrue(!qr.isShowing());
    }

    @Test
    public void presaleCheckoutPaidByTheCustomerShowsSuccess() {
        YsjsCartActivity cart = checkoutOneCase();
        pay(cart);
        // the customer pays: the test sets the gateway's order paid
        rows("payOrders").get(0).put("result_code", "01");
        // Once the row is marked paid, 4 seconds are enough for the result page to show success,
        // and the cart is finishing.
        wait(Duration.ofSeconds(4));
        PayResultActivity result = next(cart, PayResultActivity.class);
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_pay_success).getVisibility());
        assertEquals("当前订单已支付成功", text(result, R.id.tv_content));
        assertTrue(cart.isFinishing());
    }

    /**
     * The records page starts on the day before today, formatted yyyy.MM.dd. ll_syt moves one day
     * further back, where the empty view shows.
     */
    @Test
    public void presaleRecordsListTheUsersSalesOfTheDayBefore() {
        loginAs("13800000001");
        Activity tile = workbench();
        YsjlListActivity records = open(YsjlListActivity.class, () -> YsjlListActivity.jumpToCurrentPage(tile, "预售记录"), tile);
        RecyclerView rows = records.findViewById(R.id.ysjl_recycle);
        layout(rows);
        assertEquals(LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyy.MM.dd")), text(records, R.id.rbb_date));
        assertEquals("轩尼诗VSOP|2|1|张经理|", texts(rows));

        // the day before has none
        click(records.findViewById(R.id.ll_syt));
        assertEquals(View.VISIBLE, records.findViewById(R.id.empty_view).getVisibility());
    }
}
