/*
 * Robolectric tests that open VR play from the home page's hot and historic lists as a VIP or a
 * trial user. They check what VRPlayActivity shows and sets up, and what it reports back to the
 * server. spot re-reads a site's counters from the server, so each test can compare visits and
 * likes before and after. observeEvents records every LiveEvent the app posts into events, which
 * tests compare with the exact expected sequence. Each test registers its own phone number, so one
 * test's likes and collections do not reach another's user.
 */
package com.dorralin.streetview.vrplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorralin.streetview.LiveEvent;
import com.dorralin.streetview.MainActivity;
import com.dorralin.streetview.R;
import com.dorralin.streetview.activity.VRPlayActivity;
import com.dorralin.streetview.host.AppHost;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** VR play from the home page: 故宫博物院 (101) and 八达岭长城 (102) are the first hot and the first historic items. */
@RunWith(RobolectricTestRunner.class)
public class VRPlayTest {
    /**
     * Shared by every test; only the phone numbers differ.
     */
    private static final String PWD = "pwd123";
    /**
     * JUnit makes a new test instance for each test, so this starts empty. It fills only after
     * observeEvents, with entries like "event 102".
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void playLoadsTheLinkAndReportsTheVisit() {
        AppHost.registerVip("13600080001", PWD);
        AppHost host = AppHost.launchLoggedIn("13600080001", PWD);
        // Read before the site opens, so the +1 below can only come from this visit.
        long browsed = spot(101).get("scenicBorwseNum").getAsLong();
        openHistoric(host, 0);
        assertTrue(host.current() instanceof VRPlayActivity);
        assertEquals("故宫博物院", ((TextView) ((ViewGroup) host.find("titleBar")).getChildAt(0)).getText().toString());
        assertEquals(spot(101).get("scenicLikeNum").getAsString(), host.text("vrLike"));
        WebView web = (WebView) host.find("webView");
        assertTrue(shadowOf(web).wasOnResumeCalled());
        // The page is the test server's vr/<id>.html for the opened site, here 101.
        assertEquals("http://127.0.0.1:" + AppHost.SERVER.port() + "/vr/101.html", shadowOf(web).getLastLoadedUrl());
        WebSettings s = web.getSettings();
        assertTrue(s.getJavaScriptEnabled() && s.getDomStorageEnabled() && s.getUseWideViewPort() && s.getLoadWithOverviewMode());
        assertFalse(s.getMediaPlaybackRequiresUserGesture());
        // Waited for, because the visit reaches the server only some time after the screen opens.
        assertTrue(host.waitUntil(() -> spot(101).get("scenicBorwseNum").getAsLong() == browsed + 1));
        // 120 seconds is past the trial's 60-second limit, yet the VIP's play stays open.
        idle(host, 120);   // a VIP has no time limit
        assertTrue(host.current() instanceof VRPlayActivity);
    }

    @Test
    public void trialEndsWithItsCountdown() {
        AppHost.register("13600080002", PWD);
        AppHost host = AppHost.launchLoggedIn("13600080002", PWD);
        host.tap("hotScenicName");
        // A user registered without VIP gets the trial offer on tapping a hot item.
        host.tap("btn_cancel");   // 免费试看
        assertTrue(host.current() instanceof VRPlayActivity);
        // Still playing at 59 s and gone at 61 s: the trial ends between the two. Ending it stores
        // have_experience "0".
        idle(host, 59);
        assertTrue(host.current() instanceof VRPlayActivity);
        idle(host, 2);
        assertTrue(host.current() instanceof MainActivity);
        assertEquals("0", MMKV.defaultMMKV().getString("have_experience", ""));
    }

    @Test
    public void likeCountsOnceThenOnlyToasts() {
        AppHost.registerVip("13600080003", PWD);
        AppHost host = AppHost.launchLoggedIn("13600080003", PWD);
        observeEvents();
        openHistoric(host, 1);
        // The count is read from the screen, so the checks below compare against what the user
        // saw.
        long likes = Long.parseLong(host.text("vrLike"));
        assertEquals(R.mipmap.icon_like_zan, icon(host, "vrLike"));
        host.tap("vrLike");
        assertTrue(host.waitUntil(() -> "点赞成功".equals(AppHost.lastToast())));
        assertEquals(String.valueOf(likes + 1), host.text("vrLike"));
        assertEquals(R.mipmap.icon_like_zaned, icon(host, "vrLike"));
        // Exactly one event, SCENIC_LIKE for 102: historic index 1 is 八达岭长城.
        assertEquals(List.of(LiveEvent.Companion.getSCENIC_LIKE() + " 102"), events);
        host.tap("vrLike");
        // A short wait for the second tap's toast; it must say "已点赞" and leave the server's count
        // at likes + 1.
        host.waitFor(300);
        assertEquals("已点赞", AppHost.lastToast());
        assertEquals(likes + 1, spot(102).get("scenicLikeNum").getAsLong());
    }

    @Test
    public void likeGivenBeforeIsNotCountedAgain() {
        AppHost.registerVip("13600080004", PWD);
        // The like is given on the server first, using what AppHost.login returns, before the app
        // starts.
        AppHost.post("scenic/like?id=101", AppHost.login("13600080004", PWD));
        AppHost host = AppHost.launchLoggedIn("13600080004", PWD);
        long likes = spot(101).get("scenicLikeNum").getAsLong();
        host.tap("hotScenicName");   // a hot item passes no like state: the server refuses the like
        host.tap("vrLike");
        host.waitFor(500);
        // The screen shows the site as unliked, but the server refuses the second like, so no
        // success toast appears.
        assertNotEquals("点赞成功", AppHost.lastToast());
        assertEquals(R.mipmap.icon_like_zan, icon(host, "vrLike"));
        host.back();
        openHistoric(host, 0);       // a historic item passes is_like "1"
        assertEquals(R.mipmap.icon_like_zaned, icon(host, "vrLike"));
        host.tap("vrLike");
        host.waitFor(300);
        assertEquals("已点赞", AppHost.lastToast());
        // Neither tap added a like, so the count still equals the one read before either tap.
        assertEquals(likes, spot(101).get("scenicLikeNum").getAsLong());
    }

    @Test
    public void collectThenUncollect() {
        AppHost.registerVip("13600080005", PWD);
        AppHost host = AppHost.launchLoggedIn("13600080005", PWD);
        observeEvents();
        openHistoric(host, 0);
        assertEquals(R.mipmap.icon_collecte, icon(host, "vrCollection"));
        host.tap("vrCollection");
        // Each tap waits for its own toast before the icon and the server list are checked.
        assertTrue(host.waitUntil(() -> "收藏成功".equals(AppHost.lastToast())));
        assertEquals(R.mipmap.icon_collected, icon(host, "vrCollection"));
        assertTrue(collections().contains("故宫博物院"));
        host.tap("vrCollection");
        assertTrue(host.waitUntil(() -> "已取消收藏".equals(AppHost.lastToast())));
        assertEquals(R.mipmap.icon_collecte, icon(host, "vrCollection"));
        assertFalse(collections().contains("故宫博物院"));
        // One event per tap, in tap order, each carrying the site id 101.
        assertEquals(List.of(LiveEvent.Companion.getSCENIC_COLLECTE() + " 101",
                LiveEvent.Companion.getSCENIC_COLLECTE_CANCLE() + " 101"), events);
    }

    @Test
    public void spotCollectedBeforeIsUncollectedFirst() {
        AppHost.registerVip("13600080006", PWD);
        AppHost.post("scenic/collecte?id=102", AppHost.login("13600080006", PWD));
        AppHost host = AppHost.launchLoggedIn("13600080006", PWD);
        // Because the site was collected beforehand, the first tap uncollects it instead of
        // collecting it.
        openHistoric(host, 1);   // passes is_collecte "1"
        assertEquals(R.mipmap.icon_collected, icon(host, "vrCollection"));
        host.tap("vrCollection");
        assertTrue(host.waitUntil(() -> "已取消收藏".equals(AppHost.lastToast())));
        assertFalse(collections().contains("八达岭长城"));
    }

    /**
     * index counts laid-out children, so 0 is 故宫博物院 (101) and 1 is 八达岭长城 (102).
     */
    private static void openHistoric(AppHost host, int index) {
        ((ViewGroup) host.find("recyclerView_historic")).getChildAt(index).performClick();
        host.settle();
    }

