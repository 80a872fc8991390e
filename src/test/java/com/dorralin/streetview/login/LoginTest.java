package com.dorralin.streetview.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.dorralin.streetview.LiveEvent;
import com.dorralin.streetview.MainActivity;
import com.dorralin.streetview.activity.WebActivity;
import com.dorralin.streetview.host.AppHost;
import com.dorralin.streetview.login.view.LoginSignupActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Replaced at each launch; AppHost.launch destroys the previous host's activities.
     */
    private AppHost host;

    @After
    public void noPhone() {
        // Clears the one-click phone after every test, so a later test that sets none gets no
        // one-click login.
        System.clearProperty("umverify.phone");
    }

    /** The login screen from the start: agreement given, no stored account, no one-click phone. */
    private void loginScreen() {
        MMKV.defaultMMKV().putBoolean("key_agreement_state", true).commit();
        host = AppHost.launch();
        assertTrue(host.show(), host.waitUntil(() -> host.current() instanceof LoginSignupActivity && host.find("login") != null));
    }

    /** The activity on top is the only one of its kind: finishing it leaves nothing. */
    private void assertAlone(Class<?> cls) {
        assertTrue(host.show(), host.waitUntil(() -> cls.isInstance(host.current())));
        // The pause lets late network answers start any further activities; a duplicate started
        // then would still be current after the finish below.
        host.waitFor(500);
        host.current().finish();
        // Settling removes and destroys the finished activity, so current() is null only if
        // nothing was stacked under it.
        host.settle();
        assertNull(host.current());
    }

    private void passwordLogin(String phone, String pwd) {
        host.type("phoneEditor", phone);
        host.type("passcodeEditor", pwd);
        // Ticks the terms box before logging in, so no agreement dialog interrupts the login.
        host.tap("userTermCheckbox");
        host.tap("login");
    }

    @Test
    public void storedAccountLogsStraightIn() {
        AppHost.register("13600040001", "pw1");
        host = AppHost.launchLoggedIn("13600040001", "pw1");
        assertTrue(host.current() instanceof MainActivity);
    }

    @Test
    public void storedAccountThatFailsOpensTheLoginScreen() {
        AppHost.register("13600040002", "pw2");
        // The account is registered but the stored password is wrong, so the splash's automatic
        // login fails.
        MMKV.defaultMMKV().putBoolean("key_agreement_state", true).putString("key_user_account", "13600040002")
                .putString("key_user_pwd", "wrong").commit();
        host = AppHost.launch();
        assertAlone(LoginSignupActivity.class);
    }

    @Test
    public void oneClickLoginFromTheSplash() {
        System.setProperty("umverify.phone", "13600040003");
        MMKV.defaultMMKV().putBoolean("key_agreement_state", true).commit();
        host = AppHost.launch();
        assertTrue(host.show(), host.waitUntil(() -> host.current() instanceof MainActivity));
        // The one-click login stores the phone as both account and password.
        assertEquals("13600040003", MMKV.defaultMMKV().getString("key_user_account", ""));
        assertEquals("13600040003", MMKV.defaultMMKV().getString("key_user_pwd", ""));
    }

    @Test
    public void withoutAOneClickPhoneTheSplashOpensOneLoginScreen() {
        loginScreen();
        assertAlone(LoginSignupActivity.class);
    }

    /** Without a phone the one-click login fails back to the login form, which is shown once, not stacked. */
    @Test
    public void oneClickWithoutAPhoneKeepsOneLoginForm() {
        loginScreen();
        host.tap("auth_login");
        host.waitFor(500);
        assertNotNull(host.show(), host.find("login"));
        // With n = 1, find looks for a second shown view named login across all windows, and there
        // must be none.
        assertNull(host.show(), host.find("login", 1));
    }

    /** Logout, then one-click login on the login screen, twice: each time one main screen. */
    @Test
    public void oneClickLoginFromTheLoginScreenAfterLogout() {
        AppHost.register("13600040004", "pw4");
        host = AppHost.launchLoggedIn("13600040004", "pw4");
        // Set only after the stored-account launch, so only the later logins from the login screen
        // can use it.
        System.setProperty("umverify.phone", "13600040004");
        for (int i = 0; i < 2; i++) {
            // Posting the logout event sends the app back to the login screen; looping twice
            // catches main screens that pile up.
            LiveEventBus.get(LiveEvent.Companion.getLOGINOUT_ACTION(), LiveEvent.class).post(new LiveEvent());
            assertTrue(host.show(), host.waitUntil(() -> host.current() instanceof LoginSignupActivity));
            host.tap("auth_login");
            assertTrue(host.show(), host.waitUntil(() -> host.current() instanceof MainActivity));
        }
        assertAlone(MainActivity.class);
    }

    @Test
    public void passwordLoginRegistersThenOpensMain() {
        loginScreen();
        passwordLogin("13600040005", "pw5");
        assertAlone(MainActivity.class);
        assertEquals("phone=13600040005", AppHost.SERVER.lastQuery("user/regist"));   // the password went in the body
        assertEquals("phone=13600040005&rememberMe=false", AppHost.SERVER.lastQuery("user/login_new"));
        // The new account must exist on the server, so registering it again answers code 4.
        assertTrue(AppHost.register("13600040005", "x").contains("\"code\":4"));
    }

    @Test
    public void passwordLoginOfARegisteredPhone() {
        AppHost.register("13600040006", "pw6");
        loginScreen();
        passwordLogin("13600040006", "bad");
        // Waits for the failed login's network answer before reading the toast.
        host.waitFor(1000);
        assertEquals("请求错误，请重试。", AppHost.lastToast());
        assertTrue(host.current() instanceof LoginSignupActivity);
        host.type("passcodeEditor", "pw6");
        host.tap("login");
        assertTrue(host.show(), host.waitUntil(() -> host.current() instanceof MainActivity));
    }

    /**
     * The checks run in this order: an empty phone, then an empty password, then a malformed
     * number (12345 is only checked once a password is present). After that, an unticked terms box
     * opens the agreement dialog.
     */
    @Test
    public void passwordLoginChecksItsInputInOrder() {
        loginScreen();
        host.tap("login");
        assertEquals("手机号不能为空", AppHost.lastToast());
        host.type("phoneEditor", "12345");
        host.tap("login");
        assertEquals("密码不能为空", AppHost.lastToast());
        host.type("passcodeEditor", "pw");
        host.tap("login");
        assertEquals("请输入正确的手机号", AppHost.lastToast());
        host.type("phoneEditor", "13600040007");
        host.tap("login");
        assertNotNull(host.show(), host.find("btn_agree"));
        host.tap("btn_agree");
        // Agreeing ticks the checkbox and lets the login go on to the main screen.
        assertTrue(((CheckBox) host.find("userTermCheckbox")).isChecked());
        assertTrue(host.show(), host.waitUntil(() -> host.current() instanceof MainActivity));
    }

    @Test
    public void refusingTheAgreementClosesTheLoginScreen() {
        loginScreen();
        host.type("phoneEditor", "13600040008");
        host.type("passcodeEditor", "pw");
        host.tap("login");
        host.tap("btn_refuse");
        assertEquals("不同意协议不能登录", AppHost.lastToast());
        assertNull(host.current());
        // Default true, so the assertion passes only if false was actually stored.
        assertFalse(MMKV.defaultMMKV().getBoolean("key_agreement_state", true));
    }

    @Test
    public void agreementLinksOpenWebActivity() {
        loginScreen();
        host.tap("userAgreemContent");
        assertTrue(host.show(), host.current() instanceof WebActivity);
        // Back returns from the web page to the login screen, so the second link can be tapped.
        host.back();
        host.tap("userPrivateContent");
        assertTrue(host.show(), host.current() instanceof WebActivity);
    }
}
