/*
 * Checks the overseas tab's grid for a non-VIP user, a VIP user and a non-VIP user on a trial
 * device; each test launches logged in and opens the tab through openTab, which waits for the five
 * spots of the first page. Taps on grid cells are read back through started(), which takes the
 * next intent Robolectric recorded, so the VR or recharge screen is checked by class name and
 * extras without running. loadMore scrolls the refresh layout to its end and waits a fixed time
 * for the app to react: a dialog for a non-VIP user, a page fetch for a VIP.
 */
package com.dorralin.streetview.overseas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorralin.streetview.R;
import com.dorralin.streetview.activity.VRPlayActivity;
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity;
import com.dorralin.streetview.host.AppHost;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

/** The overseas tab (海外景点): its grid, load more (VIP only) and what a tap on a spot opens. */
@RunWith(RobolectricTestRunner.class)
public class OverseasTest {

    /** Logs in and taps the overseas tab; returns its grid once the first page is in. */
    static RecyclerView openTab(AppHost host) {
        host.tap("海外景点");
        RecyclerView grid = (RecyclerView) host.find("recyclerView_overseas");
        // Both conditions are needed: the adapter holds five items, and at least one cell is laid
        // out so getChildAt can click it.
        assertTrue(host.waitUntil(() -> grid.getAdapter().getItemCount() == 5 && grid.getChildCount() > 0));
        return grid;
    }

    /** The activity the app asked to start (not started here: other screens). */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void loadMore(AppHost host) {
        host.scrollToEnd("overseas_smartrefreshLayout");
        // A fixed wait is used because in the VIP case nothing visible changes to wait for.
        host.waitFor(1000);
    }

    @Test
    public void nonVipSeesTheGridGetsTheOpenVipDialogOnLoadMoreAndRechargeOnATap() {
        AppHost.register("13600070001", "pw123456");
        AppHost host = AppHost.launchLoggedIn("13600070001", "pw123456");
        RecyclerView grid = openTab(host);
        assertEquals("埃菲尔铁塔", host.text("hotRegionName"));
        assertEquals("21000", host.text("tv_browse"));
        assertEquals("870", host.text("tv_like"));

        loadMore(host);
        // getLatestDialog gives the most recently shown dialog, here the open-VIP offer raised by
        // load-more.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("暂不开通", ((TextView) dialog.findViewById(R.id.tv_refuse)).getText().toString());
        host.tap("tv_refuse");

        // After refusing the offer, tapping the first cell goes to recharge tagged with the
        // overseas pay_source.
        grid.getChildAt(0).performClick();
        Intent recharge = started();
        assertEquals(RechargeVipActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("海外景点", recharge.getStringExtra("pay_source"));
    }

    @Test
    public void vipLoadsMoreWithoutTheDialogRefreshesAndPlaysASpot() {
        AppHost.registerVip("13600070002", "pw123456");
        AppHost host = AppHost.launchLoggedIn("13600070002", "pw123456");
        RecyclerView grid = openTab(host);
        // Kept so the check below can show that load-more raised no new dialog for a VIP.
        Dialog before = ShadowDialog.getLatestDialog();
        loadMore(host);   // page 2 is empty on the stand-in: the list stays
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertEquals(5, grid.getAdapter().getItemCount());
        ((SmartRefreshLayout) host.find("overseas_smartrefreshLayout")).autoRefresh();
        host.waitFor(1500);
        assertEquals(5, grid.getAdapter().getItemCount());

        grid.getChildAt(0).performClick();
        Intent play = started();
        assertEquals(VRPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("埃菲尔铁塔", play.getStringExtra("vr_tile"));
        assertEquals(901L, play.getLongExtra("vr_scenic_id", 0));
        assertTrue(play.getStringExtra("vr_link").endsWith("/vr/901.html"));
    }

    @Test
    public void nonVipOnATrialDeviceGetsTheTryoutDialog() {
        // The brand is set before launch so the app sees it when it decides whether the trial
        // applies.
        ShadowBuild.setBrand("huawei");
        AppHost.register("13600070003", "pw123456");
        AppHost host = AppHost.launchLoggedIn("13600070003", "pw123456");
        // the trial is on for this brand and for the version the config names
        MMKV.defaultMMKV().putString("key_is_show_hw_exp", "1").putString("key_is_show_video_config", "2.1.28").commit();
        RecyclerView grid = openTab(host);

        grid.getChildAt(1).performClick();
        host.settle();
        // The first tap shows the trial dialog instead of starting any screen.
        assertEquals(null, started());
        host.find("btn_cancel").performClick();   // 免费试看
        Intent play = started();
        assertEquals(VRPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("卢浮宫", play.getStringExtra("vr_tile"));

        // A second tap on the same spot shows the dialog again, and its other button goes to
        // recharge.
        grid.getChildAt(1).performClick();
        host.settle();
        host.find("btn_ok").performClick();       // 开通会员
        assertEquals(RechargeVipActivity.class.getName(), started().getComponent().getClassName());
    }
}
