/*
 * MVP fragment base that also implements ContextEventHelper. Each override forwards straight to
 * that interface's default method. As a result, lifecycle owner, context, posting and observing
 * behave exactly as ContextEventHelper defines them, and a subclass can still override any one of
 * them for itself.
 */
package com.dorralin.streetview.base;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorralin.streetview.livedata.ContextEventHelper;
import com.dorralin.streetview.request.BaseIView;
import com.dorralin.streetview.request.BasePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@StabilityInferred(parameters = 0)
public abstract class LiveDataMvpFragment<V extends BaseIView, P extends BasePresenter<V>> extends BaseMvpFragment<V, P> implements ContextEventHelper {
    public static final int $stable = 8;

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return ContextEventHelper.super.getLifecycleOwner();
    }

    @Override
    public <T> void post(MutableLiveData<T> mutalLiveData, T value) {
        // Adds nothing to ContextEventHelper's post; how and when the value reaches the
        // MutableLiveData is decided there.
        ContextEventHelper.super.post(mutalLiveData, value);
    }

    @Override
    public Context providerContext() {
        return ContextEventHelper.super.providerContext();
    }

    @Override
    public <T> void observer(LiveData<T> registerLiveData, Function1<? super T, Unit> action) {
        ContextEventHelper.super.observer(registerLiveData, action);
    }
}
