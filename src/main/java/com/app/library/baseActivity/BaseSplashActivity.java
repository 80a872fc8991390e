/*
 * Abstract BaseActivity subclass whose layout, init and title-click hooks do nothing, with 0
 * returned as the layout id, so subclasses supply all splash behavior.
 */
package com.app.library.baseActivity;

import android.view.View;

import com.dorralin.streetview.base.BaseActivity;

public abstract class BaseSplashActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onTitleClick(View view) {

    }

    @Override
    public void onRightClick(View view) {

    }
}
