/*
 * Holds a country id and two paging values with value semantics; the three fields match the query
 * parameters of fetchOverseasScenics.
 */
package com.dorralin.streetview.main.overseas.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OverseasDataModel {
    public long countriesId;
    public int pageNum;
    public int pageSize;

    public OverseasDataModel(){
        // Passes 7, binary 111, so all three bits are set and the zero arguments are all replaced:
        // countriesId 0, pageNum 1, pageSize 10.
        this(0L, 0, 0, 7);
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public OverseasDataModel(long countriesId, int pageNum, int pageSize, int defaults) {
        this.countriesId = (defaults & 1) != 0 ? 0L : countriesId;
        this.pageNum = (defaults & 2) != 0 ? 1 : pageNum;
        this.pageSize = (defaults & 4) != 0 ? 10 : pageSize;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OverseasDataModel)) {
            return false;
        }
        OverseasDataModel model = (OverseasDataModel) o;
        if (countriesId != model.countriesId) {
            return false;
        }
        if (pageNum != model.pageNum) {
            return false;
        }
        return pageSize == model.pageSize;
    }

    @Override
    public int hashCode() {
        // Computes (31 * Long.hashCode(countriesId) + pageNum) * 31 + pageSize, where
        // Long.hashCode folds the high 32 bits into the low ones. The default instance hashes to
        // (0 + 1) * 31 + 10 = 41.
        int i = Long.hashCode(countriesId) * 31;
        int result = (Integer.hashCode(pageNum) + i) * 31;
        return Integer.hashCode(pageSize) + result;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("OverseasDataModel(countriesId=").append(countriesId).append(", pageNum=")
                .append(pageNum).append(", pageSize=").append(pageSize).append(')').toString();
    }
}
