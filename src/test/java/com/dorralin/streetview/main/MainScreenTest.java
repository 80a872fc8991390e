/*
 * Drives the logged-in main screen under Robolectric through AppHost. Each test registers its own
 * phone number, launches straight into MainActivity and checks one area: the tab bar and its
 * pages, the old-user and exit offers on back, the update flow, location-based recommendations or
 * logout. main sets up the account and clears the old-user dialog. tapTab clicks a tab title and
 * returns the fragment shown for that position, and locatedInHangzhou feeds a location fix through
 * the Phone shadow. Tests that change AppHost.SERVER restore it in a finally block, because SERVER
 * is static and shared by the whole run.
 */
package com.dorralin.streetview.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorralin.streetview.MainActivity;
import com.dorralin.streetview.activity.VRPlayActivity;
import com.dorralin.streetview.activity.comment.view.CommentFragment;
import com.dorralin.streetview.activity.domestic.view.DomesticFragment;
import com.dorralin.streetview.activity.mine.MineFragment;
import com.dorralin.streetview.activity.overseas.view.OverseasFragment;
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity;
import com.dorralin.streetview.activity.video.view.VideoFragment;
import com.dorralin.streetview.host.AppHost;
import com.dorralin.streetview.host.Phone;
import com.dorralin.streetview.login.view.LoginSignupActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** A logged-in main screen; a non-VIP user's old-user dialog is closed unless asked to keep it. */
    private static AppHost main(String phone, boolean vip, boolean keepDialog) {
        // Registers the account on the server first, VIP or not, so that launchLoggedIn can log in
        // with the same password.
        if (vip) AppHost.registerVip(phone, "pw1234"); else AppHost.register(phone, "pw1234");
        AppHost host = AppHost.launchLoggedIn(phone, "pw1234");
        host.waitFor(1000);
        // find returns null when no refuse button is on screen, so the tap is skipped instead of
        // failing for an account that gets no dialog.
        if (!keepDialog && host.find("tv_refuse") != null) host.tap("tv_refuse");
        return host;
    }

    private static MainActivity activity(AppHost host) {
        // The cast holds only while MainActivity is on top; after a test navigates away it would
        // throw ClassCastException.
        return (MainActivity) host.current();
    }

    private static List<String> titles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        // The count comes from the tab widget, so the list follows whatever tabs the config
        // produced, five or four.
        for (int i = 0; i < main.binding().tabWidget.getTabCount(); i++) {
            titles.add(main.binding().tabWidget.getTitleView(i).getText().toString());
        }
        return titles;
    }

    /** Taps the tab and answers the page then shown. */
    private static Fragment tapTab(AppHost host, int index) {
        // getTitleView gives the text view, but the click is handled by a clickable ancestor, so
        // the loop climbs parents until it finds one, as a real touch would.
        View tab = activity(host).binding().tabWidget.getTitleView(index);
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        // Gives the pager time to switch before the current item and the fragment are checked.
        host.waitFor(300);
        assertEquals(index, activity(host).binding().viewPager.getCurrentItem());
        // The "f" + index tag is the one ViewPager2's FragmentStateAdapter gives each page, with
        // item ids equal to positions by default.
        return activity(host).getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    @Test
    public void eachTabShowsItsPageWithTheVideoTab() {
        AppHost host = main("13600050001", false, false);
        assertEquals(List.of("国内景点", "海外景点", "网友热评", "美景视频", "我的"), titles(activity(host)));
        List<Class<?>> pages = List.of(DomesticFragment.class, OverseasFragment.class, CommentFragment.class,
                VideoFragment.class, MineFragment.class);
        assertEquals(pages.size(), activity(host).binding().viewPager.getAdapter().getItemCount());
        // Going from the last tab to the first makes every tap a real page change, since page 0 is
        // already showing at launch.
        for (int i = pages.size() - 1; i >= 0; i--) {
            Fragment page = tapTab(host, i);
            assertEquals(pages.get(i), page.getClass());
            // isResumed shows the page actually became the active one, not just that it was
            // created.
            assertTrue(page.isResumed());
        }
    }

    @Test
    public void withoutTheVideoTabMineIsTheFourthPage() {
        // Turning the video tab off removes one title and moves Mine from index 4 to index 3.
        AppHost.SERVER.setAppConfig("is_show_video_ui", "0");
        try {
            AppHost host = main("13600050002", false, false);
            assertEquals(List.of("国内景点", "海外景点", "网友热评", "我的"), titles(activity(host)));
            assertEquals(4, activity(host).binding().viewPager.getAdapter().getItemCount());
            assertEquals(MineFragment.class, tapTab(host, 3).getClass());
        } finally {
            // Restored to "1" so later tests see the five-tab layout again.
            AppHost.SERVER.setAppConfig("is_show_video_ui", "1");
        }
    }

    @Test
    public void videoPageListsPlaysTheFirstAndOpensItsVr() {
        AppHost host = main("13600050003", false, false);
        // Index 3 is the video tab in the five-tab layout.
        tapTab(host, 3);
        assertEquals("西湖", host.text("tv_scenic_address"));
        assertEquals("春日西湖，断桥残雪", host.text("tv_video_desc"));
        // CURRENT_JZVD is the player Jzvd tracks as current; matching it against the view found by
        // id shows that the first list item started playing on its own.
        assertNotNull(Jzvd.CURRENT_JZVD);
        assertEquals(host.find("scenicePlayer"), Jzvd.CURRENT_JZVD);
        // Only the path suffix is checked, because host and port come from the test server.
        assertTrue(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl().toString().endsWith("/video/1.mp4"));
        host.tap("tv_video_scenic_name");
        assertTrue(host.current() instanceof VRPlayActivity);
        assertTrue(host.current().getIntent().getStringExtra(VRPlayActivity.VR_LINK).endsWith("/vr/201.html"));
    }

    @Test
    public void nonVipGetsTheOldUserDialogAndTheVipOfferOnBack() {
        // keepDialog is true so the old-user offer stays on screen for the check below.
        AppHost host = main("13600050004", false, true);
        assertEquals("老用户专享福利：开通永久会员，限时仅需98元！", host.text("tv_content"));
        host.tap("tv_refuse");
        // With the dialog refused, back on the main screen opens an exit offer instead of leaving;
        // its cancel button moves the task to the back rather than finishing.
        host.back();
        assertTrue(host.current() instanceof MainActivity);
        host.tap("btn_cancel");
        assertTrue(shadowOf(host.current()).isTaskMovedToBack());
        // A second back opens the offer again, and its OK button leads to recharge, tagged with a
        // pay_source for this exit path.
        host.back();
        host.tap("btn_ok");
        assertTrue(host.current() instanceof RechargeVipActivity);
        assertEquals("退出APP", host.current().getIntent().getStringExtra("pay_source"));
    }

    @Test
    public void vipGetsNoOldUserDialogAndLeavesOnBack() {
        AppHost host = main("13600050005", true, true);
        // A VIP account gets no old-user dialog, so back leaves the app directly.
        assertNull(host.find("tv_content"));
        MainActivity main = activity(host);
        host.back();
        // Either state is accepted, because how far the lifecycle has run after back can vary.
        assertTrue(main.isFinishing() || main.isDestroyed());
    }

    @Test
    public void newVersionIsDownloadedAndOfferedForInstall() throws Exception {
        // The last argument marks the update as not forced, so a cancel button is expected;
        // compare the forced case, which passes true.
        AppHost.SERVER.setLatestVersion("3.0.0", "3000", false);
        try {
            AppHost host = main("13600050006", true, true);
            // The app records the finding in MMKV; the false default means a missing key fails the
            // check.
            assertTrue(MMKV.defaultMMKV().getBoolean("has_new_app_version", false));
            assertNotNull(host.find("cancelButton"));
            host.tap("confirmButton");
            // The download runs in the background, so waitUntil polls the implicit intents that
            // were recorded until an ACTION_VIEW install intent shows up.
            assertTrue(host.waitUntil(() -> host.implicit.stream().anyMatch(i -> Intent.ACTION_VIEW.equals(i.getAction()))));
            Intent install = host.implicit.stream().filter(i -> Intent.ACTION_VIEW.equals(i.getAction())).findFirst().get();
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The APK is handed over through the app's FileProvider authority as a content URI
            // rather than a file path.
            assertEquals("com.dorralin.streetview.fileprovider", install.getData().getAuthority());
            Context app = RuntimeEnvironment.getApplication();
            File apk = new File(app.getExternalCacheDir(), "download/com.dorralin.streetview_3.0.0.apk");
            // The saved file's body must contain the name the server served, which shows the bytes
            // were actually written to the download path.
            assertTrue(new String(Files.readAllBytes(apk.toPath())).contains("streetview-3.0.0.apk"));
            assertNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(11));
        } finally {
            AppHost.SERVER.setLatestVersion("1.0.0", "1", false);
        }
    }

    @Test
    public void forcedUpdateHasNoCancelAndMineRechecks() {
        // A forced update: no cancel button, and back leaves the dialog in place.
        AppHost.SERVER.setLatestVersion("3.0.1", "3001", true);
        // Declared outside the try block so the Mine part after finally can still use it.
        AppHost host;
        try {
            host = main("13600050007", true, true);
            assertNull(host.find("cancelButton"));
            host.back();
            assertNotNull(host.find("confirmButton"));
        } finally {
            // The server is reverted before the Mine recheck, so that recheck finds no newer
            // version and clears the flag.
            AppHost.SERVER.setLatestVersion("1.0.0", "1", false);
        }
        tapTab(host, 4);
        host.tap("itemVersion");
        host.waitFor(500);
        // The default true means only an explicitly stored false passes, so the recheck must have
        // written the flag.
        assertFalse(MMKV.defaultMMKV().getBoolean("has_new_app_version", true));
        host.tap("itemVersion");
        // With the flag now false, a second tap on itemVersion only shows the up-to-date toast.
        assertEquals("您的APP已是最新版本。", AppHost.lastToast());
    }

    /** A main screen whose location request the user allowed, that has received a fix in 杭州. */
    private static AppHost locatedInHangzhou(String phone, boolean vip) {
        AppHost host = main(phone, vip, false);
        // allow grants the location permission request and fix delivers the coordinates and place
        // names. Both need @Config(shadows = Phone.class), which both callers carry.
        Phone.allow(host);
        Phone.fix(host, 30.25, 120.16, "浙江省", "杭州市");
        host.waitFor(1000);
        // The app stores the latitude as a string, so 30.25 reads back as "30.25".
        assertEquals("30.25", MMKV.defaultMMKV().getString("user-lat", null));
        assertEquals("西湖", host.text("tv_scenic_name"));
        return host;
    }

    @Test
    @Config(shadows = Phone.class)
    public void aFixRecommendsSpotsInTheCityAndNonVipIsOfferedVip() {
        AppHost host = locatedInHangzhou("13600050008", false);
        assertEquals("杭州市", host.text("tv_title"));                      // the server's cityName
        host.tap("tv_scenic_name");
        // A non-VIP user who taps the recommended spot is sent to recharge instead of VR play.
        assertTrue(host.current() instanceof RechargeVipActivity);
    }

    @Test
    @Config(shadows = Phone.class)
    public void aVipOpensTheRecommendedSpotInVr() {
        AppHost host = locatedInHangzhou("13600050009", true);
        host.tap("tv_scenic_name");
        // The same tap by a VIP user opens the spot in VR.
        assertTrue(host.current() instanceof VRPlayActivity);
    }

    @Test
    public void logoutFromSettingsReturnsToLogin() {
        AppHost host = main("13600050010", false, false);
        MainActivity main = activity(host);
        tapTab(host, 4);
        // Logout is reached through the Mine tab (index 4) and then the settings screen.
        host.tap("itemSet");
        host.tap("itemLogout");
        // waitUntil is used because getting to the login screen is not immediate after the tap.
        assertTrue(host.waitUntil(() -> host.current() instanceof LoginSignupActivity));
        // MainActivity must be finished as well, so back from the login screen cannot return to
        // it.
        assertTrue(main.isFinishing() || main.isDestroyed());
    }
}
