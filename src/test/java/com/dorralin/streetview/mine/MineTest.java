/*
 * Exercises the Mine tab and the screens reached from it: settings, agreements, contact, feedback
 * and collections. Every test starts from a logged-in launch for a phone number registered only
 * for that test. tapForIntent clicks a view and reads the next intent the Robolectric application
 * recorded, so a target screen is checked by its component and extras without being started;
 * host.tap is used where the test carries on inside the next screen. Much of the state is read
 * from the default MMKV store: VIP flag, account, password, push switch, and the session cookie
 * and token. Server-side changes go through AppHost.register, login and post, and SERVER settings
 * are restored in finally blocks.
 */
package com.dorralin.streetview.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static java.nio.charset.StandardCharsets.UTF_8;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorralin.streetview.activity.VRPlayActivity;
import com.dorralin.streetview.activity.WebActivity;
import com.dorralin.streetview.activity.collecte.view.CollecteActivity;
import com.dorralin.streetview.activity.feedback.view.FeedBackActivity;
import com.dorralin.streetview.activity.feedback.view.FeedBackReplayActivity;
import com.dorralin.streetview.activity.mine.SetActivity;
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity;
import com.dorralin.streetview.host.AppHost;
import com.dorralin.streetview.login.view.LoginSignupActivity;
import com.dorralin.streetview.request.HttpHeaderInterceptorKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

