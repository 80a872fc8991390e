/*
 * Tells the androidx data binding runtime which generated binding class belongs to each of this
 * module's eleven layouts. getDataBinder turns a layout resource id into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected
 * "layout/<name>_0" string, and builds the matching BindingImpl. getLayoutId does the reverse,
 * from tag string to resource id, through InnerLayoutIdLookup. collectDependencies hands back the
 * mappers of two other modules, and convertBrIdToString names binding ids.
 */
package com.app.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.library.databinding.ActivityBaseListBindingImpl;
import com.app.library.databinding.ActivityBaseMainBindingImpl;
import com.app.library.databinding.ActivityBaseSlidingTabBindingImpl;
import com.app.library.databinding.ActivityBaseViewPagerBindingImpl;
import com.app.library.databinding.ActivityWebBindingImpl;
import com.app.library.databinding.CommonDialogFragmentBindingImpl;
import com.app.library.databinding.DialogCommonBindingImpl;
import com.app.library.databinding.DialogQequestLocationBindingImpl;
import com.app.library.databinding.DialogUserAgreementBindingImpl;
import com.app.library.databinding.FragmentBaseRefrehListBindingImpl;
import com.app.library.databinding.FragmentBaseSlidingTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means "not
   * one of this module's layouts"; the checks at getDataBinder rely on that.
   */
  private static final int LAYOUT_ACTIVITYBASELIST = 1;

  private static final int LAYOUT_ACTIVITYBASEMAIN = 2;

  private static final int LAYOUT_ACTIVITYBASESLIDINGTAB = 3;

  private static final int LAYOUT_ACTIVITYBASEVIEWPAGER = 4;

  private static final int LAYOUT_ACTIVITYWEB = 5;

  private static final int LAYOUT_COMMONDIALOGFRAGMENT = 6;

  private static final int LAYOUT_DIALOGCOMMON = 7;

  private static final int LAYOUT_DIALOGQEQUESTLOCATION = 8;

  private static final int LAYOUT_DIALOGUSERAGREEMENT = 9;

  private static final int LAYOUT_FRAGMENTBASEREFREHLIST = 10;

  private static final int LAYOUT_FRAGMENTBASESLIDINGTAB = 11;

  /**
   * Capacity 11 matches the eleven local constants, and the static block below fills it with one
   * entry per layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Adding a layout needs three matching changes: an entry here, a case in getDataBinder, and
    // its tag in InnerLayoutIdLookup, otherwise lookups in the two directions disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_list, LAYOUT_ACTIVITYBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_main, LAYOUT_ACTIVITYBASEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_sliding_tab, LAYOUT_ACTIVITYBASESLIDINGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_view_pager, LAYOUT_ACTIVITYBASEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_fragment, LAYOUT_COMMONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_qequest_location, LAYOUT_DIALOGQEQUESTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_agreement, LAYOUT_DIALOGUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_refreh_list, LAYOUT_FRAGMENTBASEREFREHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_sliding_tab, LAYOUT_FRAGMENTBASESLIDINGTAB);
  }

  /**
   * Example: R.layout.activity_web gives local id 5, the tag must equal "layout/activity_web_0",
   * and an ActivityWebBindingImpl is returned. A resource id not in the table gives 0 and the
   * method returns null instead of throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout variant cannot be identified, so a known layout with an untagged
      // root fails hard rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASELIST: {
          // The tag must match exactly; a known layout with any other tag is an
          // IllegalArgumentException, not a miss.
          if ("layout/activity_base_list_0".equals(tag)) {
            return new ActivityBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEMAIN: {
          if ("layout/activity_base_main_0".equals(tag)) {
            return new ActivityBaseMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASESLIDINGTAB: {
          if ("layout/activity_base_sliding_tab_0".equals(tag)) {
            return new ActivityBaseSlidingTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_sliding_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEVIEWPAGER: {
          if ("layout/activity_base_view_pager_0".equals(tag)) {
            return new ActivityBaseViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGFRAGMENT: {
          if ("layout/common_dialog_fragment_0".equals(tag)) {
            return new CommonDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQEQUESTLOCATION: {
          if ("layout/dialog_qequest_location_0".equals(tag)) {
            return new DialogQequestLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_qequest_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERAGREEMENT: {
          if ("layout/dialog_user_agreement_0".equals(tag)) {
            return new DialogUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEREFREHLIST: {
          if ("layout/fragment_base_refreh_list_0".equals(tag)) {
            return new FragmentBaseRefrehListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_refreh_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASESLIDINGTAB: {
          if ("layout/fragment_base_sliding_tab_0".equals(tag)) {
            return new FragmentBaseSlidingTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_sliding_tab is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Variant for layouts that inflate into several root views: a null or empty array gives null,
   * and the tag is read from the first view. The switch has no cases, so once the tag check passes
   * the result is null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Example: "layout/dialog_common_0" returns R.layout.dialog_common; a null tag or one not in the
   * map returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new two-element list on each call, holding the androidx base adapters mapper and the
   * com.chad library mapper, for layouts that belong to those modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding id to name table with its single entry.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag string; these keys must stay identical to
   * the strings compared in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_base_list_0", R.layout.activity_base_list);
      sKeys.put("layout/activity_base_main_0", R.layout.activity_base_main);
      sKeys.put("layout/activity_base_sliding_tab_0", R.layout.activity_base_sliding_tab);
      sKeys.put("layout/activity_base_view_pager_0", R.layout.activity_base_view_pager);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/common_dialog_fragment_0", R.layout.common_dialog_fragment);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_qequest_location_0", R.layout.dialog_qequest_location);
      sKeys.put("layout/dialog_user_agreement_0", R.layout.dialog_user_agreement);
      sKeys.put("layout/fragment_base_refreh_list_0", R.layout.fragment_base_refreh_list);
      sKeys.put("layout/fragment_base_sliding_tab_0", R.layout.fragment_base_sliding_tab);
    }
  }
}
