/*
 * Declares typed references to four views of R.layout.activity_login_signup: a fragment container,
 * a top image, a logo image and a text view. Also provides the static calls that inflate or bind
 * that layout. The public overloads add DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those pass R.layout.activity_login_signup to the library's inflateInternal
 * or bind. A subclass locates the views and hands them to the constructor.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;

public abstract class ActivityLoginSignupBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final AppCompatImageView imageLoginTop;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final TextView tvAuth;
    public ActivityLoginSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout fragmentContainer, AppCompatImageView imageLoginTop, ImageView imgLogo,
        TextView tvAuth) {
        // Passes the root and count of local observable fields to ViewDataBinding before keeping
        // the four views.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.imageLoginTop = imageLoginTop;
        this.imgLogo = imgLogo;
        this.tvAuth = tvAuth;
    }
    @NonNull
    public static ActivityLoginSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent, which may be null, to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginSignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_login_signup under root, attaching only when attachToRoot is
        // true, and returns the library-built binding.
        return ViewDataBinding.<ActivityLoginSignupBinding>inflateInternal(inflater, R.layout.activity_login_signup, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityLoginSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false the tree is returned detached.
        return ViewDataBinding.<ActivityLoginSignupBinding>inflateInternal(inflater, R.layout.activity_login_signup, null, false, component);
    }
    @Deprecated
    public static ActivityLoginSignupBinding bind(@NonNull View view, @Nullable Object component) {
        // The library maps R.layout.activity_login_signup to its binding class and the cast
        // assumes it is this type.
        return (ActivityLoginSignupBinding)bind(component, view, R.layout.activity_login_signup);
    }
}
