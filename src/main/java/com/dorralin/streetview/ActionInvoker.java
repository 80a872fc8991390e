/*
 * Wraps one object and an integer code as a zero-argument Kotlin function; each invoke call passes
 * the stored object to one static method picked by the code and returns that method's result.
 * Nothing is cached here, so repeated invoke calls run the chosen method again each time. The code
 * and object are fixed at construction, so a caller picks the behavior entirely by which pair it
 * builds.
 */
package com.dorralin.streetview;

import com.dorralin.streetview.activity.LinkUsActivity;
import com.dorralin.streetview.activity.WebActivity;
import com.dorralin.streetview.activity.collecte.view.CollecteActivity;
import com.dorralin.streetview.activity.comment.view.CommentFragment;
import com.dorralin.streetview.activity.domestic.presenter.DomesticPresenter;
import com.dorralin.streetview.activity.feedback.view.FeedBackReplayActivity;
import com.dorralin.streetview.activity.scenic.presenter.ProvinceScenicListPresenter;
import com.dorralin.streetview.activity.vrplay.ExpeVRPlayActivity;
import com.dorralin.streetview.base.BaseListActivity;
import com.dorralin.streetview.base.BaseMvpCenterDialogFragment;
import com.dorralin.streetview.base.BaseMvpFragment;
import com.dorralin.streetview.base.BaseMvpRefrehListFragment;
import com.dorralin.streetview.base.BaseRefrehListFragment;
import com.dorralin.streetview.dialog.BackOpenVipDialog;
import com.dorralin.streetview.dialog.CommonDialogFragment;
import com.dorralin.streetview.dialog.LoadMoreOpenVipDialog;
import com.dorralin.streetview.dialog.PrivateDialog;
import com.dorralin.streetview.dialog.RechargeBackTipsDialog;
import com.dorralin.streetview.dialog.ScenicByCityRecDialog;
import com.dorralin.streetview.dialog.TryoutDialog;
import com.dorralin.streetview.dialog.UserAgreementDialog;
import com.dorralin.streetview.login.presenter.SignupPresenter;
import com.dorralin.streetview.login.view.fragments.LoginFragment;
import com.dorralin.streetview.login.view.fragments.SignupFragment;

import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    /**
     * Selects the switch case in invoke; codes 0 to 24 each map to a specific class, and any other
     * value, including a negative one, makes invoke return target unchanged.
     */
    public final int kind;
    /**
     * Passed as the sole argument to the chosen static method after a cast to the class that case
     * expects; a mismatched type fails with ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object target;

    /**
     * Arguments come object first and code second; nothing here checks either value.
     */
    public ActionInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case casts target and forwards it; for example, code 17 with a PrivateDialog
        // instance calls PrivateDialog.createPrivateBinding on that dialog and returns its result.
        switch (kind) {
            case 0:
                return MainActivity.resolveMainBinding((MainActivity) this.target);
            case 1:
                return LinkUsActivity.resolveLinkUsBinding((LinkUsActivity) this.target);
            case 2:
                return WebActivity.extractWebBinding((WebActivity) this.target);
            case 3:
                return CollecteActivity.getViewModelFactory((CollecteActivity) this.target);
            case 4:
                return CommentFragment.createViewModelFactory((CommentFragment) this.target);
            case 5:
                return DomesticPresenter.retryHotScenicList((DomesticPresenter) this.target);
            case 6:
                return FeedBackReplayActivity.viewModelFactoryOf((FeedBackReplayActivity) this.target);
            case 7:
                return ProvinceScenicListPresenter.retryProvinceScenicList((ProvinceScenicListPresenter) this.target);
            case 8:
                return ExpeVRPlayActivity.bindingOf((ExpeVRPlayActivity) this.target);
            case 9:
                return BaseListActivity.bindContentView((BaseListActivity) this.target);
            case 10:
                return BaseMvpCenterDialogFragment.createPresenterFor((BaseMvpCenterDialogFragment) this.target);
            case 11:
                return BaseMvpFragment.createPresenterFor((BaseMvpFragment) this.target);
            case 12:
                return BaseMvpRefrehListFragment.createPresenterFor((BaseMvpRefrehListFragment) this.target);
            case 13:
                return BaseRefrehListFragment.resolveBaseViewDataBinding((BaseRefrehListFragment) this.target);
            case 14:
                return BackOpenVipDialog.resolveBinding((BackOpenVipDialog) this.target);
            case 15:
                return CommonDialogFragment.resolveBinding((CommonDialogFragment) this.target);
            case 16:
                return LoadMoreOpenVipDialog.findLoadMoreOpenVipBinding((LoadMoreOpenVipDialog) this.target);
            case 17:
                return PrivateDialog.createPrivateBinding((PrivateDialog) this.target);
            case 18:
                return RechargeBackTipsDialog.createRechargeBackTipsBinding((RechargeBackTipsDialog) this.target);
            case 19:
                return ScenicByCityRecDialog.bindingFrom((ScenicByCityRecDialog) this.target);
            case 20:
                return TryoutDialog.bindingFrom((TryoutDialog) this.target);
            case 21:
                return UserAgreementDialog.bindingFrom((UserAgreementDialog) this.target);
            case 22:
                return SignupPresenter.retrySignup((SignupPresenter) this.target);
            case 23:
                return LoginFragment.resolveLoginFragmentBinding((LoginFragment) this.target);
            case 24:
                return SignupFragment.resolveSignupFragmentBinding((SignupFragment) this.target);
            // Unknown codes fall back to returning the wrapped object itself, so an out-of-range
            // code never throws here.
            default:
                return this.target;
        }
    }
}
