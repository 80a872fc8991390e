/*
 * Runs onLazyInit and then lazyLoad once per view lifetime, the first time the fragment resumes or
 * its hidden state changes while it is not hidden. isLazyLoaded blocks repeat runs and is cleared
 * in onDestroyView, so a recreated view loads again.
 */
package com.app.library.baseFragment;

import android.content.Intent;
import android.os.Bundle;

import com.trello.rxlifecycle.components.support.RxFragment;

import org.jetbrains.annotations.Nullable;

public abstract class BaseLaszyFragment extends RxFragment {

    /**
     * 是否已懒加载
     */
    public boolean isLazyLoaded;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        tryLazyLoad();
    }

    public void onLazyInit(@Nullable Bundle bundle) {

    }

    public void lazyLoad() {

    }

    /**
     * The flag is set only after both hooks return, so if either throws, the next resume or hidden
     * change tries again.
     */
    public final void tryLazyLoad() {
        if (isLazyLoaded) return;

        if (isHidden()) return;

        onLazyInit(null);
        lazyLoad();
        isLazyLoaded = true;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        //页面重置
        isLazyLoaded = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
