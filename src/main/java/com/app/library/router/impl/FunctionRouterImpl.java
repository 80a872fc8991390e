/*
 * Abstract router base whose instance initializer creates the shared AppControllerImpl.instance
 * the first time any subclass is instantiated, and reuses it afterwards.
 */
package com.app.library.router.impl;

import com.app.library.router.IFunctionRouter;

/**
 * desc : {@link IFunctionRouter} 的接口实现类
 */
public abstract class FunctionRouterImpl implements IFunctionRouter {

    {
        if (AppControllerImpl.instance == null)
            AppControllerImpl.instance = new AppControllerImpl();
    }

}
