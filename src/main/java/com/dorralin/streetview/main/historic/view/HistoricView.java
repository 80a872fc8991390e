/*
 * Defines the callbacks for a historic-sites view: results arrive as a non-null
 * ProvinceScenicListVO, and showEmpty is a separate callback with no data.
 */
package com.dorralin.streetview.main.historic.view;

import com.app.library.baseRequest.BaseIView;
import com.dorralin.streetview.scenic.model.ProvinceScenicListVO;

import org.jetbrains.annotations.NotNull;

public interface HistoricView extends BaseIView {
    void showHistoric(@NotNull ProvinceScenicListVO model);

    void showEmpty();
}
