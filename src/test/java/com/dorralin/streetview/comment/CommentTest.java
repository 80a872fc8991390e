/*
 * Drives the comments tab through AppHost with freshly registered users. openTab fetches the list
 * adapter and waits for four comments. One test shrinks the page size to check refresh and
 * load-more paging, then checks the recharge button's pay_source. The other test flips the stored
 * VIP flag and posts recharge events to see when the header is dropped.
 */
package com.dorralin.streetview.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorralin.streetview.LiveEvent;
import com.dorralin.streetview.activity.comment.model.vo.CommentVO;
import com.dorralin.streetview.activity.comment.view.CommentFragment;
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity;
import com.dorralin.streetview.host.AppHost;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The comments tab (网友热评): its pages, and the recharge header that only non-VIP users see. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    /** Taps the comments tab; returns its list's adapter once the first page is in. */
    @SuppressWarnings("unchecked")
    static BaseQuickAdapter<CommentVO, ?> openTab(AppHost host) {
        host.tap("网友热评");
        BaseQuickAdapter<CommentVO, ?> adapter = (BaseQuickAdapter<CommentVO, ?>) ((RecyclerView) host.find("recyclerView")).getAdapter();
        // Waiting for four items ensures the first load has finished before any test step runs.
        assertTrue(host.waitUntil(() -> adapter.getData().size() == 4));
        return adapter;
    }

    static void recharged() {
        // Posts a bare event on the recharge channel. The tests read the header count afterwards
        // to see its effect.
        LiveEventBus.get(LiveEvent.Companion.getRECHARGE_ACTION(), LiveEvent.class).post(new LiveEvent());
    }

    @Test
    public void nonVipPagesTheCommentsAndRechargesFromTheHeader() {
        AppHost.register("13600070011", "pw123456");
        AppHost host = AppHost.launchLoggedIn("13600070011", "pw123456");
        BaseQuickAdapter<CommentVO, ?> adapter = openTab(host);
        assertEquals("用户:138****0001", host.text("tv_user_name"));
        assertEquals("足不出户就能看遍名胜古迹，太方便了！", host.text("tv_comment"));

        CommentFragment fragment = null;
        // The fragment is found among the activity's fragments so that its page size can be
        // changed directly.
        for (Fragment f : ((FragmentActivity) host.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof CommentFragment) fragment = (CommentFragment) f;
        }
        // With two per page, the four comments fill exactly two pages.
        fragment.setPageSize(2);
        SmartRefreshLayout refresh = (SmartRefreshLayout) host.find("smartRefreshLayout");
        refresh.autoRefresh();
        assertTrue(host.waitUntil(() -> adapter.getData().size() == 2));   // page 1 replaces
        assertTrue(host.waitUntil(refresh::autoLoadMore));   // once the refresh has finished
        assertTrue(host.waitUntil(() -> adapter.getData().size() == 4));   // page 2 appends
        // Ids 1 and 3 at positions 0 and 2 show that page 2 follows page 1 in order.
        assertEquals(1L, adapter.getData().get(0).getId());
        assertEquals(3L, adapter.getData().get(2).getId());

        host.waitFor(1000);   // the footer settles
        // A second refresh must start and cut the list back to page 1's two items.
        assertTrue(refresh.autoRefresh());
        assertTrue(host.waitUntil(() -> adapter.getData().size() == 2));
        host.find("btn_recharge").performClick();
        // Robolectric's record of started activities provides the intent to check.
        Intent recharge = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RechargeVipActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("网友热评", recharge.getStringExtra("pay_source"));
    }

    @Test
    public void theHeaderGoesOnlyForAVip() {
        AppHost.register("13600070012", "pw123456");
        AppHost host = AppHost.launchLoggedIn("13600070012", "pw123456");
        BaseQuickAdapter<CommentVO, ?> adapter = openTab(host);
        // A non-VIP starts with one header layout.
        assertEquals(1, adapter.getHeaderLayoutCount());
        recharged();   // still not a VIP: the header stays
        host.waitFor(200);
        assertEquals(1, adapter.getHeaderLayoutCount());
        // Writing key_vip_user is what turns the next recharge event into removing the header.
        MMKV.defaultMMKV().putBoolean("key_vip_user", true).commit();   // as a paid recharge leaves it
        recharged();
        host.waitFor(200);
        assertEquals(0, adapter.getHeaderLayoutCount());

        // A user registered as a VIP never has the header, even before any event is posted.
        AppHost.registerVip("13600070013", "pw123456");
        AppHost vip = AppHost.launchLoggedIn("13600070013", "pw123456");
        assertEquals(0, openTab(vip).getHeaderLayoutCount());
    }
}
