/*
 * Zero-argument Kotlin function that, on each invoke, calls one of eleven static, argument-free
 * methods selected by the integer code and returns its result. It holds no target object, so the
 * called method alone decides what is produced.
 */
package com.dorralin.streetview;

import com.dorralin.streetview.activity.comment.presenter.CommentPresenter;
import com.dorralin.streetview.activity.comment.view.CommentFragment;
import com.dorralin.streetview.activity.mine.MineFragment;
import com.dorralin.streetview.activity.overseas.presenter.OverseasPresenter;
import com.dorralin.streetview.activity.recharge.view.RechargeVipActivity;
import com.dorralin.streetview.activity.scenic.presenter.ScenicListHomePresenter;
import com.dorralin.streetview.activity.video.presenter.VideoPresenter;
import com.dorralin.streetview.livedata.LiveDataCore;

import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

public final class ProviderFactory implements Function0 {
    /**
     * Codes 0 to 9 each have their own case; for example, 5 calls
     * RechargeVipActivity.createChargePackageAdapter, and any other value reaches the default.
     */
    public final int kind;

    public ProviderFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SplashActivity.getViewDelegateUnit();
            case 1:
                return CommentPresenter.unitResult();
            case 2:
                return CommentFragment.createCommentListAdapter();
            case 3:
                return MineFragment.createUserRightAdapter();
            case 4:
                return OverseasPresenter.unit();
            case 5:
                return RechargeVipActivity.createChargePackageAdapter();
            case 6:
                return RechargeVipActivity.createStreetRightAdapter();
            case 7:
                return ScenicListHomePresenter.retryScenicListHome();
            case 8:
                return VideoPresenter.unitResult();
            case 9:
                return LiveDataCore.createLiveDataMap();
            // The fallback calls CharDirectionality.a instead of throwing, so an unexpected code
            // still completes without an exception from this switch.
            default:
                return CharDirectionality.a();
        }
    }
}
