/*
 * Holds paging values with value semantics: equals, hashCode and toString all derive from page and
 * range.
 */
package com.dorralin.streetview.main.domestic.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DomesticDataModel {
    public int page;
    public int range;

    public DomesticDataModel(){
        // Passes no default bits, so the arguments 1 and 20 are used as given.
        this(1, 20, 0);
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public DomesticDataModel(int page, int range, int defaults) {
        // For example, (5, 50, 2) keeps page 5 but replaces 50 with range 20.
        this.page = (defaults & 1) != 0 ? 1 : page;
        this.range = (defaults & 2) != 0 ? 20 : range;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DomesticDataModel)) {
            return false;
        }
        DomesticDataModel model = (DomesticDataModel) o;
        if (page != model.page) {
            return false;
        }
        return range == model.range;
    }

    @Override
    public int hashCode() {
        // Yields 31 * page + range, so page 1 and range 20 give 51. The fields are public and
        // mutable, so changing one while the instance sits in a hash-based collection leaves it in
        // the wrong bucket.
        int i = Integer.hashCode(page) * 31;
        return Integer.hashCode(range) + i;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("DomesticDataModel(page=").append(page).append(", range=").append(range)
                .append(')').toString();
    }
}
