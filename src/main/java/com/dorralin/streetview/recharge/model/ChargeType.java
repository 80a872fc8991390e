/*
 * Enum of three package charge types, each mapped to the string returned by getType; for example
 * TYPE_PACKAGE_YEARLY gives package_year.
 */
package com.dorralin.streetview.recharge.model;

import org.jetbrains.annotations.NotNull;

public enum ChargeType {
    TYPE_PACKAGE_SEASON("package_season"),
    TYPE_PACKAGE_YEARLY("package_year"),
    TYPE_PACKAGE_FOREVER("package_forever");

    @NotNull
    private final String type;

    ChargeType(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
