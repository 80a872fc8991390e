/*
 * Defines the callbacks for a group-play list. It extends the app's own request.BaseIView, unlike
 * the library BaseIView the other views use.
 */
package com.dorralin.streetview.main.groupplay.view;

import com.dorralin.streetview.request.BaseIView;
import com.dorralin.streetview.main.groupplay.model.GroupPlayItemVO;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public interface GroupPlayView extends BaseIView{
    /**
     * The list is nullable, so implementations must handle null as well as an empty list.
     */
    void showGroupPlays(@Nullable ArrayList<GroupPlayItemVO>  groupPlays);
    void showEmpty();

    final class DefaultImpls {}
}
