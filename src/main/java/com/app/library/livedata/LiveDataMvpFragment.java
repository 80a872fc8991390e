/*
 * Abstract MVP fragment base, typed so presenter P works on view V, and also marked as a
 * ContextEventHelper.
 */
package com.app.library.livedata;

import com.app.library.baseRequest.BaseIView;
import com.app.library.baseRequest.BasePresenter;
import com.app.library.mvp.BaseMvpFragment;

public abstract class LiveDataMvpFragment<V extends BaseIView, P extends BasePresenter<V>> extends BaseMvpFragment<V, P> implements
        ContextEventHelper {

}
