/*
 * Starts each test on the permissions screen and manages workgroups from it. Each test checks the
 * screens and dialogs and also the rows the server recorded, read through table(). workgroups()
 * opens the group list, and group rows open their staff and menu screens through next(). dialog()
 * returns only the latest dialog, so it must be called after the click that opens one and before
 * another opens. Group row 1 is the one the staff, menu and bottom-button tests share.
 */
package com.sydanex.jtyh.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ui.QxglActicity;
import com.sydanex.jtyh.ui.workbench.GlygActivity;
import com.sydanex.jtyh.ui.workbench.GztglActivity;
import com.sydanex.jtyh.ui.workbench.PzqxNewListActivity;
import com.sydanex.jtyh.ui.workbench.YgInfoListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/**
 * From the permissions screen (QxglActicity, which Mine > 工作组管理 opens): the workgroups, their staff,
 * their menus and page permissions, and a staff member's device code unbound.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkgroupsTest extends ReportsBase {
    /**
     * Opened anew after each login; both the group list and the device-unbinding dialog start from
     * it.
     */
    private QxglActicity permissions;

    @Before
    public void start() {
        login();
        permissions = tile(QxglActicity.class, QxglActicity::jumpToCurrentPage);
    }

    /**
     * Each call taps ll_gztgl and starts another group list screen; a test calls it once.
     */
    private GztglActivity workgroups() {
        click(permissions, R.id.ll_gztgl);
        return next(permissions, GztglActivity.class);
    }

    /**
     * Robolectric's latest dialog, so a dialog dismissed or replaced earlier is not what this
     * returns.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Rows the server kept under that table name, each a map of column to value.
     */
    private List<Map<String, Object>> table(String name) {
        return venue.server.rows(name);
    }

    @Test
    public void aWorkgroupIsCreatedRenamedAndDeleted() {
        GztglActivity groups = workgroups();
        // Three groups at the start; a new one is appended at index 3, which the steps below use.
        assertEquals(3, rows(groups, R.id.gztgl_recycle).size());

        click(groups, R.id.ll_right);
        Dialog add = dialog();
        assertEquals("创建角色", text(add.getWindow().getDecorView(), R.id.title));
        click(add.findViewById(R.id.confirm));
        // The name is checked before the number of days, so an empty name is reported first.
        assertEquals("请输入工作组名称", toast());
        ((EditText) add.findViewById(R.id.group_name)).setText("服务组");
        ((EditText) add.findViewById(R.id.date)).setText("");
        click(add.findViewById(R.id.confirm));
        // With the name given and the days field empty, the days message follows.
        assertEquals("请输入最大可查询天数", toast());
        ((EditText) add.findViewById(R.id.date)).setText("30");
        click(add.findViewById(R.id.confirm));
        assertEquals("创建工作组成功", toast());
        List<String> listed = rows(groups, R.id.gztgl_recycle);
        assertEquals(4, listed.size());
        assertTrue(listed.get(3), listed.get(3).contains("服务组"));

        // Tapping the group's name, not its row, opens the same dialog filled with the saved
        // group, including its 30 days.
        click(row(groups, R.id.gztgl_recycle, 3).findViewById(R.id.name));
        Dialog edit = dialog();
        assertEquals("修改角色", text(edit.getWindow().getDecorView(), R.id.title));
        assertEquals("30", text(edit.getWindow().getDecorView(), R.id.date));
        ((EditText) edit.findViewById(R.id.group_name)).setText("服务一组");
        click(edit.findViewById(R.id.confirm));
        assertEquals("编辑工作组成功", toast());
        assertTrue(rows(groups, R.id.gztgl_recycle).get(3).contains("服务一组"));

        click(row(groups, R.id.gztgl_recycle, 3).findViewById(R.id.delete));
        click(dialog().findViewById(R.id.qued));
        assertEquals("删除成功", toast());
        assertEquals(3, rows(groups, R.id.gztgl_recycle).size());
        // The server's table also holds three groups again, not just the list on screen.
        assertEquals(3, table("workgroups").size());
    }

    @Test
    public void theCreateDialogHasRoomForItsFieldsAndButtons() {
        GztglActivity groups = workgroups();
        click(groups, R.id.ll_right);
        Dialog add = dialog();
        View confirm = add.findViewById(R.id.confirm);
        // A height above zero means the confirm button was laid out, not just set visible.
        assertTrue(confirm.isShown() && confirm.getHeight() > 0);
        View decor = add.getWindow().getDecorView();
        // The dialog must take at least half the screen width, for example 540 of 1080 pixels.
        assertTrue(decor.getWidth() >= decor.getResources().getDisplayMetrics().widthPixels / 2);
    }

    @Test
    public void aWorkgroupsStaffAreAddedAndRemoved() {
        GztglActivity groups = workgroups();
        click(row(groups, R.id.gztgl_recycle, 1).findViewById(R.id.glyg));
        GlygActivity staff = next(groups, GlygActivity.class);
        // Each staff row reads name, phone and its delete label.
        assertEquals("[李服务|13800000002|删除|, 赵收银|13800000004|删除|]", rows(staff, R.id.glyg_recycle).toString());

        click(staff, R.id.ll_right);
        YgInfoListActivity picker = next(staff, YgInfoListActivity.class);
        List<String> everyone = rows(picker, R.id.yg_recycle);
        // A linear search for the person's row; if no row holds the name, get() throws and the
        // test fails there.
        int hostess = 0;
        while (!everyone.get(hostess).contains("王佳丽")) {
            hostess++;
        }
        click(row(picker, R.id.yg_recycle, hostess).findViewById(R.id.ll_yg_item));
        // ll_right on the picker binds the ticked person and returns to the staff screen, which
        // then lists three.
        click(picker, R.id.ll_right);
        assertEquals("绑定成功", toast());
        assertEquals(3, rows(staff, R.id.glyg_recycle).size());

        // Row 0 is 李服务; the delete asks first, and qued in that dialog confirms it.
        click(row(staff, R.id.glyg_recycle, 0).findViewById(R.id.delete));
        click(dialog().findViewById(R.id.qued));
        assertEquals("删除成功", toast());
        List<String> left = rows(staff, R.id.glyg_recycle);
        assertEquals(2, left.size());
        assertTrue(left.toString(), !left.toString().contains("李服务"));
    }

    @Test
    public void theBottomButtonsCreateAGroupAndAddStaffAsTheTopBarDoes() {
        GztglActivity groups = workgroups();
        click(groups, R.id.cjxz);
        assertEquals("创建角色", text(dialog().getWindow().getDecorView(), R.id.title));
        // Dismissed so that the next dialog() call cannot return this one.
        dialog().dismiss();
        click(row(groups, R.id.gztgl_recycle, 1).findViewById(R.id.glyg));
        GlygActivity staff = next(groups, GlygActivity.class);
        click(staff, R.id.tjyg);
        next(staff, YgInfoListActivity.class);
    }

    @Test
    public void aWorkgroupGetsAMenuAndAPagePermission() {
        GztglActivity groups = workgroups();
        click(row(groups, R.id.gztgl_recycle, 1).findViewById(R.id.pzqx));
        PzqxNewListActivity menus = next(groups, PzqxNewListActivity.class);
        // Row 0 is the first menu, already enabled for group row 1.
        assertTrue(rows(menus, R.id.pzqx_recycle).get(0).startsWith("房台|已启用|"));
        click(row(menus, R.id.pzqx_recycle, 0).findViewById(R.id.ll_item));
        List<String> shown = rows(menus, R.id.pzqx_recycle);
        // indexOf needs the whole row text, so a changed label or button makes rooms -1 and the
        // next assertion fails.
        int rooms = shown.indexOf("服务房态|添加|删除|");
        assertTrue(shown.toString(), rooms > 0 && shown.get(1).equals("即时房态|已添加|删除|"));
        // tianj turns that row's 添加 into 已添加 on screen; nothing is saved until ll_right.
        click(row(menus, R.id.pzqx_recycle, rooms).findViewById(R.id.tianj));
        assertEquals("服务房态|已添加|删除|", rows(menus, R.id.pzqx_recycle).get(rooms));

        // the room board's page permissions, under it
        click(row(menus, R.id.pzqx_recycle, 1).findViewById(R.id.menu_item));
        shown = rows(menus, R.id.pzqx_recycle);
        assertEquals("分析|添加|删除|", shown.get(2));
        click(row(menus, R.id.pzqx_recycle, 2).findViewById(R.id.tianj));
        assertEquals("分析|已添加|删除|", rows(menus, R.id.pzqx_recycle).get(2));

        click(menus, R.id.ll_right);
        // The toast carries the name of group row 1, showing which group the saved scheme belongs
        // to.
        assertEquals("营销组角色配置方案保存成功", toast());
        // Ids are compared through String.valueOf, so the check holds whether the server kept them
        // as numbers or as strings.
        assertTrue(table("workgroupMenus").stream().anyMatch(r -> "2".equals(String.valueOf(r.get("GroupId")))
                && "2218".equals(String.valueOf(r.get("MenuId")))));
        assertTrue(table("groupBlocks").stream().anyMatch(r -> "2".equals(String.valueOf(r.get("GroupId")))
                && "0de7973d".equals(r.get("BlockKey")) && "1".equals(r.get("Show"))));
    }

    @Test
    public void aDeviceCodeIsUnboundForAPickedEmployee() {
        // ll_sbmgl opens the unbinding dialog; unbinding with no phone entered only shows a
        // message.
        click(permissions, R.id.ll_sbmgl);
        Dialog unbind = dialog();
        click(unbind.findViewById(R.id.jieb));
        assertEquals("手机号码不能为空", toast());

        click(unbind.findViewById(R.id.ll_ygjb));
        YgInfoListActivity picker = next(permissions, YgInfoListActivity.class);
        // Row 1 is ticked; choosing a person closes the picker and fills the dialog's phone field.
        View first = row(picker, R.id.yg_recycle, 1);
        click(first.findViewById(R.id.ll_yg_item));
        assertTrue(picker.isFinishing());
        String phone = text(unbind.getWindow().getDecorView(), R.id.phone);
        assertTrue(phone, phone.startsWith("138"));
        click(unbind.findViewById(R.id.jieb));
        assertEquals("解绑成功", toast());
        assertTrue(!unbind.isShowing());
        // The first recorded unbind must carry the same phone the dialog showed.
        assertEquals(phone, table("deviceUnbinds").get(0).get("Phone"));
    }
}
