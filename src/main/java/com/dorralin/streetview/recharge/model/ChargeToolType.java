/*
 * Enum that ties each constant to a fixed string, set in the constructor and read back through
 * getToolValue.
 */
package com.dorralin.streetview.recharge.model;

import org.jetbrains.annotations.NotNull;

public enum  ChargeToolType {
    /**
     * The lone semicolon closes an empty constant list so the field and constructor can follow.
     */
    ;
    @NotNull
    private final String toolValue;
    ChargeToolType(String toolValue) {
        this.toolValue = toolValue;
    }

    @NotNull
    public final String getToolValue() {
        return this.toolValue;
    }


}
