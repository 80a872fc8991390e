/*
 * Launches the app from its start under Robolectric and checks the agreement dialog. The dialog
 * shows on the splash, agreeing stores the state and leads to login, and refusing ends the splash.
 */
package com.dorralin.streetview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorralin.streetview.host.AppHost;
import com.dorralin.streetview.login.view.LoginSignupActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startShowsTheAgreementDialog() {
        AppHost host = AppHost.launch();
        assertTrue(host.current() instanceof SplashActivity);
        assertNotNull(host.find("btn_agree"));
        assertNotNull(host.find("btn_refuse"));
        assertFalse(host.text("tv_private_content").isEmpty());
    }

    @Test
    public void agreeStoresTheStateAndGoesOn() {
        AppHost host = AppHost.launch();
        host.tap("btn_agree");
        // The default is false, so this passes only once true has been stored.
        assertTrue(MMKV.defaultMMKV().getBoolean("key_agreement_state", false));
        // no stored account, no one-click phone on this machine: the login screen
        assertTrue(host.waitUntil(() -> host.current() instanceof LoginSignupActivity));
    }

    @Test
    public void refuseFinishesTheSplash() {
        AppHost host = AppHost.launch();
        host.tap("btn_refuse");
        // With a default of true, this passes only if false was actually stored.
        assertFalse(MMKV.defaultMMKV().getBoolean("key_agreement_state", true));
        // No current activity means the splash has finished.
        assertNull(host.current());
    }
}
