/*
 * Mutable holder for one order ID, whose equality, hash and string form all depend on that ID
 * alone.
 */
package com.dorralin.streetview.recharge.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RechargeModel {
    public long orderId; // 订单ID

    /**
     * Two models are equal when their orderIds match, which agrees with hashCode; since orderId is
     * public and mutable, changing it alters both.
     */
    public boolean equals(@Nullable Object other) {
        return this == other ? true : other instanceof RechargeModel && this.orderId == ((RechargeModel)other).orderId;
    }

    public int hashCode() {
        return Long.hashCode(this.orderId);
    }

    @NotNull
    public String toString() {
        // Builds text such as RechargeModel(orderId=42), or RechargeModel(orderId=0) for a fresh
        // instance.
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("RechargeModel(orderId=").append(this.orderId).append(')');
        return localStringBuilder.toString();
    }

    public RechargeModel() {
        this.orderId = 0L;
    }
}
