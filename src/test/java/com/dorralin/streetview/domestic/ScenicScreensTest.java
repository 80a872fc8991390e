/*
 * Follows the screens opened from the home tab for VIP and non-VIP users: the scenic list by type,
 * province spots with like and collect events, and the experience demo. Non-VIP paths end on
 * RechargeVipActivity with a pay_source naming the entry, and VIP paths end on VRPlayActivity for
 * spot 101. The demo tests share runDemoToItsEnd, which sets the device brand, runs the demo's
 * timer on the main looper, and returns once the rights list is loaded.
 */
package com.dorralin.streetview.domestic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorralin.streetview.LiveEvent;
import com.dorralin.streetview.R;
import com.dorralin.streetview.activity.VRPlayActivity;
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity;
import com.dorralin.streetview.activity.scenic.model.ProvinceScenicVO;
import com.dorralin.streetview.activity.scenic.view.ProvinceScenicListActivity;
import com.dorralin.streetview.activity.scenic.view.SceneryHomeActivity;
import com.dorralin.streetview.activity.vrplay.ExpeVRPlayActivity;
import com.dorralin.streetview.host.AppHost;
import com.dorralin.streetview.host.Phone;
import com.dorralin.streetview.host.WeChatStandIn;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;

import java.time.Duration;

/** The screens the home tab opens: scenic list by type, province spots, the experience demo. */
@RunWith(RobolectricTestRunner.class)
public class ScenicScreensTest {

    @Test
    public void scenicListByTypeAsksNonVipToOpenVip() {
        AppHost host = Home.login("13600060011", false);
        host.tap("tv_scenice_desc");   // the first card, 必游古迹
        // The card's type reaches the screen as the scenic_type string extra.
        assertEquals("1", Home.opened(host, SceneryHomeActivity.class).getStringExtra("scenic_type"));
        assertTrue(host.waitUntil(() -> Home.count(host, "recyclerView_scenery_home") == 6));   // header and 5 spots
        assertEquals("故宫博物院", host.text("tv_scenic_name"));

        host.tap("tv_scenice_name");
        // A non-VIP who taps a spot is sent to recharge rather than to play.
        assertEquals("首页热门", Home.opened(host, RechargeVipActivity.class).getStringExtra("pay_source"));
        Home.leave(host);
        Home.loadMore(host, "smartRefreshLayout");
        // Load-more reveals a recharge button for a non-VIP, with its own pay_source.
        host.tap("recharge_btn");
        assertEquals("加载更多", Home.opened(host, RechargeVipActivity.class).getStringExtra("pay_source"));
    }

    @Test
    public void vipLoadsMoreAndPlays() {
        AppHost host = Home.login("13600060012", true);
        host.tap("tv_scenice_desc");
        assertTrue(host.waitUntil(() -> Home.count(host, "recyclerView_scenery_home") == 6));
        Home.loadMore(host, "smartRefreshLayout");
        // A VIP's load-more shows no recharge button.
        assertNull(host.find("recharge_btn"));
        host.tap("tv_scenice_name");
        assertTrue(Home.opened(host, VRPlayActivity.class).getStringExtra("vr_link").endsWith("/vr/101.html"));
        // Two leaves close the play screen and then the scenic list, returning to the home tab.
        Home.leave(host);
        Home.leave(host);

        host.tap("provinceName");   // 北京
        assertTrue(host.waitUntil(() -> Home.count(host, "touristList") == 3));
        Home.loadMore(host, "refreshLayout");
        assertNull(host.find("recharge_btn"));
        host.tap("scenicName");
        Intent play = Home.opened(host, VRPlayActivity.class);
        assertEquals(101, play.getLongExtra("vr_scenic_id", 0));
    }

