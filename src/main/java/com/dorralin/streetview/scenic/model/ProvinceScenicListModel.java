/*
 * Immutable paging query for a province's scenic list made of page, range and provinceId, with
 * value equality and hashing over all three fields. The mask constructor substitutes defaults for
 * chosen fields, and the no-argument constructor uses it to fill in every default.
 */
package com.dorralin.streetview.scenic.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProvinceScenicListModel {
    public final int page;

    public final int range;

    public final long provinceId;

    public ProvinceScenicListModel() {
        // Mask 7 sets all three bits, so the zeros passed are ignored and the result is page 1,
        // range 20, provinceId 0.
        this(0, 0, 0L, 7);
    }

    public ProvinceScenicListModel(int page, int range, long provinceId) {
        this.page = page;
        this.range = range;
        this.provinceId = provinceId;
    }

    // Bits of defaultMask select the defaults: 1 -> page 1, 2 -> range 20, 4 -> provinceId 0
    public ProvinceScenicListModel(int page, int range, long provinceId, int defaultMask) {
        // For example, mask 2 with arguments 3, 50 and 9 keeps page 3 and provinceId 9 but
        // replaces range with 20.
        this((defaultMask & 1) != 0?1:page, (defaultMask & 2) != 0?20:range, (defaultMask & 4) != 0?0L:provinceId);
    }

    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof ProvinceScenicListModel)) {
            return false;
        } else if(this.page != ((ProvinceScenicListModel)other).page) {
            return false;
        } else if(this.range != ((ProvinceScenicListModel)other).range) {
            return false;
        } else {
            return this.provinceId == ((ProvinceScenicListModel)other).provinceId;
        }
    }

    public int hashCode() {
        // Folds the three fields with the multiplier 31, so models equal on all three fields give
        // equal hashes.
        int result = Integer.hashCode(this.page);
        result = result * 31 + Integer.hashCode(this.range);
        return result * 31 + Long.hashCode(this.provinceId);
    }

    @NotNull
    public String toString() {
        return "ProvinceScenicListModel(page=" + this.page + ", range=" + this.range + ", provinceId=" + this.provinceId + ')';
    }
}
