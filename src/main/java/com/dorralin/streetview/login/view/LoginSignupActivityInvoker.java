package com.dorralin.streetview.login.view;

import com.dorralin.streetview.databinding.ActivityLoginSignupBinding;
import com.dorralin.streetview.viewmodel.ViewModelFactory;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the view-model factory or the binding of the activity on demand, selected by index.
 */
public final class LoginSignupActivityInvoker implements Function0 {
    // Selects which value of the activity is supplied.
    public final int index;
    public final LoginSignupActivity activity;

    public LoginSignupActivityInvoker(LoginSignupActivity loginSignupActivity, int index) {
        this.index = index;
        this.activity = loginSignupActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new ViewModelFactory(this.activity, null);
            // Every index other than 0 returns the binding.
            default:
                return (ActivityLoginSignupBinding) this.activity.getBaseViewDataBinding();
        }
    }
}
