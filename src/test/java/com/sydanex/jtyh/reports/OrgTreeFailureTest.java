package com.sydanex.jtyh.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ui.workbench.BmChooseActivity;
import com.sydanex.jtyh.ui.workbench.YsbbActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The org picker of a report when the organisation tree could not be had: it says so (zzjghqsb). */
@RunWith(RobolectricTestRunner.class)
public class OrgTreeFailureTest extends ReportsBase {

    @Override
    String[] data() {
        return new String[]{"/server/reports-notree.json"};
    }

    @Test
    public void thePickerSaysTheTreeIsMissing() {
        login();
        YsbbActivity takings = tile(YsbbActivity.class, c -> YsbbActivity.jumpToCurrentPage(c, "营收报表"));
        assertEquals("组织架构不可用", toast());
        click(takings, R.id.tv_actual_bmgr);
        BmChooseActivity picker = next(takings, BmChooseActivity.class);
        assertTrue(ShadowToast.showedToast("组织架构获取失败"));
        // and the screen stays, searched or all checked, with nothing to show
        ((EditText) picker.findViewById(R.id.et_search)).setText("前台");
        click(picker, R.id.all_check_iv);
        assertFalse(picker.isFinishing());
    }
}
