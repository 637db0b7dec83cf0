package com.sydanex.jtyh.mine;

import static com.sydanex.jtyh.mine.MineRun.text;
import static com.sydanex.jtyh.mine.MineRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.support.StandIn;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The settings page with a newer version of the app on the server (mine-update.json). */
@RunWith(RobolectricTestRunner.class)
public class NewVersionTest {
    @Rule
    public final StandIn venue = new StandIn(MineRun.DATA, "/server/mine-update.json");

    @After
    public void settle() throws Exception {
        MineRun.settle();
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedForUpdate() throws Exception {
        Activity settings = MineRun.login(venue, "pw-4").tapMine(R.id.ll_set);
        // The version check answers asynchronously, so the text is polled.
        waitFor(() -> "有新版本可以更新".equals(text(settings, R.id.jcgx_tv)));
        settings.findViewById(R.id.ll_jcgx).performClick();
        // The dialog is read through its shadow, since its title is not a view the test can find.
        assertEquals("版本升级", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
