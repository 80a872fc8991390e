/*
 * Holds page and range with value semantics; equals, hashCode and toString derive from both
 * fields.
 */
package com.dorralin.streetview.main.video.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoDataModel {
    /**
     * Starts at page 1 with range 20. No constructor takes values, so callers set the public
     * fields directly.
     */
    public int page = 1;
    public int range = 20;

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoDataModel)) {
            return false;
        }
        VideoDataModel model = (VideoDataModel) o;
        if (page != model.page) {
            return false;
        }
        return range == model.range;
    }

    @Override
    public int hashCode() {
        // Yields 31 * page + range, giving 51 for a fresh instance. This is the same formula as
        // DomesticDataModel, but the instanceof check in equals still keeps the two types apart.
        int i = Integer.hashCode(page) * 31;
        return Integer.hashCode(range) + i;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("VideoDataModel(page=").append(page).append(", range=").append(range)
                .append(')').toString();
    }
}
