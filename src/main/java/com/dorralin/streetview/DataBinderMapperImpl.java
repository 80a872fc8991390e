/*
 * Turns Android layout resource ids into data-binding objects for this module's layouts, and
 * answers the reverse lookups the binding framework asks a mapper for. A binding request goes
 * through two steps: the resource id is first translated into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and a switch on that number then checks the root view's tag before
 * building the matching *BindingImpl. getLayoutId runs the other direction, from a tag string back
 * to a resource id, using InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and
 * collectDependencies hands out the mappers of two libraries. All tables are static, filled once
 * during class initialization and only read afterwards, so instances carry no state of their own.
 */
package com.dorralin.streetview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorralin.streetview.databinding.ActivityAuthLoginBindingImpl;
import com.dorralin.streetview.databinding.ActivityBaseListBindingImpl;
import com.dorralin.streetview.databinding.ActivityExpeVrPlayBindingImpl;
import com.dorralin.streetview.databinding.ActivityFeedbackBindingImpl;
import com.dorralin.streetview.databinding.ActivityHistoricBindingImpl;
import com.dorralin.streetview.databinding.ActivityLinkUsBindingImpl;
import com.dorralin.streetview.databinding.ActivityLoginSignupBindingImpl;
import com.dorralin.streetview.databinding.ActivityMainBindingImpl;
import com.dorralin.streetview.databinding.ActivitySceneryHomeBindingImpl;
import com.dorralin.streetview.databinding.ActivityScenicListBindingImpl;
import com.dorralin.streetview.databinding.ActivitySetBindingImpl;
import com.dorralin.streetview.databinding.ActivityVrPlayBindingImpl;
import com.dorralin.streetview.databinding.ActivityWebBindingImpl;
import com.dorralin.streetview.databinding.AdapterGoodSceneryBindingImpl;
import com.dorralin.streetview.databinding.AdapterHistoricBindingImpl;
import com.dorralin.streetview.databinding.AdapterScenicByCityRecBindingImpl;
import com.dorralin.streetview.databinding.AdapterSceniclistBindingImpl;
import com.dorralin.streetview.databinding.CommonDialogFragmentBindingImpl;
import com.dorralin.streetview.databinding.DialogBackOpenVipBindingImpl;
import com.dorralin.streetview.databinding.DialogExpFinishBindingImpl;
import com.dorralin.streetview.databinding.DialogLoadMoreOpenVipBindingImpl;
import com.dorralin.streetview.databinding.DialogOldUserBindingImpl;
import com.dorralin.streetview.databinding.DialogPrivateBindingImpl;
import com.dorralin.streetview.databinding.DialogRechargeBackTipsBindingImpl;
import com.dorralin.streetview.databinding.DialogRechargeVipBindingImpl;
import com.dorralin.streetview.databinding.DialogScenicByCityRecBindingImpl;
import com.dorralin.streetview.databinding.DialogTryoutBindingImpl;
import com.dorralin.streetview.databinding.DialogUserAgreementBindingImpl;
import com.dorralin.streetview.databinding.FragmentBaseRefrehListBindingImpl;
import com.dorralin.streetview.databinding.FragmentDomesticBindingImpl;
import com.dorralin.streetview.databinding.FragmentLoginBindingImpl;
import com.dorralin.streetview.databinding.FragmentMineBindingImpl;
import com.dorralin.streetview.databinding.FragmentOverseasBindingImpl;
import com.dorralin.streetview.databinding.FragmentSignupBindingImpl;
import com.dorralin.streetview.databinding.HeadviewCommentBindingImpl;
import com.dorralin.streetview.databinding.ItemDomesticProvinceBindingImpl;
import com.dorralin.streetview.databinding.ItemHotScenicBindingImpl;
import com.dorralin.streetview.databinding.ItemOverseasBindingImpl;
import com.dorralin.streetview.databinding.ItemSubtitleBindingImpl;
import com.dorralin.streetview.databinding.ItemTouristBindingImpl;
import com.dorralin.streetview.databinding.ItemUserCommentBindingImpl;
import com.dorralin.streetview.databinding.SceneryHomeHeadViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's 42 bound layouts. Adding or removing a layout means changing four
 * places together: a LAYOUT_ constant, its put into INTERNAL_LAYOUT_ID_LOOKUP, its switch case in
 * getDataBinder, and its tag entry in InnerLayoutIdLookup.sKeys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 42 without gaps. They start at 1 because SparseIntArray.get
   * returns 0 for an absent key, and getDataBinder treats 0 as "not one of ours". A constant of 0
   * would make its layout look unregistered.
   */
  private static final int LAYOUT_ACTIVITYAUTHLOGIN = 1;

  private static final int LAYOUT_ACTIVITYBASELIST = 2;

  private static final int LAYOUT_ACTIVITYEXPEVRPLAY = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYHISTORIC = 5;

  private static final int LAYOUT_ACTIVITYLINKUS = 6;

  private static final int LAYOUT_ACTIVITYLOGINSIGNUP = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYSCENERYHOME = 9;

  private static final int LAYOUT_ACTIVITYSCENICLIST = 10;

  private static final int LAYOUT_ACTIVITYSET = 11;

  private static final int LAYOUT_ACTIVITYVRPLAY = 12;

  private static final int LAYOUT_ACTIVITYWEB = 13;

  private static final int LAYOUT_ADAPTERGOODSCENERY = 14;

  private static final int LAYOUT_ADAPTERHISTORIC = 15;

  private static final int LAYOUT_ADAPTERSCENICBYCITYREC = 16;

  private static final int LAYOUT_ADAPTERSCENICLIST = 17;

  private static final int LAYOUT_COMMONDIALOGFRAGMENT = 18;

  private static final int LAYOUT_DIALOGBACKOPENVIP = 19;

  private static final int LAYOUT_DIALOGEXPFINISH = 20;

  private static final int LAYOUT_DIALOGLOADMOREOPENVIP = 21;

  private static final int LAYOUT_DIALOGOLDUSER = 22;

  private static final int LAYOUT_DIALOGPRIVATE = 23;

  private static final int LAYOUT_DIALOGRECHARGEBACKTIPS = 24;

  private static final int LAYOUT_DIALOGRECHARGEVIP = 25;

  private static final int LAYOUT_DIALOGSCENICBYCITYREC = 26;

  private static final int LAYOUT_DIALOGTRYOUT = 27;

  private static final int LAYOUT_DIALOGUSERAGREEMENT = 28;

  private static final int LAYOUT_FRAGMENTBASEREFREHLIST = 29;

  private static final int LAYOUT_FRAGMENTDOMESTIC = 30;

  private static final int LAYOUT_FRAGMENTLOGIN = 31;

  private static final int LAYOUT_FRAGMENTMINE = 32;

  private static final int LAYOUT_FRAGMENTOVERSEAS = 33;

  private static final int LAYOUT_FRAGMENTSIGNUP = 34;

  private static final int LAYOUT_HEADVIEWCOMMENT = 35;

  private static final int LAYOUT_ITEMDOMESTICPROVINCE = 36;

  private static final int LAYOUT_ITEMHOTSCENIC = 37;

  private static final int LAYOUT_ITEMOVERSEAS = 38;

  private static final int LAYOUT_ITEMSUBTITLE = 39;

  private static final int LAYOUT_ITEMTOURIST = 40;

  private static final int LAYOUT_ITEMUSERCOMMENT = 41;

  /**
   * This is the highest local number. It equals the initial capacity given to both lookup tables,
   * so each holds exactly one entry per constant.
   */
  private static final int LAYOUT_SCENERYHOMEHEADVIEW = 42;

  /**
   * Keys are R.layout resource ids and values are the local LAYOUT_ constants. A SparseIntArray
   * keeps int keys without boxing them, and the capacity of 42 fits every entry without the array
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Fills the forward table once, when the class is loaded. Each resource id must appear only
    // once, because a second put for the same key would silently replace the first local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_login, LAYOUT_ACTIVITYAUTHLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_list, LAYOUT_ACTIVITYBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expe_vr_play, LAYOUT_ACTIVITYEXPEVRPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_historic, LAYOUT_ACTIVITYHISTORIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_us, LAYOUT_ACTIVITYLINKUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_signup, LAYOUT_ACTIVITYLOGINSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenery_home, LAYOUT_ACTIVITYSCENERYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scenic_list, LAYOUT_ACTIVITYSCENICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vr_play, LAYOUT_ACTIVITYVRPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_good_scenery, LAYOUT_ADAPTERGOODSCENERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_historic, LAYOUT_ADAPTERHISTORIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_scenic_by_city_rec, LAYOUT_ADAPTERSCENICBYCITYREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sceniclist, LAYOUT_ADAPTERSCENICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_fragment, LAYOUT_COMMONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_back_open_vip, LAYOUT_DIALOGBACKOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exp_finish, LAYOUT_DIALOGEXPFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_load_more_open_vip, LAYOUT_DIALOGLOADMOREOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_old_user, LAYOUT_DIALOGOLDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private, LAYOUT_DIALOGPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_back_tips, LAYOUT_DIALOGRECHARGEBACKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_vip, LAYOUT_DIALOGRECHARGEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scenic_by_city_rec, LAYOUT_DIALOGSCENICBYCITYREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tryout, LAYOUT_DIALOGTRYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_agreement, LAYOUT_DIALOGUSERAGREEMENT);
    // The resource name is spelled fragment_base_refreh_list. The same spelling must be used in
    // the constant's case and in the tag string, or the lookups will not line up.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_refreh_list, LAYOUT_FRAGMENTBASEREFREHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_domestic, LAYOUT_FRAGMENTDOMESTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overseas, LAYOUT_FRAGMENTOVERSEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headview_comment, LAYOUT_HEADVIEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_domestic_province, LAYOUT_ITEMDOMESTICPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_scenic, LAYOUT_ITEMHOTSCENIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_overseas, LAYOUT_ITEMOVERSEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subtitle, LAYOUT_ITEMSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tourist, LAYOUT_ITEMTOURIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_comment, LAYOUT_ITEMUSERCOMMENT);
    // This put is the 42nd and last; the table now holds one entry for every LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scenery_home_head_view, LAYOUT_SCENERYHOMEHEADVIEW);
  }

  /**
   * Builds the binding for a single root view. The result is null when layoutId is not registered
   * here, a new binding object when the id and tag agree, and an exception when the tag is missing
   * or belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put into the table returns the default 0. For example, an id
    // from another library's layout gives 0, skips the whole block, and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be this module's, so an unrelated view
      // without a tag simply gets null instead of an exception.
      final Object tag = view.getTag();
      // Every registered layout needs a tag on its root view to be matched. An untagged root fails
      // here, before any case is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 42 has its own case, and each case either returns or throws. Control
      // only reaches the final return null when the id is unregistered. Trace:
      // R.layout.activity_main maps to 8, which selects the LAYOUT_ACTIVITYMAIN case; a tag of
      // "layout/activity_main_0" then yields a new ActivityMainBindingImpl(component, view).
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTHLOGIN: {
          // The comparison calls equals on the string literal. Because String.equals returns false
          // for any non-String object, a tag of another type falls through to the exception
          // instead of causing a ClassCastException.
          if("layout/activity_auth_login_0".equals(tag)) {
            return new ActivityAuthLoginBindingImpl(component, view);
          }
          // The tag does not match even though the id was recognised. For instance, the id of
          // activity_auth_login paired with a root tagged "layout/activity_set_0" throws here, and
          // the message includes the received tag so the mismatch can be seen.
          throw new IllegalArgumentException("The tag for activity_auth_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASELIST: {
          if("layout/activity_base_list_0".equals(tag)) {
            return new ActivityBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPEVRPLAY: {
          if("layout/activity_expe_vr_play_0".equals(tag)) {
            return new ActivityExpeVrPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_expe_vr_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORIC: {
          if("layout/activity_historic_0".equals(tag)) {
            return new ActivityHistoricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_historic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINKUS: {
          if("layout/activity_link_us_0".equals(tag)) {
            return new ActivityLinkUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSIGNUP: {
          if("layout/activity_login_signup_0".equals(tag)) {
            return new ActivityLoginSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENERYHOME: {
          if("layout/activity_scenery_home_0".equals(tag)) {
            return new ActivitySceneryHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenery_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCENICLIST: {
          if("layout/activity_scenic_list_0".equals(tag)) {
            return new ActivityScenicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scenic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVRPLAY: {
          if("layout/activity_vr_play_0".equals(tag)) {
            return new ActivityVrPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vr_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Adapter layouts follow the same rule as activities: the tag must be the layout name
        // wrapped as layout/<name>_0, and every case always passes both component and view to the
        // constructor.
        case  LAYOUT_ADAPTERGOODSCENERY: {
          if("layout/adapter_good_scenery_0".equals(tag)) {
            return new AdapterGoodSceneryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_good_scenery is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHISTORIC: {
          if("layout/adapter_historic_0".equals(tag)) {
            return new AdapterHistoricBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_historic is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSCENICBYCITYREC: {
          if("layout/adapter_scenic_by_city_rec_0".equals(tag)) {
            return new AdapterScenicByCityRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_scenic_by_city_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSCENICLIST: {
          if("layout/adapter_sceniclist_0".equals(tag)) {
            return new AdapterSceniclistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sceniclist is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGFRAGMENT: {
          if("layout/common_dialog_fragment_0".equals(tag)) {
            return new CommonDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_fragment is invalid. Received: " + tag);
        }
        // Dialog layouts from this point to dialog_user_agreement are checked in the same way. A
        // tag with a different suffix, such as _1 instead of _0, fails the equals test and throws.
        case  LAYOUT_DIALOGBACKOPENVIP: {
          if("layout/dialog_back_open_vip_0".equals(tag)) {
            return new DialogBackOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_back_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPFINISH: {
          if("layout/dialog_exp_finish_0".equals(tag)) {
            return new DialogExpFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exp_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADMOREOPENVIP: {
          if("layout/dialog_load_more_open_vip_0".equals(tag)) {
            return new DialogLoadMoreOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_load_more_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOLDUSER: {
          if("layout/dialog_old_user_0".equals(tag)) {
            return new DialogOldUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_old_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVATE: {
          if("layout/dialog_private_0".equals(tag)) {
            return new DialogPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_private is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGEBACKTIPS: {
          if("layout/dialog_recharge_back_tips_0".equals(tag)) {
            return new DialogRechargeBackTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_back_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGEVIP: {
          if("layout/dialog_recharge_vip_0".equals(tag)) {
            return new DialogRechargeVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCENICBYCITYREC: {
          if("layout/dialog_scenic_by_city_rec_0".equals(tag)) {
            return new DialogScenicByCityRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scenic_by_city_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRYOUT: {
          if("layout/dialog_tryout_0".equals(tag)) {
            return new DialogTryoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tryout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERAGREEMENT: {
          if("layout/dialog_user_agreement_0".equals(tag)) {
            return new DialogUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_agreement is invalid. Received: " + tag);
        }
        // The tag checked here uses the same refreh spelling that the resource name and the
        // InnerLayoutIdLookup key use.
        case  LAYOUT_FRAGMENTBASEREFREHLIST: {
          if("layout/fragment_base_refreh_list_0".equals(tag)) {
            return new FragmentBaseRefrehListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_refreh_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOMESTIC: {
          if("layout/fragment_domestic_0".equals(tag)) {
            return new FragmentDomesticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_domestic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOVERSEAS: {
          if("layout/fragment_overseas_0".equals(tag)) {
            return new FragmentOverseasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_overseas is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if("layout/fragment_signup_0".equals(tag)) {
            return new FragmentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADVIEWCOMMENT: {
          if("layout/headview_comment_0".equals(tag)) {
            return new HeadviewCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headview_comment is invalid. Received: " + tag);
        }
        // Item layouts follow the identical check-then-construct pattern; only the literal and the
        // binding class change from case to case.
        case  LAYOUT_ITEMDOMESTICPROVINCE: {
          if("layout/item_domestic_province_0".equals(tag)) {
            return new ItemDomesticProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_domestic_province is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTSCENIC: {
          if("layout/item_hot_scenic_0".equals(tag)) {
            return new ItemHotScenicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_scenic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOVERSEAS: {
          if("layout/item_overseas_0".equals(tag)) {
            return new ItemOverseasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_overseas is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBTITLE: {
          if("layout/item_subtitle_0".equals(tag)) {
            return new ItemSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOURIST: {
          if("layout/item_tourist_0".equals(tag)) {
            return new ItemTouristBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tourist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCOMMENT: {
          if("layout/item_user_comment_0".equals(tag)) {
            return new ItemUserCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_comment is invalid. Received: " + tag);
        }
        // This is the last case and matches local number 42, the highest value held in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_SCENERYHOMEHEADVIEW: {
          if("layout/scenery_home_head_view_0".equals(tag)) {
            return new SceneryHomeHeadViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenery_home_head_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for layouts this mapper does not know.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array returns null at once,
   * before any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same forward table as the single-view method, so an unregistered id again gives 0
    // and null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; any other elements of the array are never looked at.
      final Object tag = views[0].getTag();
      // As in the single-view method, a registered id whose first view has no tag throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a registered id whose first view has a tag, control leaves
      // the block and the method returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Translates a tag string into its R.layout resource id. A null tag, or a tag not in the table,
   * gives 0. For example, "layout/activity_web_0" gives R.layout.activity_web.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early because HashMap.get(null) would simply find no entry, and returning 0 directly
    // gives the same "unknown" result without a map lookup.
    if (tag == null) {
      return 0;
    }
    // The match is exact and case-sensitive on the whole string, so "layout/activity_web_1" or
    // "Layout/activity_web_0" both miss and give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, and the conditional stops that null from being auto-unboxed, which
    // would throw NullPointerException. Known tags unbox to the stored resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only id 0 is registered and maps to "_all". Any
   * other id, such as 5, gives null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the base-adapters package and of com.chad.library. Each call builds a
   * new list with new mapper instances, so callers may keep or change the list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The order of insertion is the order the list holds the mappers: base adapters first, then
    // com.chad.library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the reverse table for binding variable ids that convertBrIdToString reads. The private
   * constructor blocks instances, and sKeys is package-private so the outer class can reach it
   * directly.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, and its name "_all" is what convertBrIdToString(0) returns.
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-resource-id table that getLayoutId reads. Its keys are the same literals that
   * getDataBinder compares against the view tag. Because of that, a tag resolved here to an id,
   * and then passed back with a view carrying that tag, reaches the matching case and builds the
   * binding.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 42 is one slot per registered layout. HashMap resizes according to its load
     * factor, so this number does not limit how many entries the map can hold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key follows the form layout/<resource name>_0 and maps to the same R.layout id that
      // the forward table maps to a local constant. Here, "layout/activity_auth_login_0" maps to
      // R.layout.activity_auth_login, which the forward table turns into 1.
      sKeys.put("layout/activity_auth_login_0", R.layout.activity_auth_login);
      sKeys.put("layout/activity_base_list_0", R.layout.activity_base_list);
      sKeys.put("layout/activity_expe_vr_play_0", R.layout.activity_expe_vr_play);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_historic_0", R.layout.activity_historic);
      sKeys.put("layout/activity_link_us_0", R.layout.activity_link_us);
      sKeys.put("layout/activity_login_signup_0", R.layout.activity_login_signup);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_scenery_home_0", R.layout.activity_scenery_home);
      sKeys.put("layout/activity_scenic_list_0", R.layout.activity_scenic_list);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_vr_play_0", R.layout.activity_vr_play);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/adapter_good_scenery_0", R.layout.adapter_good_scenery);
      sKeys.put("layout/adapter_historic_0", R.layout.adapter_historic);
      sKeys.put("layout/adapter_scenic_by_city_rec_0", R.layout.adapter_scenic_by_city_rec);
      sKeys.put("layout/adapter_sceniclist_0", R.layout.adapter_sceniclist);
      sKeys.put("layout/common_dialog_fragment_0", R.layout.common_dialog_fragment);
      sKeys.put("layout/dialog_back_open_vip_0", R.layout.dialog_back_open_vip);
      sKeys.put("layout/dialog_exp_finish_0", R.layout.dialog_exp_finish);
      sKeys.put("layout/dialog_load_more_open_vip_0", R.layout.dialog_load_more_open_vip);
      sKeys.put("layout/dialog_old_user_0", R.layout.dialog_old_user);
      sKeys.put("layout/dialog_private_0", R.layout.dialog_private);
      sKeys.put("layout/dialog_recharge_back_tips_0", R.layout.dialog_recharge_back_tips);
      sKeys.put("layout/dialog_recharge_vip_0", R.layout.dialog_recharge_vip);
      sKeys.put("layout/dialog_scenic_by_city_rec_0", R.layout.dialog_scenic_by_city_rec);
      sKeys.put("layout/dialog_tryout_0", R.layout.dialog_tryout);
      sKeys.put("layout/dialog_user_agreement_0", R.layout.dialog_user_agreement);
      // The key keeps the refreh spelling of the resource, matching the literal checked in the
      // LAYOUT_FRAGMENTBASEREFREHLIST case.
      sKeys.put("layout/fragment_base_refreh_list_0", R.layout.fragment_base_refreh_list);
      sKeys.put("layout/fragment_domestic_0", R.layout.fragment_domestic);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_overseas_0", R.layout.fragment_overseas);
      sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/headview_comment_0", R.layout.headview_comment);
      sKeys.put("layout/item_domestic_province_0", R.layout.item_domestic_province);
      sKeys.put("layout/item_hot_scenic_0", R.layout.item_hot_scenic);
      sKeys.put("layout/item_overseas_0", R.layout.item_overseas);
      sKeys.put("layout/item_subtitle_0", R.layout.item_subtitle);
      sKeys.put("layout/item_tourist_0", R.layout.item_tourist);
      sKeys.put("layout/item_user_comment_0", R.layout.item_user_comment);
      // This is the last of the 42 keys, matching the final put into INTERNAL_LAYOUT_ID_LOOKUP and
      // the final switch case.
      sKeys.put("layout/scenery_home_head_view_0", R.layout.scenery_home_head_view);
    }

    /**
     * The private constructor blocks instances; the class only serves its static sKeys table.
     */
    private InnerLayoutIdLookup() {}
  }
}
