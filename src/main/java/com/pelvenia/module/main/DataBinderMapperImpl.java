/*
 * Resolves layout resources and their root-view tags to binding objects for this module's layouts,
 * and answers two reverse lookups: from a tag string to a layout id, and from a variable id to its
 * name. A static SparseIntArray first turns a layout resource id into a small local number from 1
 * to 63. getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding class. InnerLayoutIdLookup runs the
 * other way, from those same tag strings back to layout ids, and InnerBrLookup names the two
 * variable ids this module knows. collectDependencies hands back mappers from other packages,
 * which cover layouts this class answers null for; all tables are filled once in static
 * initializers and nothing in this class writes to them afterwards.
 */
package com.pelvenia.module.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.databinding.ActivityAboutUsBindingImpl;
import com.pelvenia.module.main.databinding.ActivityAiBindingImpl;
import com.pelvenia.module.main.databinding.ActivityCityBindingImpl;
import com.pelvenia.module.main.databinding.ActivityContinuousRainfallBindingImpl;
import com.pelvenia.module.main.databinding.ActivityDisplayPictureBindingImpl;
import com.pelvenia.module.main.databinding.ActivityFeedbackBindingImpl;
import com.pelvenia.module.main.databinding.ActivityGuideBindingImpl;
import com.pelvenia.module.main.databinding.ActivityHomeBindingImpl;
import com.pelvenia.module.main.databinding.ActivityLifeIndexBindingImpl;
import com.pelvenia.module.main.databinding.ActivityLoginBindingImpl;
import com.pelvenia.module.main.databinding.ActivityMainNav2BindingImpl;
import com.pelvenia.module.main.databinding.ActivityMainNav3BindingImpl;
import com.pelvenia.module.main.databinding.ActivityMainNavBindingImpl;
import com.pelvenia.module.main.databinding.ActivityNoticeManageBindingImpl;
import com.pelvenia.module.main.databinding.ActivityPlayVideoBindingImpl;
import com.pelvenia.module.main.databinding.ActivityRegisterBindingImpl;
import com.pelvenia.module.main.databinding.ActivitySelectPictureBindingImpl;
import com.pelvenia.module.main.databinding.ActivityTestBindingImpl;
import com.pelvenia.module.main.databinding.ActivityUploadBindingImpl;
import com.pelvenia.module.main.databinding.ActivityUserInfoBindingImpl;
import com.pelvenia.module.main.databinding.ActivityVideoListBindingImpl;
import com.pelvenia.module.main.databinding.AdapterCityBindingImpl;
import com.pelvenia.module.main.databinding.AdapterCityHotBindingImpl;
import com.pelvenia.module.main.databinding.AdapterHomeAlarmBindingImpl;
import com.pelvenia.module.main.databinding.AdapterHomeMenuBindingImpl;
import com.pelvenia.module.main.databinding.AdapterLifeIndexActBindingImpl;
import com.pelvenia.module.main.databinding.AdapterLifeIndexBindingImpl;
import com.pelvenia.module.main.databinding.AdapterLifeIndexHorizontalBindingImpl;
import com.pelvenia.module.main.databinding.AdapterReserveCityBindingImpl;
import com.pelvenia.module.main.databinding.AdapterSelectPictureBindingImpl;
import com.pelvenia.module.main.databinding.AdapterServiceDecisionMenuBindingImpl;
import com.pelvenia.module.main.databinding.AdapterUploadPictureBindingImpl;
import com.pelvenia.module.main.databinding.AdapterVideoBindingImpl;
import com.pelvenia.module.main.databinding.DialogClearLoadingBindingImpl;
import com.pelvenia.module.main.databinding.DialogClearSuccessBindingImpl;
import com.pelvenia.module.main.databinding.DialogHomeAqiBindingImpl;
import com.pelvenia.module.main.databinding.DialogLifeIndexBindingImpl;
import com.pelvenia.module.main.databinding.FragmentAiBindingImpl;
import com.pelvenia.module.main.databinding.FragmentAlarmPagerBindingImpl;
import com.pelvenia.module.main.databinding.FragmentChaseBindingImpl;
import com.pelvenia.module.main.databinding.FragmentCustomSubBindingImpl;
import com.pelvenia.module.main.databinding.FragmentCustomizationBindingImpl;
import com.pelvenia.module.main.databinding.FragmentDiscoverBindingImpl;
import com.pelvenia.module.main.databinding.FragmentGuideBindingImpl;
import com.pelvenia.module.main.databinding.FragmentHomeBindingImpl;
import com.pelvenia.module.main.databinding.FragmentHomeOldVersionBindingImpl;
import com.pelvenia.module.main.databinding.FragmentMineBindingImpl;
import com.pelvenia.module.main.databinding.FragmentNoticePagerBindingImpl;
import com.pelvenia.module.main.databinding.FragmentServiceDecisionBindingImpl;
import com.pelvenia.module.main.databinding.FragmentTrafficBindingImpl;
import com.pelvenia.module.main.databinding.FragmentTravelBindingImpl;
import com.pelvenia.module.main.databinding.FragmentWarningBindingImpl;
import com.pelvenia.module.main.databinding.FragmentWeatherHotspotBindingImpl;
import com.pelvenia.module.main.databinding.FragmentWebviewBindingImpl;
import com.pelvenia.module.main.databinding.ItemBottomMenuDialogBindingImpl;
import com.pelvenia.module.main.databinding.ItemConsultationBindingImpl;
import com.pelvenia.module.main.databinding.ItemConsultationOldBindingImpl;
import com.pelvenia.module.main.databinding.ItemLocalImageBindingImpl;
import com.pelvenia.module.main.databinding.ItemMenuBindingImpl;
import com.pelvenia.module.main.databinding.ItemMonthLayoutBindingImpl;
import com.pelvenia.module.main.databinding.LayoutCityManageBindingImpl;
import com.pelvenia.module.main.databinding.LayoutDialogContentBindingImpl;
import com.pelvenia.module.main.databinding.VideoLayoutCoverBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout must appear consistently in five places: an import of its binding class, a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and an
 * entry in InnerLayoutIdLookup. If the put is missing, getDataBinder returns null for that layout.
 * If the case is missing, control falls out of the switch and also returns null. If the reverse
 * entry is missing, getLayoutId returns 0 for its tag. Adding or renaming a layout therefore means
 * touching all five together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder treats 0 as "not one of this module's layouts". A constant of 0 would make
   * its layout unreachable. Every constant must also be distinct, because the switch uses them as
   * case labels and duplicate labels do not compile.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYAI = 2;

  private static final int LAYOUT_ACTIVITYCITY = 3;

  private static final int LAYOUT_ACTIVITYCONTINUOUSRAINFALL = 4;

  private static final int LAYOUT_ACTIVITYDISPLAYPICTURE = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYGUIDE = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYLIFEINDEX = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  /**
   * The numbers follow the alphabetical order of the layout names, so activity_main_nav (11) comes
   * before main_nav2 (12) and main_nav3 (13). The values carry no meaning beyond being unique and
   * positive. Renumbering is harmless as long as the put calls and switch cases keep using the
   * constant names.
   */
  private static final int LAYOUT_ACTIVITYMAINNAV = 11;

  private static final int LAYOUT_ACTIVITYMAINNAV2 = 12;

  private static final int LAYOUT_ACTIVITYMAINNAV3 = 13;

  private static final int LAYOUT_ACTIVITYNOTICEMANAGE = 14;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 15;

  private static final int LAYOUT_ACTIVITYREGISTER = 16;

  private static final int LAYOUT_ACTIVITYSELECTPICTURE = 17;

  private static final int LAYOUT_ACTIVITYTEST = 18;

  private static final int LAYOUT_ACTIVITYUPLOAD = 19;

  private static final int LAYOUT_ACTIVITYUSERINFO = 20;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 21;

  private static final int LAYOUT_ADAPTERCITY = 22;

  private static final int LAYOUT_ADAPTERCITYHOT = 23;

  private static final int LAYOUT_ADAPTERHOMEALARM = 24;

  private static final int LAYOUT_ADAPTERHOMEMENU = 25;

  private static final int LAYOUT_ADAPTERLIFEINDEX = 26;

  private static final int LAYOUT_ADAPTERLIFEINDEXACT = 27;

  private static final int LAYOUT_ADAPTERLIFEINDEXHORIZONTAL = 28;

  private static final int LAYOUT_ADAPTERRESERVECITY = 29;

  private static final int LAYOUT_ADAPTERSELECTPICTURE = 30;

  private static final int LAYOUT_ADAPTERSERVICEDECISIONMENU = 31;

  private static final int LAYOUT_ADAPTERUPLOADPICTURE = 32;

  private static final int LAYOUT_ADAPTERVIDEO = 33;

  private static final int LAYOUT_DIALOGCLEARLOADING = 34;

  private static final int LAYOUT_DIALOGCLEARSUCCESS = 35;

  private static final int LAYOUT_DIALOGHOMEAQI = 36;

  private static final int LAYOUT_DIALOGLIFEINDEX = 37;

  /**
   * fragment_ai gets its own number (38), separate from activity_ai (2), even though both names
   * share a word. The binding class is chosen by layout resource id, so the two never collide.
   */
  private static final int LAYOUT_FRAGMENTAI = 38;

  private static final int LAYOUT_FRAGMENTALARMPAGER = 39;

  private static final int LAYOUT_FRAGMENTCHASE = 40;

  private static final int LAYOUT_FRAGMENTCUSTOMSUB = 41;

  private static final int LAYOUT_FRAGMENTCUSTOMIZATION = 42;

  private static final int LAYOUT_FRAGMENTDISCOVER = 43;

  private static final int LAYOUT_FRAGMENTGUIDE = 44;

  private static final int LAYOUT_FRAGMENTHOME = 45;

  private static final int LAYOUT_FRAGMENTHOMEOLDVERSION = 46;

  private static final int LAYOUT_FRAGMENTMINE = 47;

  private static final int LAYOUT_FRAGMENTNOTICEPAGER = 48;

  private static final int LAYOUT_FRAGMENTSERVICEDECISION = 49;

  private static final int LAYOUT_FRAGMENTTRAFFIC = 50;

  private static final int LAYOUT_FRAGMENTTRAVEL = 51;

  private static final int LAYOUT_FRAGMENTWARNING = 52;

  private static final int LAYOUT_FRAGMENTWEATHERHOTSPOT = 53;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 54;

  private static final int LAYOUT_ITEMBOTTOMMENUDIALOG = 55;

  private static final int LAYOUT_ITEMCONSULTATION = 56;

  private static final int LAYOUT_ITEMCONSULTATIONOLD = 57;

  private static final int LAYOUT_ITEMLOCALIMAGE = 58;

  private static final int LAYOUT_ITEMMENU = 59;

  private static final int LAYOUT_ITEMMONTHLAYOUT = 60;

  private static final int LAYOUT_LAYOUTCITYMANAGE = 61;

  private static final int LAYOUT_LAYOUTDIALOGCONTENT = 62;

  /**
   * 63 is both the highest local number and the number of layouts. Both lookup tables are created
   * with an initial capacity of 63. Those capacities are only starting sizes, so a 64th layout
   * would still work, with the tables growing as needed.
   */
  private static final int LAYOUT_VIDEOLAYOUTCOVER = 63;

  /**
   * Translates layout resource ids into the compact local constants the switch below uses. For any
   * id never put here, get returns 0, which is how layouts from other modules are told apart. An
   * initial capacity of 63 equals the number of puts, so the static block fills it without
   * reallocating.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // The block runs once, during class initialization, before any method of this class can read
    // the table. A layout that has a switch case but no put here is never reached: its lookup
    // yields 0 and getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai, LAYOUT_ACTIVITYAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city, LAYOUT_ACTIVITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_continuous_rainfall, LAYOUT_ACTIVITYCONTINUOUSRAINFALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_picture, LAYOUT_ACTIVITYDISPLAYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_index, LAYOUT_ACTIVITYLIFEINDEX);
    // Worked example: R.layout.activity_login is stored under key 10. A later getDataBinder call
    // with that layout id reads back 10 and lands on the LAYOUT_ACTIVITYLOGIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_nav, LAYOUT_ACTIVITYMAINNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_nav2, LAYOUT_ACTIVITYMAINNAV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_nav3, LAYOUT_ACTIVITYMAINNAV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_manage, LAYOUT_ACTIVITYNOTICEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_picture, LAYOUT_ACTIVITYSELECTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload, LAYOUT_ACTIVITYUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    // Adapter, dialog, fragment, item and other layouts from here on are registered exactly like
    // the activity layouts above. The mapper treats every kind the same way and resolves each
    // through the single-view path.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_city, LAYOUT_ADAPTERCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_city_hot, LAYOUT_ADAPTERCITYHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_alarm, LAYOUT_ADAPTERHOMEALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_menu, LAYOUT_ADAPTERHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_life_index, LAYOUT_ADAPTERLIFEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_life_index_act, LAYOUT_ADAPTERLIFEINDEXACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_life_index_horizontal, LAYOUT_ADAPTERLIFEINDEXHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_reserve_city, LAYOUT_ADAPTERRESERVECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_picture, LAYOUT_ADAPTERSELECTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_service_decision_menu, LAYOUT_ADAPTERSERVICEDECISIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_upload_picture, LAYOUT_ADAPTERUPLOADPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_video, LAYOUT_ADAPTERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clear_loading, LAYOUT_DIALOGCLEARLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clear_success, LAYOUT_DIALOGCLEARSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_aqi, LAYOUT_DIALOGHOMEAQI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_life_index, LAYOUT_DIALOGLIFEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai, LAYOUT_FRAGMENTAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm_pager, LAYOUT_FRAGMENTALARMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chase, LAYOUT_FRAGMENTCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_sub, LAYOUT_FRAGMENTCUSTOMSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customization, LAYOUT_FRAGMENTCUSTOMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_old_version, LAYOUT_FRAGMENTHOMEOLDVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_pager, LAYOUT_FRAGMENTNOTICEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_decision, LAYOUT_FRAGMENTSERVICEDECISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traffic, LAYOUT_FRAGMENTTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel, LAYOUT_FRAGMENTTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warning, LAYOUT_FRAGMENTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weather_hotspot, LAYOUT_FRAGMENTWEATHERHOTSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_menu_dialog, LAYOUT_ITEMBOTTOMMENUDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation, LAYOUT_ITEMCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_old, LAYOUT_ITEMCONSULTATIONOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_local_image, LAYOUT_ITEMLOCALIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_layout, LAYOUT_ITEMMONTHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_city_manage, LAYOUT_LAYOUTCITYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_content, LAYOUT_LAYOUTDIALOGCONTENT);
    // This is the 63rd and last put, matching the 63 constants above; the table holds one entry
    // per constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_layout_cover, LAYOUT_VIDEOLAYOUTCOVER);
  }

  /**
   * Builds the binding for a single-root layout. The layout id is mapped to a local number, the
   * root view's tag is checked against the one string that layout expects, and the matching
   * binding class is constructed with the given component and view. An unknown layout id returns
   * null without reading the view. A known layout with an untagged view throws RuntimeException,
   * and one with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.activity_login this yields 10. For a layout id from another module it yields 0,
    // the SparseIntArray default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // When the lookup yields 0, the view is never touched and the method goes straight to the null
    // return. Views from other modules' layouts are therefore never checked for tags here. A null
    // view would only fail inside this branch, when getTag is called on it.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for whichever case is selected. Every expected value is a
      // String of the form "layout/<layout name>_0".
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, with a different exception type from a wrong
      // tag. Callers that catch IllegalArgumentException will not catch this RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has one case per local constant. Each case either returns a new binding or
      // throws, so none falls through into the next. A local number with no case would skip the
      // switch and reach the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is the receiver of equals, so a tag that is not a String simply compares
          // false and reaches the throw, with no ClassCastException. For example, a view tagged
          // "layout/activity_ai_0" but passed with the activity_about_us layout id fails here.
          if ("layout/activity_about_us_0".equals(tag)) {
            // A new binding object is created on every call; nothing is cached. Calling this twice
            // for the same view gives two distinct instances.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message embeds the received tag through string concatenation, which calls its
          // toString. The tag is known to be non-null here, so the message always shows an actual
          // value.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAI: {
          if ("layout/activity_ai_0".equals(tag)) {
            return new ActivityAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITY: {
          if ("layout/activity_city_0".equals(tag)) {
            return new ActivityCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTINUOUSRAINFALL: {
          if ("layout/activity_continuous_rainfall_0".equals(tag)) {
            return new ActivityContinuousRainfallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_continuous_rainfall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPLAYPICTURE: {
          if ("layout/activity_display_picture_0".equals(tag)) {
            return new ActivityDisplayPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_display_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIFEINDEX: {
          if ("layout/activity_life_index_0".equals(tag)) {
            return new ActivityLifeIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_index is invalid. Received: " + tag);
        }
        // Worked example: layout id R.layout.activity_login maps to 10, and a view tagged
        // "layout/activity_login_0" yields an ActivityLoginBindingImpl. The same view tagged
        // "layout/activity_home_0" throws, even though that is a valid tag for another layout.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINNAV: {
          if ("layout/activity_main_nav_0".equals(tag)) {
            return new ActivityMainNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_nav is invalid. Received: " + tag);
        }
        // The main_nav tags differ only in the digit before "_0". Because matching is by exact
        // equality, "layout/activity_main_nav_0" is rejected in this case and the nav3 tag is
        // rejected in the next one.
        case  LAYOUT_ACTIVITYMAINNAV2: {
          if ("layout/activity_main_nav2_0".equals(tag)) {
            return new ActivityMainNav2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_nav2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINNAV3: {
          if ("layout/activity_main_nav3_0".equals(tag)) {
            return new ActivityMainNav3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_nav3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEMANAGE: {
          if ("layout/activity_notice_manage_0".equals(tag)) {
            return new ActivityNoticeManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPICTURE: {
          if ("layout/activity_select_picture_0".equals(tag)) {
            return new ActivitySelectPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOAD: {
          if ("layout/activity_upload_0".equals(tag)) {
            return new ActivityUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCITY: {
          if ("layout/adapter_city_0".equals(tag)) {
            return new AdapterCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCITYHOT: {
          if ("layout/adapter_city_hot_0".equals(tag)) {
            return new AdapterCityHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_city_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEALARM: {
          if ("layout/adapter_home_alarm_0".equals(tag)) {
            return new AdapterHomeAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHOMEMENU: {
          if ("layout/adapter_home_menu_0".equals(tag)) {
            return new AdapterHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLIFEINDEX: {
          if ("layout/adapter_life_index_0".equals(tag)) {
            return new AdapterLifeIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_life_index is invalid. Received: " + tag);
        }
        // adapter_life_index_act's tag begins with the same text as adapter_life_index's. The
        // comparison is exact equality, not a prefix test, so neither layout accepts the other's
        // tag.
        case  LAYOUT_ADAPTERLIFEINDEXACT: {
          if ("layout/adapter_life_index_act_0".equals(tag)) {
            return new AdapterLifeIndexActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_life_index_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLIFEINDEXHORIZONTAL: {
          if ("layout/adapter_life_index_horizontal_0".equals(tag)) {
            return new AdapterLifeIndexHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_life_index_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRESERVECITY: {
          if ("layout/adapter_reserve_city_0".equals(tag)) {
            return new AdapterReserveCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_reserve_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSELECTPICTURE: {
          if ("layout/adapter_select_picture_0".equals(tag)) {
            return new AdapterSelectPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_select_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSERVICEDECISIONMENU: {
          if ("layout/adapter_service_decision_menu_0".equals(tag)) {
            return new AdapterServiceDecisionMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_service_decision_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERUPLOADPICTURE: {
          if ("layout/adapter_upload_picture_0".equals(tag)) {
            return new AdapterUploadPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_upload_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVIDEO: {
          if ("layout/adapter_video_0".equals(tag)) {
            return new AdapterVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLEARLOADING: {
          if ("layout/dialog_clear_loading_0".equals(tag)) {
            return new DialogClearLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clear_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLEARSUCCESS: {
          if ("layout/dialog_clear_success_0".equals(tag)) {
            return new DialogClearSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clear_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEAQI: {
          if ("layout/dialog_home_aqi_0".equals(tag)) {
            return new DialogHomeAqiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_aqi is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIFEINDEX: {
          if ("layout/dialog_life_index_0".equals(tag)) {
            return new DialogLifeIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_life_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAI: {
          if ("layout/fragment_ai_0".equals(tag)) {
            return new FragmentAiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARMPAGER: {
          if ("layout/fragment_alarm_pager_0".equals(tag)) {
            return new FragmentAlarmPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alarm_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHASE: {
          if ("layout/fragment_chase_0".equals(tag)) {
            return new FragmentChaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMSUB: {
          if ("layout/fragment_custom_sub_0".equals(tag)) {
            return new FragmentCustomSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMIZATION: {
          if ("layout/fragment_customization_0".equals(tag)) {
            return new FragmentCustomizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // fragment_home_old_version and fragment_home are resolved independently. A view inflated
        // from one and passed with the other's layout id fails the tag check instead of being
        // bound to the wrong class.
        case  LAYOUT_FRAGMENTHOMEOLDVERSION: {
          if ("layout/fragment_home_old_version_0".equals(tag)) {
            return new FragmentHomeOldVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_old_version is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICEPAGER: {
          if ("layout/fragment_notice_pager_0".equals(tag)) {
            return new FragmentNoticePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEDECISION: {
          if ("layout/fragment_service_decision_0".equals(tag)) {
            return new FragmentServiceDecisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_decision is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAFFIC: {
          if ("layout/fragment_traffic_0".equals(tag)) {
            return new FragmentTrafficBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_traffic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVEL: {
          if ("layout/fragment_travel_0".equals(tag)) {
            return new FragmentTravelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWARNING: {
          if ("layout/fragment_warning_0".equals(tag)) {
            return new FragmentWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEATHERHOTSPOT: {
          if ("layout/fragment_weather_hotspot_0".equals(tag)) {
            return new FragmentWeatherHotspotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weather_hotspot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMMENUDIALOG: {
          if ("layout/item_bottom_menu_dialog_0".equals(tag)) {
            return new ItemBottomMenuDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_menu_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTATION: {
          if ("layout/item_consultation_0".equals(tag)) {
            return new ItemConsultationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consultation is invalid. Received: " + tag);
        }
        // The _old consultation item is a separate layout with its own tag and binding class. The
        // same exact-match rule keeps it apart from item_consultation.
        case  LAYOUT_ITEMCONSULTATIONOLD: {
          if ("layout/item_consultation_old_0".equals(tag)) {
            return new ItemConsultationOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consultation_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCALIMAGE: {
          if ("layout/item_local_image_0".equals(tag)) {
            return new ItemLocalImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONTHLAYOUT: {
          if ("layout/item_month_layout_0".equals(tag)) {
            return new ItemMonthLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_month_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCITYMANAGE: {
          if ("layout/layout_city_manage_0".equals(tag)) {
            return new LayoutCityManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_city_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGCONTENT: {
          if ("layout/layout_dialog_content_0".equals(tag)) {
            return new LayoutDialogContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_content is invalid. Received: " + tag);
        }
        // This is the last of the 63 cases. After it, every registered local number has a case, so
        // the switch's implicit default is reached only by a number missing one.
        case  LAYOUT_VIDEOLAYOUTCOVER: {
          if ("layout/video_layout_cover_0".equals(tag)) {
            return new VideoLayoutCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_layout_cover is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not bind the given layout. The single-view path reaches here
    // only when the lookup yields 0 or a local number has no case; every matched case returns or
    // throws first.
    return null;
  }

  /**
   * Multi-root overload that receives the inflated root views as an array. It returns null for a
   * null or empty array and for unknown layouts. For a known layout it first requires a tag on the
   * first view, then reaches a switch with no cases and returns null, so it never builds a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below can neither throw NullPointerException nor
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag still throws here, before the switch, even
        // though the switch would return null anyway.
        throw new RuntimeException("view must have a tag");
      }
      // No case labels are present, so every path through this switch reaches the null return
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: given a tag string, returns the layout resource id it belongs to.
   * The match is an exact HashMap lookup, so "layout/fragment_mine_0" returns
   * R.layout.fragment_mine, while "fragment_mine" or "layout/fragment_mine" returns 0. A null tag
   * also returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also avoids touching InnerLayoutIdLookup, so its static map is not
    // built for a call that could never match.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that holder class and builds its
    // 63-entry map. Java class initialization runs once and is serialized across threads, so
    // concurrent first calls see a fully built map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. Unboxing it directly would throw NullPointerException,
    // so the ternary converts it to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a variable id from this mapper's own table: 0 gives "_all", 1 gives
   * "viewModel", and any other id, negative ones included, gives null, SparseArray's default for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its two entries; later calls only read
    // them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the mappers of the packages this module depends on, each covering its own layouts and
   * variable ids. Every call builds a new list holding four new mapper instances, in the order
   * added; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four adds below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The data binding library's own base-adapters mapper comes first; the rest follow in the
    // order written.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pelvenia.common.DataBinderMapperImpl());
    // The fourth and last dependency. Adding another mapper means adding one more line here; the
    // capacity above is only a starting size.
    result.add(new com.pelvenia.lib.application.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in its own nested class, so the table is built only when
   * convertBrIdToString is first called, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 2 fits the two entries exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the data binding catch-all id, named "_all".
      sKeys.put(0, "_all");
      // Id 1, "viewModel", is the only named variable in this module's table.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Lazily built reverse table, read only by getLayoutId. Its keys are the exact tag strings that
   * the single-view getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps each tag string to its layout resource id, with one entry for each of the 63 layouts in
     * the forward table.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // The fully qualified R here is the same class as the plain R used in the outer static
      // block, since both are in package com.pelvenia.module.main.
      sKeys.put("layout/activity_about_us_0", com.pelvenia.module.main.R.layout.activity_about_us);
      // Each key must match the string literal in the corresponding switch case exactly. If the
      // two differ, getLayoutId returns 0 for the tag that getDataBinder accepts, and
      // getDataBinder throws for the tag that getLayoutId resolves.
      sKeys.put("layout/activity_ai_0", com.pelvenia.module.main.R.layout.activity_ai);
      sKeys.put("layout/activity_city_0", com.pelvenia.module.main.R.layout.activity_city);
      sKeys.put("layout/activity_continuous_rainfall_0", com.pelvenia.module.main.R.layout.activity_continuous_rainfall);
      sKeys.put("layout/activity_display_picture_0", com.pelvenia.module.main.R.layout.activity_display_picture);
      sKeys.put("layout/activity_feedback_0", com.pelvenia.module.main.R.layout.activity_feedback);
      sKeys.put("layout/activity_guide_0", com.pelvenia.module.main.R.layout.activity_guide);
      sKeys.put("layout/activity_home_0", com.pelvenia.module.main.R.layout.activity_home);
      sKeys.put("layout/activity_life_index_0", com.pelvenia.module.main.R.layout.activity_life_index);
      sKeys.put("layout/activity_login_0", com.pelvenia.module.main.R.layout.activity_login);
      // The three main_nav keys are distinct strings, so each one resolves to its own layout id
      // with no overlap.
      sKeys.put("layout/activity_main_nav_0", com.pelvenia.module.main.R.layout.activity_main_nav);
      sKeys.put("layout/activity_main_nav2_0", com.pelvenia.module.main.R.layout.activity_main_nav2);
      sKeys.put("layout/activity_main_nav3_0", com.pelvenia.module.main.R.layout.activity_main_nav3);
      sKeys.put("layout/activity_notice_manage_0", com.pelvenia.module.main.R.layout.activity_notice_manage);
      sKeys.put("layout/activity_play_video_0", com.pelvenia.module.main.R.layout.activity_play_video);
      sKeys.put("layout/activity_register_0", com.pelvenia.module.main.R.layout.activity_register);
      sKeys.put("layout/activity_select_picture_0", com.pelvenia.module.main.R.layout.activity_select_picture);
      sKeys.put("layout/activity_test_0", com.pelvenia.module.main.R.layout.activity_test);
      sKeys.put("layout/activity_upload_0", com.pelvenia.module.main.R.layout.activity_upload);
      sKeys.put("layout/activity_user_info_0", com.pelvenia.module.main.R.layout.activity_user_info);
      sKeys.put("layout/activity_video_list_0", com.pelvenia.module.main.R.layout.activity_video_list);
      sKeys.put("layout/adapter_city_0", com.pelvenia.module.main.R.layout.adapter_city);
      sKeys.put("layout/adapter_city_hot_0", com.pelvenia.module.main.R.layout.adapter_city_hot);
      sKeys.put("layout/adapter_home_alarm_0", com.pelvenia.module.main.R.layout.adapter_home_alarm);
      sKeys.put("layout/adapter_home_menu_0", com.pelvenia.module.main.R.layout.adapter_home_menu);
      sKeys.put("layout/adapter_life_index_0", com.pelvenia.module.main.R.layout.adapter_life_index);
      sKeys.put("layout/adapter_life_index_act_0", com.pelvenia.module.main.R.layout.adapter_life_index_act);
      sKeys.put("layout/adapter_life_index_horizontal_0", com.pelvenia.module.main.R.layout.adapter_life_index_horizontal);
      sKeys.put("layout/adapter_reserve_city_0", com.pelvenia.module.main.R.layout.adapter_reserve_city);
      sKeys.put("layout/adapter_select_picture_0", com.pelvenia.module.main.R.layout.adapter_select_picture);
      sKeys.put("layout/adapter_service_decision_menu_0", com.pelvenia.module.main.R.layout.adapter_service_decision_menu);
      sKeys.put("layout/adapter_upload_picture_0", com.pelvenia.module.main.R.layout.adapter_upload_picture);
      sKeys.put("layout/adapter_video_0", com.pelvenia.module.main.R.layout.adapter_video);
      sKeys.put("layout/dialog_clear_loading_0", com.pelvenia.module.main.R.layout.dialog_clear_loading);
      sKeys.put("layout/dialog_clear_success_0", com.pelvenia.module.main.R.layout.dialog_clear_success);
      sKeys.put("layout/dialog_home_aqi_0", com.pelvenia.module.main.R.layout.dialog_home_aqi);
      sKeys.put("layout/dialog_life_index_0", com.pelvenia.module.main.R.layout.dialog_life_index);
      sKeys.put("layout/fragment_ai_0", com.pelvenia.module.main.R.layout.fragment_ai);
      sKeys.put("layout/fragment_alarm_pager_0", com.pelvenia.module.main.R.layout.fragment_alarm_pager);
      sKeys.put("layout/fragment_chase_0", com.pelvenia.module.main.R.layout.fragment_chase);
      sKeys.put("layout/fragment_custom_sub_0", com.pelvenia.module.main.R.layout.fragment_custom_sub);
      sKeys.put("layout/fragment_customization_0", com.pelvenia.module.main.R.layout.fragment_customization);
      sKeys.put("layout/fragment_discover_0", com.pelvenia.module.main.R.layout.fragment_discover);
      sKeys.put("layout/fragment_guide_0", com.pelvenia.module.main.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", com.pelvenia.module.main.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_old_version_0", com.pelvenia.module.main.R.layout.fragment_home_old_version);
      // Worked example: getLayoutId("layout/fragment_mine_0") returns R.layout.fragment_mine.
      // Passing that id to getDataBinder maps it to local number 47, which expects the same tag,
      // so the two lookups round-trip.
      sKeys.put("layout/fragment_mine_0", com.pelvenia.module.main.R.layout.fragment_mine);
      sKeys.put("layout/fragment_notice_pager_0", com.pelvenia.module.main.R.layout.fragment_notice_pager);
      sKeys.put("layout/fragment_service_decision_0", com.pelvenia.module.main.R.layout.fragment_service_decision);
      sKeys.put("layout/fragment_traffic_0", com.pelvenia.module.main.R.layout.fragment_traffic);
      sKeys.put("layout/fragment_travel_0", com.pelvenia.module.main.R.layout.fragment_travel);
      sKeys.put("layout/fragment_warning_0", com.pelvenia.module.main.R.layout.fragment_warning);
      sKeys.put("layout/fragment_weather_hotspot_0", com.pelvenia.module.main.R.layout.fragment_weather_hotspot);
      sKeys.put("layout/fragment_webview_0", com.pelvenia.module.main.R.layout.fragment_webview);
      sKeys.put("layout/item_bottom_menu_dialog_0", com.pelvenia.module.main.R.layout.item_bottom_menu_dialog);
      sKeys.put("layout/item_consultation_0", com.pelvenia.module.main.R.layout.item_consultation);
      sKeys.put("layout/item_consultation_old_0", com.pelvenia.module.main.R.layout.item_consultation_old);
      sKeys.put("layout/item_local_image_0", com.pelvenia.module.main.R.layout.item_local_image);
      sKeys.put("layout/item_menu_0", com.pelvenia.module.main.R.layout.item_menu);
      sKeys.put("layout/item_month_layout_0", com.pelvenia.module.main.R.layout.item_month_layout);
      sKeys.put("layout/layout_city_manage_0", com.pelvenia.module.main.R.layout.layout_city_manage);
      sKeys.put("layout/layout_dialog_content_0", com.pelvenia.module.main.R.layout.layout_dialog_content);
      // Last of the 63 entries, mirroring the final put in the forward table and the final switch
      // case.
      sKeys.put("layout/video_layout_cover_0", com.pelvenia.module.main.R.layout.video_layout_cover);
    }
  }
}
