/*
 * Defines the callbacks for account cancellation: results arrive as a non-null
 * AccountCancleResponseVO or UserRightVO, and showCancelDone is a callback that carries no data.
 */
package com.dorralin.streetview.main.mine.view;

import com.app.library.baseRequest.BaseIView;
import com.dorralin.streetview.main.mine.model.AccountCancleResponseVO;
import com.dorralin.streetview.main.mine.model.UserRightVO;

import org.jetbrains.annotations.NotNull;

public interface AccountCancleView extends BaseIView {
    void showAccountCancle(@NotNull AccountCancleResponseVO model);
    void showUserRight(@NotNull UserRightVO model);

    void showCancelDone();
}
