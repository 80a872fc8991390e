/*
 * Forwards a view click to one of five static handlers, chosen by the integer code given at
 * construction, passing both the stored target and the clicked view.
 */
package com.dorralin.streetview;

import android.view.View;

import com.dorralin.streetview.activity.comment.view.CommentFragment;
import com.dorralin.streetview.activity.feedback.view.FeedBackActivity;
import com.dorralin.streetview.login.view.fragments.SignupFragment;
import com.dorralin.streetview.widget.ScrollSubtitleView;

public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to the handler's class only when a click arrives, so it must match the class for its
     * code or that click throws ClassCastException.
     */
    public final Object target;

    public ClickRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity.onGifClick((MainActivity) this.target, view);
                return;
            case 1:
                CommentFragment.onRechargeClick((CommentFragment) this.target, view);
                return;
            case 2:
                FeedBackActivity.onSubmitClick((FeedBackActivity) this.target, view);
                return;
            case 3:
                SignupFragment.onSignupClick((SignupFragment) this.target, view);
                return;
            // Every code other than 0 to 3 lands here and treats target as a ScrollSubtitleView.
            default:
                ScrollSubtitleView.handleClick((ScrollSubtitleView) this.target, view);
                return;
        }
    }
}
