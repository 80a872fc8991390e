/*
 * Untyped value object whose only field holds any payload. getData() returns null until setData is
 * called, and callers must cast the result themselves.
 */
package com.dorralin.streetview.model.vo;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public class GeneralVO implements VO {
   public static final int $stable = 8;
   
   private Object data;
   
   public final Object getData() {
      return this.data;
   }
   
   public final void setData(Object data) {
      this.data = data;
   }
}
