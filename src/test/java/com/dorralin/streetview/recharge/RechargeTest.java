/*
 * Robolectric tests that drive the app's VIP recharge screen from a registered, logged-in user,
 * using AppHost to tap views by id and wait for the screen, toasts and the server to agree.
 * openRecharge and launch set up every test; server and orderOf then check results against the
 * server and the screen's own order id. Without a shadow, Alipay orders end as a user cancel,
 * because PayTask.payV2 answers 6001 with the memo 用户取消. WeChatStandIn plays a WeChat cancel, and
 * the nested shadows make both payment types succeed. Tests also write MMKV keys directly to force
 * the app's states.
 */
package com.dorralin.streetview.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.dorralin.streetview.MainActivity;
import com.dorralin.streetview.R;
import com.dorralin.streetview.activity.VRPlayActivity;
import com.dorralin.streetview.activity.WebActivity;
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity;
import com.dorralin.streetview.activity.recharge.widget.ChargePackageAdapter;
import com.dorralin.streetview.host.AppHost;
import com.dorralin.streetview.host.WeChatStandIn;
import com.dorralin.streetview.model.WebForm;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.Map;

/** The VIP purchase: its screen, both payment types (unpaid; paid only through the shadows below), back tips, trial, old-user offer. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    /**
     * Every test registers a different phone number with this password, so no two tests share a
     * user or its orders.
     */
    private static final String PWD = "pw123456";

    /** Alipay answering paid and a WeChat app that takes the order (answered by answerPaidFromWeChat): test code only, one sandbox. */
    @Implements(PayTask.class)
    public static class ShadowPaidPayTask {
        /**
         * Returns a map holding only resultStatus 9000, with no result or memo keys, in place of
         * the cancel answer that PayTask otherwise gives.
         */
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
            return Collections.singletonMap("resultStatus", "9000");
        }
    }

    /**
     * Shadowed by class name. sendReq returning true lets the WeChat order go out, and the payment
     * then stays open until answerPaidFromWeChat answers it.
     */
    @Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10")
    public static class ShadowWeChatPresent {
        @Implementation
        protected boolean sendReq(BaseReq req) {
            return true;
        }
    }

    /** WeChat's answer "paid" as the SDK hands it to the app's WXPayEntryActivity. */
    private static void answerPaidFromWeChat() {
        // A fresh PayResp keeps every field at its default. paidWeChatMakesTheUserVip calls this
        // only after the screen's payOrderId is set, and the assertion fails the test if answer
        // returns false.
        assertTrue(WeChatStandIn.answer(new PayResp()));                     // errCode 0: ERR_OK
    }

    /** A non-VIP from the app's start, past the old-user offer, taps the home tab's open-VIP button. */
    private static AppHost openRecharge(String phone) {
        // launch has already waited for the old-user offer, so refusing it first uncovers the home
        // tab's button.
        AppHost host = launch(phone);
        host.tap("tv_refuse");
        host.tap("tv_open_vip");
        assertTrue(host.waitUntil(() -> host.current() instanceof RechargeVipActivity && "特价优惠：68".equals(host.text("tv_price"))));
        return host;
    }

    private static AppHost launch(String phone) {
        // Registration comes before the logged-in launch, so the launch logs in an existing user.
        AppHost.register(phone, PWD);
        AppHost host = AppHost.launchLoggedIn(phone, PWD);
        // openRecharge taps tv_refuse right after this returns, so the offer must be on screen
        // first.
        assertTrue(host.waitUntil(() -> host.find("tv_refuse") != null));   // the old-user offer
        return host;
    }

    private static int imageOf(AppHost host, String id) {
        // Robolectric's ShadowDrawable records the resource id a drawable was loaded from; tests
        // compare it with R.mipmap ids to tell a selected icon from an unselected one.
        return shadowOf(((ImageView) host.find(id)).getDrawable()).getCreatedFromResId();
    }

    /** The server's word on the user (user_right's vip, "0" = VIP) and on an order (paying it again). */
    private static String server(String path) {
        // Sent with the app's own stored session, so the server answers for the user the app
        // logged in as.
        return AppHost.postAsApp(path);
    }

    /**
     * The order id exists only in the screen's private payOrderId, so it is read by reflection.
     */
    private static String orderOf(Activity a) {
        try {
            java.lang.reflect.Field f = RechargeVipActivity.class.getDeclaredField("payOrderId");
            f.setAccessible(true);
            // a must be a RechargeVipActivity: for any other object Field.get throws
            // IllegalArgumentException, which the catch below does not turn into
            // IllegalStateException.
            return (String) f.get(a);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field ends the test here as an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void screenShowsTheServersPackagesAndTakesAChoice() {
        AppHost host = openRecharge("13600100001");
        RecyclerView packages = (RecyclerView) host.find("recyclerView_package");
        ChargePackageAdapter adapter = (ChargePackageAdapter) packages.getAdapter();
        // Three packages come from the server; the streetview list below must hold 4 items to
        // match the label "享4大特权：".
        assertEquals(3, adapter.getItemCount());
        assertEquals(1, adapter.getItem(1).getPaySelect());                   // the server's default, index 1
        assertEquals(4, ((RecyclerView) host.find("recyclerView_streetview")).getAdapter().getItemCount());
        assertEquals("享4大特权：", host.text("tv_lable_right"));
        assertNotNull(host.find("img_share_vip"));
        assertEquals(R.mipmap.icon_selected, imageOf(host, "img_zfb_selet"));  // paySelectedType "2"

        // Clicking the first laid-out child selects package 0; settle lets the screen redraw
        // before its price (18) and selection flags are read.
        packages.getChildAt(0).performClick();
        host.settle();
        assertEquals("特价优惠：18", host.text("tv_price"));
        assertEquals(1, adapter.getItem(0).getPaySelect());
        assertEquals(0, adapter.getItem(1).getPaySelect());
        assertNull(host.find("img_share_vip"));
        // Switching to WeChat swaps the two check icons, so exactly one payment type shows as
        // selected.
        host.tap("pay_wx");
        assertEquals(R.mipmap.icon_selected, imageOf(host, "img_wx_selet"));
        assertEquals(R.mipmap.icon_uncheck, imageOf(host, "img_zfb_selet"));

        MMKV.defaultMMKV().putString("Cookie", "").putString("user-token", "").commit();   // a lost session: no order
        // With the blank session the order request fails, so the failure toast must appear and the
        // progress bar must be gone again.
        host.tap("recharge_btn");
        // The last toast is the assertion's message, so a failed wait shows what the app did say.
        assertTrue(AppHost.lastToast(), host.waitUntil(() -> "请求错误，请重试。".equals(AppHost.lastToast())));
        assertNull(host.find("progressBar"));
    }

    @Test
    @Config(shadows = WeChatStandIn.class)
    public void unpaidAlipayAndWeChatReportTheCancel() {
        AppHost host = openRecharge("13600100002");
        Activity screen = host.current();
        host.tap("recharge_btn");                                             // Alipay, the default
        assertTrue(host.waitUntil(() -> "用户取消".equals(AppHost.lastToast())));
        // The wait gives the app time to report the cancel to the server before the order is paid
        // again below.
        host.waitFor(1500);
        // Paying the same order again is answered with "订单已取消" only if the server marked it
        // cancelled. In these queries payment=2 follows the Alipay order and payment=1 the WeChat
        // one.
        assertTrue(server("add_street/pay_order?payOrderId=" + orderOf(screen) + "&payPackageByPayId=2&payment=2&appCode=0&paySrc=x")
                .contains("订单已取消"));                                      // /user_cancle_pay reached the server

        host.tap("pay_wx");
        host.tap("recharge_btn");                                             // the WeChat stand-in answers the user's cancel
        // A WeChat cancel keeps the user on the recharge screen with the progress bar hidden.
        assertTrue(host.waitUntil(() -> "已取消支付".equals(AppHost.lastToast())));
        assertTrue(host.current() instanceof RechargeVipActivity);
        assertNull(host.find("progressBar"));
        host.waitFor(1500);
        assertTrue(server("add_street/pay_order?payOrderId=" + orderOf(screen) + "&payPackageByPayId=2&payment=1&appCode=0&paySrc=x")
                .contains("订单已取消"));
        // After both cancels the local VIP flag is still false and the server still reports vip
        // "1", not VIP.
        assertFalse(MMKV.defaultMMKV().getBoolean("key_vip_user", false));
        assertTrue(server("user_right").contains("\"vip\":\"1\""));
    }

    @Test
    @Config(shadows = {ShadowPaidPayTask.class, ShadowWeChatPresent.class})
    public void paidAlipayMakesTheUserVipAndTheTrialsRechargeScreenLeaves() {
        AppHost host = openRecharge("13600100003");
        Activity first = host.current();
        boolean[] posted = {false};
        // Records whether the app posts on recharge_action once the payment succeeds.
        LiveEventBus.get("recharge_action", Object.class).observeForever(e -> posted[0] = true);
        host.tap("btnExperience");
        host.tap("btn_ok");                                                   // the trial offer's "open VIP"
        // The trial offer's button opens a second recharge screen over the first; waiting for its
        // default price makes sure its packages have loaded.
        assertTrue(host.waitUntil(() -> host.current() != first && "特价优惠：68".equals(host.text("tv_price"))));
        host.tap("recharge_btn");
        // A paid Alipay order closes the second screen and leaves the first on top.
        assertTrue(host.waitUntil(() -> host.current() == first));
        assertTrue(MMKV.defaultMMKV().getBoolean("key_vip_user", false));
        assertTrue(posted[0]);
        assertTrue(server("user_right").contains("\"vip\":\"0\""));
        ((ViewGroup) host.find("recharge_titleBar")).getChildAt(1).performClick();  // a VIP leaves by the back arrow
        // The click above hits child 1, the left view, because the TitleBar shown here adds the
        // title, left and right views in that order; a VIP who leaves this way lands on
        // MainActivity.
        host.settle();
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    @Config(shadows = {ShadowPaidPayTask.class, ShadowWeChatPresent.class})
    public void paidWeChatMakesTheUserVip() {
        AppHost host = openRecharge("13600100004");
        host.tap("pay_wx");
        Activity screen = host.current();
        host.tap("recharge_btn");
        // The WeChat answer is sent only once the screen holds an order id, so it has an order to
        // settle.
        assertTrue(host.waitUntil(() -> !orderOf(screen).isEmpty()));       // the order is with WeChat
        answerPaidFromWeChat();
        // A paid WeChat order takes the user to MainActivity and turns them VIP both locally and
        // on the server.
        assertTrue(host.waitUntil(() -> host.current() instanceof MainActivity));
        assertTrue(MMKV.defaultMMKV().getBoolean("key_vip_user", false));
        assertTrue(server("user_right").contains("\"vip\":\"0\""));
    }

    @Test
    public void backTipsForANonVip() {
        AppHost host = openRecharge("13600100005");
        // The countdown view is kept from the open screen, so its text can still be read after the
        // screen closes.
        TextView countdown = (TextView) host.find("tv_count_down");
        host.back();
        // Back from a non-VIP shows a tip with an hour countdown instead of leaving.
        assertNotNull(host.find("vt_hour"));                                  // the countdown to the package's date
        // The tip's button starts the default Alipay payment again, which ends as a user cancel.
        host.tap("recharge_btn");                                             // pays again
        assertTrue(host.waitUntil(() -> "用户取消".equals(AppHost.lastToast())));
        ((ViewGroup) host.find("recharge_titleBar")).getChildAt(1).performClick();
        host.settle();
        host.tap("tv_refuse");
        assertTrue(host.current() instanceof MainActivity);
        // If the countdown were still running after the screen closed, its text would change
        // within the 1.5 seconds waited below.
        String left = countdown.getText().toString();
        host.waitFor(1500);
        assertEquals(left, countdown.getText().toString());                   // the package countdown ended with its screen

        // Both keys are written before the screen reopens. With them set to "0", the screen shows
        // no trial button and back leaves straight to MainActivity with no tip.
        MMKV.defaultMMKV().putString("recharge_back_type", "0").commit();     // the server's pay_back_type "0"
        MMKV.defaultMMKV().putString("key_is_show_video_config", "0").commit();
        host.tap("tv_open_vip");
        assertTrue(host.waitUntil(() -> host.current() instanceof RechargeVipActivity));
        assertNull(host.find("btnExperience"));                               // no trial button
        host.back();
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void trialPlaysVrOnceAndTheTermsLinkOpensTheWebPage() {
        AppHost host = openRecharge("13600100006");
        TextView terms = (TextView) host.find("tvVipTerm");
        Spannable text = (Spannable) terms.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Calls the second link's onClick directly, as a tap on that text would; it opens
        // WebActivity with a WebForm whose URL ends in vipterm.
        links[1].onClick(terms);
        host.settle();
        assertTrue(host.current() instanceof WebActivity);
        assertTrue(((WebForm) host.current().getIntent().getSerializableExtra("form")).getUrl().endsWith("vipterm"));
        host.back();

        host.tap("btnExperience");
        // btn_cancel starts the free trial, while btn_ok (in
        // paidAlipayMakesTheUserVipAndTheTrialsRechargeScreenLeaves) opens another recharge
        // screen; the trial passes EXPERIENCE_ONCE true to VRPlayActivity.
        host.tap("btn_cancel");                                               // free trial
        assertTrue(host.current() instanceof VRPlayActivity);
        assertTrue(host.current().getIntent().getBooleanExtra(RechargeVipActivity.EXPERIENCE_ONCE, false));
    }

    @Test
    @Config(shadows = WeChatStandIn.class)
    public void oldUserOfferPaysUnpaidWithBothTypes() {
        // Without tv_refuse the old-user offer stays open, and its own payment buttons are used.
        AppHost host = launch("13600100007");
        host.tap("pay_zfb");
        host.tap("recharge_btn");
        assertTrue(host.waitUntil(() -> "用户取消".equals(AppHost.lastToast())));
        host.tap("pay_wx");
        host.tap("recharge_btn");
        assertTrue(host.waitUntil(() -> "已取消支付".equals(AppHost.lastToast())));
        // Cancelling with either payment type keeps MainActivity on top with the offer still
        // shown.
        assertTrue(host.current() instanceof MainActivity);
        assertNotNull(host.find("tv_refuse"));                                // the offer stays
    }

    @Test
    @Config(shadows = {ShadowPaidPayTask.class, ShadowWeChatPresent.class})
    public void oldUserOfferPaidMakesTheUserVip() {
        AppHost host = launch("13600100008");
        host.tap("pay_zfb");
        host.tap("recharge_btn");
        // Two waits in order: the VIP flag is set first, then the offer closes; the server must
        // also report vip "0".
        assertTrue(host.waitUntil(() -> MMKV.defaultMMKV().getBoolean("key_vip_user", false)));
        assertTrue(host.waitUntil(() -> host.find("tv_refuse") == null));
        assertTrue(server("user_right").contains("\"vip\":\"0\""));
    }
}
