/*
 * Fragment base that runs initView and then initData once, the first time the fragment is resumed
 * or unhidden while not hidden. Both onResume and onHiddenChanged go through judgeLazyInit, which
 * checks isLoaded and isHidden. onDestroyView clears isLoaded, so a fragment whose view is rebuilt
 * loads again.
 */
package com.dorralin.streetview.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.trello.rxlifecycle4.components.support.RxFragment;

@StabilityInferred(parameters = 0)
public abstract class BaseLaszyFragment extends RxFragment {
    // 标志位，标志已经初始化完成。
    private boolean isLoaded = false;
    public static final int $stable = 8;

    public final boolean isLoaded() {
        return isLoaded;
    }

    public final void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    public abstract void onInvisible();

    public void initView(Bundle savedInstanceState) {
    }

    public void initData() {
    }

    /**
     * initView receives null on this path, so subclasses cannot get saved instance state through
     * it.
     */
    private final void lazyLoad() {
        initView(null);
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        judgeLazyInit();
    }

    /**
     * isLoaded is set only after lazyLoad returns, so if initView or initData throws, the next
     * resume or unhide tries again.
     */
    private final void judgeLazyInit() {
        if (!this.isLoaded && !isHidden()) {
            lazyLoad();
            this.isLoaded = true;
        }
    }

    public void onResume() {
        super.onResume();
        judgeLazyInit();
    }


    public void onDestroyView() {
        super.onDestroyView();
        this.isLoaded = false;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
