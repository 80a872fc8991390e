/*
 * Defines the callback for a view that is handed a non-null UserRightVO to display, on top of
 * BaseIView.
 */
package com.dorralin.streetview.dialog.exp;

import com.app.library.baseRequest.BaseIView;
import com.dorralin.streetview.main.mine.model.UserRightVO;

import org.jetbrains.annotations.NotNull;

public interface UserRightView extends BaseIView {
    void showUserRight(@NotNull UserRightVO model);
}
