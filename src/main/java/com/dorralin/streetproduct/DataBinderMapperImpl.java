/*
 * Resolves layout resource ids and root-view tags to data binding classes for this module, which
 * has one bound layout, dialog_theme_tips. getDataBinder turns an R.layout id into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds
 * DialogThemeTipsBindingImpl. Unknown layouts get null. getLayoutId does the reverse lookup from
 * tag to layout id, and convertBrIdToString names BR ids. collectDependencies lists the mappers of
 * three other libraries.
 */
package com.dorralin.streetproduct;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetproduct.databinding.DialogThemeTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.StringConcat;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local constants must be positive, because getDataBinder treats 0 as "not this module's
   * layout".
   */
  private static final int LAYOUT_DIALOGTHEMETIPS = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorralin.streetproduct.R.layout.dialog_theme_tips, LAYOUT_DIALOGTHEMETIPS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mapper of each library that holds further bound layouts; the capacity 3 matches
    // the three entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.library.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id that is not in the lookup
    // yields 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGTHEMETIPS: {
          // The tag must match exactly; a view with any other tag throws instead of binding.
          if ("layout/dialog_theme_tips_0".equals(tag)) {
            return new DialogThemeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_theme_tips is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known layout the method only checks that a tag exists and then
      // returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, which is the only id that has a name
    // here.
    return InnerBrLookup.keys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // The null check avoids unboxing a missing entry; an unknown tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> keys = new HashMap<String, Integer>(1);

    static {
      keys.put("layout/dialog_theme_tips_0", com.dorralin.streetproduct.R.layout.dialog_theme_tips);
    }
  }

  public static class InnerBrLookup {
    static final SparseArray<String> keys = new SparseArray<String>(1);

    static {
      keys.put(0, "_all");
    }
  }
}
