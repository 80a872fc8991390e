/*
 * Observes changes and forwards each new value, cast to LiveEvent, together with the stored target
 * to one static handler chosen by the integer code.
 */
package com.dorralin.streetview;

import androidx.lifecycle.Observer;

import com.dorralin.streetview.activity.comment.view.CommentFragment;
import com.dorralin.streetview.activity.scenic.view.ProvinceScenicListActivity;
import com.dorralin.streetview.login.view.LoginSignupActivity;

public final class LiveDataRouter implements Observer {
    public final int kind;
    public final Object target;

    public LiveDataRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Both casts run on every change: a value that is not a LiveEvent, or a target of the
        // wrong class, throws ClassCastException; codes other than 0 to 2 all go to
        // LoginSignupActivity.
        switch (kind) {
            case 0:
                MainActivity.onLoginOut((MainActivity) this.target, (LiveEvent) obj);
                return;
            case 1:
                CommentFragment.onRechargeEvent((CommentFragment) this.target, (LiveEvent) obj);
                return;
            case 2:
                ProvinceScenicListActivity.onLiveEvent((ProvinceScenicListActivity) this.target, (LiveEvent) obj);
                return;
            default:
                LoginSignupActivity.onLiveEvent((LoginSignupActivity) this.target, (LiveEvent) obj);
                return;
        }
    }
}
