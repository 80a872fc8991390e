/*
 * Holds a single untyped payload that may be null, exposed through a final getter and setter, as
 * an implementation of VO.
 */
package com.app.library.network.vo;

import org.jetbrains.annotations.Nullable;

public class GeneralVO implements VO {

    @Nullable
    private Object data;

    @Nullable
    public final Object getData() {
        return data;
    }

    public final void setData(@Nullable Object data) {
        this.data = data;
    }

}
