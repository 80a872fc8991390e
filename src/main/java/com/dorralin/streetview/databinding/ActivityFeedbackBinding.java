/*
 * Declares typed references to four views of R.layout.activity_feedback: a text input, a button, a
 * title bar and a text view. Also provides the static calls that inflate or bind that layout. The
 * three public overloads supply the default DataBindingComponent from DataBindingUtil and fall
 * through to the deprecated overloads. Those pass R.layout.activity_feedback to the library's
 * inflateInternal or bind. The subclass finds the views and passes them to the constructor.
 */
package com.dorralin.streetview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText edtFeedbackContent;
    @NonNull
    public final Button mFeedBackBtn;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvOne;
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edtFeedbackContent, Button mFeedBackBtn, TitleBar titleBar, TextView tvOne) {
        // Passes the root and the count of local observable fields to ViewDataBinding before
        // keeping the views the subclass found.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtFeedbackContent = edtFeedbackContent;
        this.mFeedBackBtn = mFeedBackBtn;
        this.titleBar = titleBar;
        this.tvOne = tvOne;
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set through DataBindingUtil and may be null; the
        // four-argument overload accepts null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root and attaches it only when attachToRoot is true, returning
        // the binding the library builds for the new views.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false the inflated tree comes back detached from any
        // parent.
        return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
    }
    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding class for R.layout.activity_feedback and the cast
        // assumes it is this type.
        return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
    }
}