/** The Mine tab and its screens, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private static final String PWD = "pw123456";
    /**
     * Read from the streetview.api.url system property with a local fallback. agreementPages
     * builds the expected WebView URLs from it, so it has to name the same base the app requests.
     */
    private static final String API = System.getProperty("streetview.api.url", "http://127.0.0.1:18199/");

    /** Logged in from the app's start, on the Mine tab (the last one). */
    private static AppHost mine(String phone) {
        AppHost host = AppHost.launchLoggedIn(phone, PWD);
        // The Mine tab is found by its title text.
        host.tap("我的");
        // tv_right appearing is taken as the sign that the Mine page is laid out.
        assertTrue(host.waitUntil(() -> host.find("tv_right") != null));
        return host;
    }

    /** Taps as a finger would, but leaves what the tap starts unstarted: returns its intent (or null). */
    private static Intent tapForIntent(AppHost host, String id) {
        View v = host.find(id);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // getNextStartedActivity consumes the recorded intent and returns null when the tap
        // started nothing; the logged-out and VIP checks rely on that null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static MMKV mmkv() {
        return MMKV.defaultMMKV();
    }

    @Test
    public void minePageForNonVip() {
        AppHost.register("13600090001", PWD);
        AppHost host = mine("13600090001");
        assertEquals("ID: 13600090001", host.text("userID"));
        // A non-VIP user sees four privilege rows in the list.
        assertEquals(4, ((RecyclerView) host.find("recyclerView_user_right")).getAdapter().getItemCount());
        assertEquals("解锁享用4大特权", host.text("tv_vip_lable"));
        assertEquals("立即开通", host.text("openVip"));
        // The default true means only a stored false passes.
        assertFalse(mmkv().getBoolean("key_vip_user", true));
        assertEquals(HttpHeaderInterceptorKt.getAppVersionName(), host.text("endContent"));
        assertNull(host.find("itemRefund"));   // past its date
        Intent recharge = tapForIntent(host, "openVip");
        assertEquals(RechargeVipActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("我的页面", recharge.getStringExtra("pay_source"));
        host.tap("itemVersion");
        assertEquals("您的APP已是最新版本。", AppHost.lastToast());
    }

    @Test
    public void minePageForVipWithNewVersion() {
        AppHost.registerVip("13600090002", PWD);
        // The flag is set before launch so the Mine page shows hintDot from the start; commit
        // writes it synchronously.
        mmkv().putBoolean("has_new_app_version", true).commit();
        AppHost.SERVER.setLatestVersion("9.9.9", "99999", false);
        try {
            AppHost host = mine("13600090002");
            assertNotNull(host.find("hintDot"));
            assertTrue(mmkv().getBoolean("key_vip_user", false));
            assertEquals("您已解锁景点所有会员权益", host.text("tv_vip_lable"));
            assertEquals("恭喜您开通超级VIP，您已解锁所有会员权益！", host.text("img_vip"));
            // For a VIP the open button starts nothing and only shows a toast.
            assertNull(tapForIntent(host, "openVip"));
            assertEquals("您已开通VIP权益", AppHost.lastToast());
            // The update dialog raised at start-up has to be dismissed before itemVersion can be
            // tapped.
            host.waitUntil(() -> host.find("cancelButton") != null);
            host.tap("cancelButton");   // the update dialog of the start
            host.tap("itemVersion");    // asks MainActivity again
            // Tapping itemVersion checks again, and the same update dialog comes back with its
            // new-version title.
            assertTrue(host.waitUntil(() -> "发现新版本".equals(host.text("commonTitle"))));
        } finally {
            AppHost.SERVER.setLatestVersion("1.0.0", "1", false);
        }
    }

    @Test
    public void agreementPages() throws Exception {
        AppHost.register("13600090003", PWD);
        AppHost host = mine("13600090003");
        host.tap("itemUserAgreement");
        assertTrue(host.current() instanceof WebActivity);
        // Each agreement page loads the API base plus a fixed path.
        assertEquals(API + "useragrement", shadowOf((WebView) host.find("webView")).getLastLoadedUrl());
        host.back();
        host.tap("itemPrivacyAgreement");
        assertEquals(API + "privateagrement", shadowOf((WebView) host.find("webView")).getLastLoadedUrl());
        // Fetches the privacy page directly to confirm the server really serves that text, not
        // just that the URL was requested.
        assertTrue(new String(new URL(API + "privateagrement").openStream().readAllBytes(), UTF_8).contains("隐私政策"));
    }

    @Test
    public void settingsPushSwitch() {
        AppHost.register("13600090004", PWD);
        AppHost host = mine("13600090004");
        host.tap("itemSet");
        // Toggling twice checks both directions, each by its toast and by the stored push_state.
        host.tap("switch_off");
        assertEquals("已关闭推送", AppHost.lastToast());
        assertFalse(mmkv().getBoolean("push_state", true));
        host.tap("switch_off");
        assertEquals("已打开推送", AppHost.lastToast());
        assertTrue(mmkv().getBoolean("push_state", false));
    }

    private static void assertLoggedOut(AppHost host) {
        // host.show() is passed as the assertion message for when the login screen never appears.
        assertTrue(host.show(), host.waitUntil(() -> host.current() instanceof LoginSignupActivity));
        // The "x" defaults fail on a missing key, so logout has to store empty strings, not just
        // remove the entries.
        assertEquals("", mmkv().getString("key_user_account", "x"));
        assertEquals("", mmkv().getString("key_user_pwd", "x"));
        assertFalse(mmkv().getBoolean("key_vip_user", true));
    }

    @Test
    public void logoutFromSettingsAndFromMine() {
        AppHost.registerVip("13600090005", PWD);
        AppHost host = mine("13600090005");
        host.tap("itemSet");
        host.tap("itemLogout");
        assertLoggedOut(host);
        // After logging out, a fresh launch logs in again, which shows the account is still valid
        // on the server.
        host = mine("13600090005");
        host.tap("itemLogout");
        assertLoggedOut(host);
    }

    @Test
    public void cancelAccountFromSettingsAndFromMine() {
        // One account cancels through settings and survives a recreate first; the other cancels
        // straight from the Mine page.
        for (String phone : new String[] {"13600090006", "13600090007"}) {
            AppHost.register(phone, PWD);
            AppHost host = mine(phone);
            if (phone.endsWith("6")) {
                host.tap("itemSet");
                host.tap("itemCancelAccount");
                host.current().recreate();                  // e.g. the phone turned: the dialog lost its action
                host.settle();
                // After the recreate the confirm dialog is gone, so the cancel tap below has to be
                // repeated.
                assertNull(host.find("confirmButton"));
            }
            // For the first number this tap is on the settings screen, for the second on the Mine
            // page.
            host.tap("itemCancelAccount");
            host.tap("confirmButton");
            assertLoggedOut(host);
            assertEquals("账号已注销", AppHost.lastToast());
            // Registering again returns code 0 only because the server deleted the account.
            assertTrue(AppHost.register(phone, PWD).contains("\"code\":0"));   // gone on the server: new again
        }
    }

    @Test
    public void cancelAccountFailure() {
        AppHost.register("13600090008", PWD);
        AppHost host = mine("13600090008");
        host.tap("itemSet");
        // Cancels the account with a fresh login cookie outside the app, so the app's own cancel
        // request then fails.
        AppHost.post("user/cancle?phone=13600090008", AppHost.login("13600090008", PWD));   // already gone on the server
        host.tap("itemCancelAccount");
        host.tap("confirmButton");
        assertTrue(host.waitUntil(() -> "注销失败".equals(AppHost.lastToast())));
        assertTrue(host.current() instanceof SetActivity);
        // After the failure the account stays stored and the settings screen stays open.
        assertEquals("13600090008", mmkv().getString("key_user_account", ""));
    }

    @Test
    public void loggedOutActionsAskForLogin() {
        AppHost.register("13600090009", PWD);
        AppHost host = mine("13600090009");
        // Clearing only the stored password is enough for these actions to ask for login.
        mmkv().putString("key_user_pwd", "").commit();
        // The same three ids are checked first on the Mine page and then on the settings screen.
        String[] ids = {"itemCollecte", "itemCancelAccount", "itemLogout"};
        for (String id : ids) {
            assertNull(tapForIntent(host, id));
            assertEquals("请先登录", AppHost.lastToast());
        }
        host.tap("itemSet");
        for (String id : ids) {
            assertNull(tapForIntent(host, id));
            assertEquals("请先登录", AppHost.lastToast());
        }
        // Back to Mine, then into the contact page, whose feedback entry is guarded the same way.
        host.back();
        host.tap("itemLinkUs");
        assertNull(tapForIntent(host, "itemFeedback"));
        assertEquals("请先登录", AppHost.lastToast());
    }

    /** 11 collections: a page of 10, the next on load-more (again after a failed one); a row opens recharge (non-VIP) or VR play (VIP). */
    @Test
    public void collections() {
        AppHost.register("13600090010", PWD);
        AppHost.registerVip("13600090011", PWD);
        for (String phone : new String[] {"13600090010", "13600090011"}) {
            String cookie = AppHost.login(phone, PWD);
            // Eleven collections, so the list needs a first page of 10 plus a second page.
            for (int id : new int[] {101, 102, 103, 201, 202, 203, 301, 302, 303, 401, 402}) {
                AppHost.post("scenic/collecte?id=" + id, cookie);
            }
            AppHost host = mine(phone);
            host.tap("itemCollecte");
            assertTrue(host.current() instanceof CollecteActivity);
            RecyclerView list = (RecyclerView) host.find("mRecyclerView");
            assertTrue(host.waitUntil(() -> list.getAdapter().getItemCount() == 10));
            // Saved so the session can be put back after the forced failure below.
            String session = mmkv().getString("Cookie", ""), token = mmkv().getString("user-token", "");
            mmkv().putString("Cookie", "").putString("user-token", "").commit();   // a lost session: page 2 fails
            host.scrollToEnd("smartRefreshLayout");
            SmartRefreshLayout refresh = (SmartRefreshLayout) host.find("smartRefreshLayout");
            // Waiting for the state None means the failed load-more has finished with the list
            // still at 10.
            assertTrue(host.waitUntil(() -> refresh.getState() == RefreshState.None));
            mmkv().putString("Cookie", session).putString("user-token", token).commit();   // and is asked for again
            host.scrollToEnd("smartRefreshLayout");
            assertTrue(host.waitUntil(() -> list.getAdapter().getItemCount() == 11));
            assertEquals("大雁塔", host.text("collecteScenicName"));   // the latest (402) first
            Intent open = tapForIntent(host, "collecteScenicName");
            // The number ending in 0 is the non-VIP account.
            if (phone.endsWith("0")) {
                assertEquals(RechargeVipActivity.class.getName(), open.getComponent().getClassName());
                assertEquals("收藏", open.getStringExtra("pay_source"));
            } else {
                assertEquals(VRPlayActivity.class.getName(), open.getComponent().getClassName());
                // The tapped row is the first one, spot 402, which is marked as collected.
                assertEquals(402L, open.getLongExtra("vr_scenic_id", 0));
                assertEquals("1", open.getStringExtra("is_collecte"));
                assertTrue(open.getStringExtra("vr_link").startsWith("http"));
            }
        }
    }

    @Test
    public void contactUs() {
        AppHost.register("13600090012", PWD);
        AppHost host = mine("13600090012");
        host.tap("itemLinkUs");
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy replaces the clipboard's primary clip, so item 0 always holds the latest
        // value.
        host.tap("itemServiceEmil");
        assertEquals("support@mail.example", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制客服邮箱", AppHost.lastToast());
        host.tap("itemServiceQQ");
        assertEquals("10000001", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制客服QQ联系方式", AppHost.lastToast());
        // The phone row gives ACTION_DIAL, which only opens the dialer with the number filled in.
        Intent dial = tapForIntent(host, "itemServicePhone");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10000000000", dial.getDataString());
        host.tap("itemFeedback");
        assertTrue(host.current() instanceof FeedBackActivity);
        host.back();
        // Two backs leave the feedback screen and then the contact page.
        host.back();
        // With service_phone set to "0", the contact page opened again afterwards has no phone
        // row.
        mmkv().putString("service_phone", "0").commit();
        host.tap("itemLinkUs");
        assertNull(host.find("itemServicePhone"));
    }

    @Test
    public void feedbackAndReplies() {
        AppHost.register("13600090013", PWD);
        AppHost host = mine("13600090013");
        host.tap("itemLinkUs");
        host.tap("itemFeedback");
        // Empty content is rejected with a toast and the screen stays open.
        host.tap("mFeedBackBtn");
        assertEquals("请输入反馈内容", AppHost.lastToast());
        host.type("edt_feedback_content", "画面加载慢");
        host.tap("mFeedBackBtn");
        // A successful submit closes FeedBackActivity.
        assertTrue(host.waitUntil(() -> !(host.current() instanceof FeedBackActivity)));
        assertEquals("问题反馈成功，感谢您～", AppHost.lastToast());
        host.tap("itemFeedback");
        host.tap("我的反馈");   // the bar's right view
        host.settle();
        assertTrue(host.current() instanceof FeedBackReplayActivity);
        // Replies load after the screen opens, so the test waits for the first row.
        assertTrue(host.waitUntil(() -> host.find("tv_feedback_user") != null));
        assertEquals("画面加载慢", host.text("tv_feedback_user"));
        // The server's reply text starts with the system-reply prefix.
        assertTrue(host.text("tv_feedback_content").startsWith("系统回复："));
        assertFalse(host.text("tv_feedback_time").isEmpty());
    }
}