    @Test
    public void provinceSpotsFollowLikesAndCollections() {
        AppHost host = Home.login("13600060013", false);
        host.tap("provinceName");
        Intent intent = Home.opened(host, ProvinceScenicListActivity.class);
        // The province's id and name reach the list screen as extras.
        assertEquals(1, intent.getLongExtra("province_id", 0));
        assertEquals("北京", intent.getStringExtra("province_name"));
        assertTrue(host.waitUntil(() -> Home.count(host, "touristList") == 3));

        // The first spot's object is kept so that the events' effect on it can be read directly.
        ProvinceScenicVO spot = (ProvinceScenicVO) ((BaseQuickAdapter<?, ?>) ((RecyclerView) host.find("touristList"))
                .getAdapter()).getData().get(0);
        post(LiveEvent.Companion.getSCENIC_COLLECTE(), host);
        // Collect and cancel events for spot 101 set is_collecte to "1" and then back to "0".
        assertEquals("1", spot.is_collecte());
        post(LiveEvent.Companion.getSCENIC_COLLECTE_CANCLE(), host);
        assertEquals("0", spot.is_collecte());
        long likes = spot.getScenicLikeNum();
        post(LiveEvent.Companion.getSCENIC_LIKE(), host);
        assertEquals("1", spot.is_like());
        // The like event both marks the spot and raises the shown count by one, for example from
        // 12 to "13".
        assertEquals(String.valueOf(likes + 1), host.text("likeNum"));

        Home.loadMore(host, "refreshLayout");
        // Unlike the VIP run, load-more here shows the recharge button.
        assertNotNull(host.find("recharge_btn"));
        host.tap("tv_refuse");
        host.tap("scenicName");
        // After tv_refuse is tapped, tapping a spot still leads to recharge, tagged 省份景点.
        assertEquals("省份景点", Home.opened(host, RechargeVipActivity.class).getStringExtra("pay_source"));
    }

    /** As the VR screen posts it for spot 101. */
    private static void post(String what, AppHost host) {
        // The event's name says what changed, and its data carries the spot id as a string.
        LiveEvent e = new LiveEvent();
        e.setLive_Event(what);
        e.setLive_Event_data("101");
        LiveEventBus.get(LiveEvent.Companion.getLIVE_ACTION(), LiveEvent.class).post(e);
        // settle lets the bus deliver the event before the caller reads the spot.
        host.settle();
    }

    /**
     * The entry shows only on the review build (versionCode 15) on some brands, as on this HUAWEI; its tap runs the demo.
     * Its tests run on the start command's phone (Launcher's mode and stand-ins), a sandbox of no other test, since the
     * app reads the brand once per sandbox.
     */
    private static AppHost runDemoToItsEnd(String phone) {
        ShadowBuild.setBrand("HUAWEI");   // before the app's first request, which reads the brand
        AppHost host = Home.login(phone, false);
        host.tap("tv_exper");
        // The tap must leave the demo screen on top, or the cast fails.
        ExpeVRPlayActivity demo = (ExpeVRPlayActivity) host.current();
        assertTrue(shadowOf((WebView) demo.findViewById(R.id.webView)).getLastLoadedUrl().startsWith("https://"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));   // 5 s, then the countdown
        // The remaining seconds are read from tv_exp_time after the first idle period.
        int left = Integer.parseInt(((android.widget.TextView) demo.findViewById(R.id.tv_exp_time)).getText().toString());
        assertTrue(left > 0 && left < 30);   // counting down (15 s left, give or take a tick)
        // Another 20 s runs the countdown out, after which the rights list loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertTrue(host.waitUntil(() -> Home.count(host, "recyclerView_rights") == 4));   // from /user_right
        return host;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {WeChatStandIn.class, Phone.class})
    public void experienceDemoEndsAndCloseStoresNoMoreTrial() {
        AppHost host = runDemoToItsEnd("13600060014");
        host.tap("btn_close");
        // Closing the finished demo stores have_experience as "0" and returns to MainActivity.
        assertEquals("0", MMKV.defaultMMKV().getString("have_experience", null));
        assertTrue(host.current() instanceof com.dorralin.streetview.MainActivity);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {WeChatStandIn.class, Phone.class})
    public void experienceDemoOpenVipGoesToRecharge() {
        AppHost host = runDemoToItsEnd("13600060015");
        // Opening VIP from the finished demo must land on the recharge screen.
        host.tap("btn_open_vip");
        Home.opened(host, RechargeVipActivity.class);
    }
}
