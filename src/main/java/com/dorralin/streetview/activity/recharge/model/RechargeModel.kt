/*
 * Holds the identifier of an order, which is zero when unset.
 */
package com.dorralin.streetview.activity.recharge.model

data class RechargeModel (
    var orderId: Long = 0L
)
