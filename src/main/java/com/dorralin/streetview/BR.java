/*
 * Data-binding property id table holding only _all, fixed at zero.
 */
package com.dorralin.streetview;

public class BR {
  public static final int _all = 0;
}
