package com.dorralin.streetview.domestic;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorralin.streetview.host.AppHost;

/** Steps the home tab tests share: a logged-in user on the loaded home tab, lists, started screens. */
final class Home {
    private Home() {
    }

    /** Logs in from the app's start and waits for the home lists (a non-VIP also gets the old-user offer: refused). */
    static AppHost login(String phone, boolean vip) {
        if (vip) AppHost.registerVip(phone, "pw6"); else AppHost.register(phone, "pw6");
        AppHost host = AppHost.launchLoggedIn(phone, "pw6");
        host.waitUntil(() -> count(host, "provinceList") > 0 && count(host, "hotScenicList") > 0
                && count(host, "recyclerView_historic") > 0 && (vip || host.find("tv_refuse") != null));
        if (!vip && host.find("tv_refuse") != null) host.tap("tv_refuse");
        return host;
    }

    static int count(AppHost host, String listId) {
        RecyclerView list = (RecyclerView) host.find(listId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The intent of the screen now on top, which must be of that class. */
    static Intent opened(AppHost host, Class<?> screen) {
        assertEquals(screen, host.current().getClass());
        return host.current().getIntent();
    }

    /** Leaves the screen on top (the recharge screen asks before it lets go on back). */
    static void leave(AppHost host) {
        host.current().finish();
        host.settle();
    }

    static void loadMore(AppHost host, String refreshId) {
        host.scrollToEnd(refreshId);
        host.waitFor(500);
    }
}
