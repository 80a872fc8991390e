/*
 * Defines the callbacks for the main view on top of BaseIView: non-null callbacks for version,
 * old-user dialog and user address results, and an error callback taking an ApiError.
 */
package com.dorralin.streetview.main.main.view;

import com.app.library.baseRequest.BaseIView;
import com.app.library.network.ApiError;
import com.app.library.version.VersionVO;
import com.dorralin.streetview.main.main.model.OldUserDialogVO;
import com.dorralin.streetview.main.main.model.UpUserAddressVO;

import org.jetbrains.annotations.NotNull;

public interface MainView extends BaseIView {
    void showError(@NotNull ApiError error);

    void showVersion(@NotNull VersionVO model);

    void showOldUserDialog(@NotNull OldUserDialogVO model);

    void showUserAddress(@NotNull UpUserAddressVO model);

}
