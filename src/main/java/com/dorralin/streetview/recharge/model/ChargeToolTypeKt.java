/*
 * Final class with no members, so it holds no state or behavior.
 */
package com.dorralin.streetview.recharge.model;

public final class ChargeToolTypeKt {
}