    private static void idle(AppHost host, int seconds) {
        // Moves the main looper's clock forward, running every task that comes due in that time,
        // such as the trial's countdown steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        host.settle();
    }

    private static int icon(AppHost host, String id) {
        // Index 0 of getCompoundDrawables is the left drawable, where the like and collect icons
        // are set.
        return shadowOf(((TextView) host.find(id)).getCompoundDrawables()[0]).getCreatedFromResId();
    }

    private void observeEvents() {
        // observeForever needs no lifecycle owner, so events are recorded whichever screen is on
        // top.
        LiveEventBus.get(LiveEvent.Companion.getLIVE_ACTION(), LiveEvent.class)
                .observeForever(e -> events.add(e.getLive_Event() + " " + e.getLive_Event_data()));
    }

    /** The collections list of the app's own session (the cookie that login stored). */
    private static String collections() {
        // Sent with the app's session, so only the logged-in user's collections come back.
        return AppHost.postAsApp("scenic/collecte/my?pageNum=1&pageSize=10");
    }

    private static JsonObject spot(long id) {
        // Sent with no session, and element 1 of what AppHost.post returns is parsed as JSON; only
        // the first 50 sites are searched.
        for (JsonElement e : JsonParser.parseString(AppHost.post("historical_site/fetch?pageNum=1&pageSize=50", null)[1])
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("provinceScenic")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        // A site missing from that page fails the test here instead of returning null.
        throw new AssertionError("no spot " + id);
    }
}
