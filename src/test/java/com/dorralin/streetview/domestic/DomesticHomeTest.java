/*
 * Logs users in through Home and checks the home tab: the list sizes from the server, the rotating
 * notices, and where a tap on a spot or a VIP prompt leads for VIP, trial and non-trial users. The
 * server's have_experience config decides between a trial dialog and going straight to recharge.
 * Tests that change that config put it back in finally.
 */
package com.dorralin.streetview.domestic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dorralin.streetview.activity.VRPlayActivity;
import com.dorralin.streetview.activity.historic.HistoricActivity;
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity;
import com.dorralin.streetview.host.AppHost;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home tab 国内景点: its lists from the server, and the play gates on its items. */
@RunWith(RobolectricTestRunner.class)
public class DomesticHomeTest {

    @Test
    public void homeShowsTheServerListsAndPagesTheProvinces() {
        AppHost host = Home.login("13600060001", false);
        // These are adapter item counts, so they include extra cells such as the "more" cell.
        assertEquals(6, Home.count(host, "hotScenicList"));
        assertEquals(9, Home.count(host, "recyclerView_historic"));   // 8 sites and the "more" cell
        assertEquals(3, Home.count(host, "recyclerView_list"));
        assertEquals(2, Home.count(host, "recyclerView_recommend"));  // 6 hot spots, three to a row
        // The notice view fills in after login, so its text is awaited rather than read at once.
        assertTrue(host.waitUntil(() -> host.text("tv_slider") != null && host.text("tv_slider").startsWith("用户")));
        assertNotNull(host.find("tv_open_vip"));
        // Logging in stores the server's have_experience value, which is "1" unless a test changes
        // it.
        assertEquals("1", MMKV.defaultMMKV().getString("have_experience", null));

        // Changing the server config shows that the stored copy is refreshed on a later page load,
        // not only at login.
        AppHost.SERVER.setAppConfig("have_experience", "0");
        try {
            Home.loadMore(host, "refreshLayout");   // page 2: no more provinces, have_experience stored again
            assertTrue(host.waitUntil(() -> "0".equals(MMKV.defaultMMKV().getString("have_experience", null))));
            assertEquals(5, Home.count(host, "provinceList"));
        } finally {
            // The value is put back so that later tests get the trial dialog again.
            AppHost.SERVER.setAppConfig("have_experience", "1");
        }
    }

    /** The first notice stays its three seconds before the next one comes in. */
    @Test
    public void eachNoticeStaysItsTime() {
        AppHost host = Home.login("13600060009", false);
        String first = "用户138****0001刚刚开通了永久会员";
        // host.show() supplies the failure message if the first notice never arrives.
        assertTrue(host.show(), host.waitUntil(() -> first.equals(host.text("tv_slider"))));
        host.waitFor(1000);
        assertEquals(first, host.text("tv_slider"));
    }

    @Test
    public void vipPlaysAtOnceAndSeesNoOpenVipPrompt() {
        AppHost host = Home.login("13600060002", true);
        // A VIP sees neither the notice slider nor the open-VIP button.
        assertNull(host.find("slideview_container"));
        assertNull(host.find("tv_open_vip"));

        host.tap("hotScenicName");
        Intent play = Home.opened(host, VRPlayActivity.class);
        // The play screen receives the spot's link, title and id 101 as extras.
        assertTrue(play.getStringExtra("vr_link").endsWith("/vr/101.html"));
        assertEquals("故宫博物院", play.getStringExtra("vr_tile"));
        assertEquals(101, play.getLongExtra("vr_scenic_id", 0));
    }

    @Test
    public void trialUserTriesOrOpensVip() {
        AppHost host = Home.login("13600060003", false);
        host.tap("hotScenicName");
        host.tap("btn_cancel");   // 免费试看
        Intent play = Home.opened(host, VRPlayActivity.class);
        // Choosing the trial plays the same spot directly.
        assertEquals(101, play.getLongExtra("vr_scenic_id", 0));
        assertFalse(play.hasExtra("体验"));
        // Leaving returns to the home tab, so the spot can be tapped again.
        Home.leave(host);

        host.tap("hotScenicName");
        host.tap("btn_ok");       // 开通会员
        assertEquals("首页热门", Home.opened(host, RechargeVipActivity.class).getStringExtra("pay_source"));
    }

    @Test
    public void nonVipWithoutTrialGoesToRecharge() {
        AppHost.SERVER.setAppConfig("have_experience", "0");
        try {
            AppHost host = Home.login("13600060004", false);
            host.tap("hotScenicName");
            // With have_experience set to "0", the trial dialog never appears.
            assertNull(host.find("btn_cancel"));
            assertEquals("首页热门", Home.opened(host, RechargeVipActivity.class).getStringExtra("pay_source"));
            Home.leave(host);

            host.tap("tv_open_vip");
            Intent recharge = Home.opened(host, RechargeVipActivity.class);
            // Each entry point marks the recharge screen with its own pay_source. Here it is the
            // home button's, which also passes vip_type "0".
            assertEquals("首页按钮", recharge.getStringExtra("pay_source"));
            assertEquals("0", recharge.getStringExtra("vip_type"));
            Home.leave(host);

            host.tap("btn_more");
            assertEquals("名胜古迹更多", Home.opened(host, RechargeVipActivity.class).getStringExtra("pay_source"));
        } finally {
            AppHost.SERVER.setAppConfig("have_experience", "1");
        }
    }

    @Test
    public void vipOpensTheHistoricSitesFromMore() {
        AppHost host = Home.login("13600060005", true);
        host.tap("btn_more");
        // For a VIP, btn_more opens the historic list instead of recharge.
        Home.opened(host, HistoricActivity.class);
        assertTrue(host.waitUntil(() -> Home.count(host, "historic_recyclerView") == 8));
        Home.loadMore(host, "smartRefreshLayout");   // page 2 is empty: nothing added, no dialog
        assertEquals(8, Home.count(host, "historic_recyclerView"));
        // No recharge button appears for a VIP after load-more.
        assertNull(host.find("recharge_btn"));

        host.tap("scenicName");
        Intent play = Home.opened(host, VRPlayActivity.class);
        assertEquals(101, play.getLongExtra("vr_scenic_id", 0));
        // The play intent carries is_collecte "0" for this spot.
        assertEquals("0", play.getStringExtra("is_collecte"));
    }
}
