/*
 * Abstract data-binding class for the activity_auth_login layout: it keeps typed, non-null
 * references to thirteen views and offers static inflate and bind factories. The one- and
 * three-argument inflate methods and the one-argument bind pass DataBindingUtil's default
 * component to deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_auth_login and cast the result.
 * ActivityAuthLoginBindingImpl subclasses it, resolves the views and feeds them to the
 * constructor.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;

public abstract class ActivityAuthLoginBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView authLogin;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final AppCompatImageView imageLoginTop;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final AppCompatTextView login;
    @NonNull
    public final AppCompatEditText passcodeEditor;
    @NonNull
    public final AppCompatEditText phoneEditor;
    @NonNull
    public final TextView tvSmsCode;
    @NonNull
    public final TextView tvView;
    @NonNull
    public final AppCompatTextView userAgreemContent;
    @NonNull
    public final AppCompatTextView userPrivateContent;
    @NonNull
    public final CheckBox userTermCheckbox;

    /**
     * Views are assigned in parameter order. Four are AppCompatTextView and two are
     * AppCompatEditText, so swapped arguments of the same type still compile and silently point
     * fields such as phoneEditor and passcodeEditor at the wrong views. _localFieldCount is 0 when
     * ActivityAuthLoginBindingImpl calls it.
     */
    public ActivityAuthLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView authLogin2, FrameLayout fragmentContainer2, Guideline guideLine2, AppCompatImageView imageLoginTop2, ImageView imgLogo2, AppCompatTextView login2, AppCompatEditText passcodeEditor2, AppCompatEditText phoneEditor2, TextView tvSmsCode2, TextView tvView2, AppCompatTextView userAgreemContent2, AppCompatTextView userPrivateContent2, CheckBox userTermCheckbox2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authLogin = authLogin2;
        this.fragmentContainer = fragmentContainer2;
        this.guideLine = guideLine2;
        this.imageLoginTop = imageLoginTop2;
        this.imgLogo = imgLogo2;
        this.login = login2;
        this.passcodeEditor = passcodeEditor2;
        this.phoneEditor = phoneEditor2;
        this.tvSmsCode = tvSmsCode2;
        this.tvView = tvView2;
        this.userAgreemContent = userAgreemContent2;
        this.userPrivateContent = userPrivateContent2;
        this.userTermCheckbox = userTermCheckbox2;
    }

    @NonNull
    public static ActivityAuthLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAuthLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAuthLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAuthLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root view is created detached and gets no layout
        // params from a parent until it is added somewhere.
        return (ActivityAuthLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_login, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_auth_login instead of inflating a new one, using
     * the default component.
     */
    public static ActivityAuthLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAuthLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAuthLoginBinding) ViewDataBinding.bind(component, view, R.layout.activity_auth_login);
    }
}
