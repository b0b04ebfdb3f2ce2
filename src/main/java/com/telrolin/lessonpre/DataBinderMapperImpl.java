/*
 * Turns a layout resource id and an inflated root view into the matching typed ViewDataBinding
 * object, and turns a root view tag string back into a layout resource id.
 * INTERNAL_LAYOUT_ID_LOOKUP first maps a resource id to a small local constant. getDataBinder
 * switches on that constant, checks the root view's tag and constructs the binding class for that
 * layout. getLayoutId does the reverse lookup through InnerLayoutIdLookup, and convertBrIdToString
 * reads InnerBrLookup. All four tables are static, filled once in static initializers and only
 * read afterwards, so adding a layout means touching the constant, both tables, the switch and the
 * imports together.
 */
package com.telrolin.lessonpre;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrolin.lessonpre.databinding.ActivityAgreementPolicyBindingImpl;
import com.telrolin.lessonpre.databinding.ActivityErrorBindingImpl;
import com.telrolin.lessonpre.databinding.ActivityForgetpswBindingImpl;
import com.telrolin.lessonpre.databinding.ActivityLoginBindingImpl;
import com.telrolin.lessonpre.databinding.ActivityMainBindingImpl;
import com.telrolin.lessonpre.databinding.ActivityRegisterBindingImpl;
import com.telrolin.lessonpre.databinding.ActivityRegisterSuccessBindingImpl;
import com.telrolin.lessonpre.databinding.ActivityResetSuccessBindingImpl;
import com.telrolin.lessonpre.databinding.ActivityResetpswBindingImpl;
import com.telrolin.lessonpre.databinding.ActivityWelcomeBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentAboutusBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentAddbookBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentAgreementBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentAreaBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentBookModulesBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentCityBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentDemoclassDetailBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentDemoclassListBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentDistrictBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentInfoBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentLinkBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentLogoutBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentLogoutsuccessBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentMainBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentMineBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentPolicyBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentPptBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentProvinceBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentResourceBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentResourceListBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentResourcePiclistBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentResourceVideoBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentResourceclassificationBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentResourcedetailBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentSchoolBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentSchoolstageBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentSettingBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentTelusBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentTextbooksBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentTextbooksCatalogBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentUpdatepswBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentUsernameBindingImpl;
import com.telrolin.lessonpre.databinding.FragmentVideoDirectoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override is a pure lookup over static tables; no instance state is kept, so any number of
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The 43 constants below number the layouts 1 to 43 in a fixed order, each used once. They start
   * at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "not
   * a layout of this mapper". A new constant must be unique and greater than zero, or it would
   * collide with another case or look unregistered.
   */
  private static final int LAYOUT_ACTIVITYAGREEMENTPOLICY = 1;

  private static final int LAYOUT_ACTIVITYERROR = 2;

  private static final int LAYOUT_ACTIVITYFORGETPSW = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYREGISTER = 6;

  private static final int LAYOUT_ACTIVITYREGISTERSUCCESS = 7;

  private static final int LAYOUT_ACTIVITYRESETSUCCESS = 8;

  private static final int LAYOUT_ACTIVITYRESETPSW = 9;

  private static final int LAYOUT_ACTIVITYWELCOME = 10;

  private static final int LAYOUT_FRAGMENTABOUTUS = 11;

  private static final int LAYOUT_FRAGMENTADDBOOK = 12;

  private static final int LAYOUT_FRAGMENTAGREEMENT = 13;

  private static final int LAYOUT_FRAGMENTAREA = 14;

  private static final int LAYOUT_FRAGMENTBOOKMODULES = 15;

  private static final int LAYOUT_FRAGMENTCITY = 16;

  private static final int LAYOUT_FRAGMENTDEMOCLASSDETAIL = 17;

  private static final int LAYOUT_FRAGMENTDEMOCLASSLIST = 18;

  private static final int LAYOUT_FRAGMENTDISTRICT = 19;

  private static final int LAYOUT_FRAGMENTINFO = 20;

  private static final int LAYOUT_FRAGMENTLINK = 21;

  private static final int LAYOUT_FRAGMENTLOGOUT = 22;

  private static final int LAYOUT_FRAGMENTLOGOUTSUCCESS = 23;

  private static final int LAYOUT_FRAGMENTMAIN = 24;

  private static final int LAYOUT_FRAGMENTMINE = 25;

  private static final int LAYOUT_FRAGMENTPOLICY = 26;

  private static final int LAYOUT_FRAGMENTPPT = 27;

  private static final int LAYOUT_FRAGMENTPROVINCE = 28;

  private static final int LAYOUT_FRAGMENTRESOURCE = 29;

  private static final int LAYOUT_FRAGMENTRESOURCELIST = 30;

  private static final int LAYOUT_FRAGMENTRESOURCEPICLIST = 31;

  private static final int LAYOUT_FRAGMENTRESOURCEVIDEO = 32;

  private static final int LAYOUT_FRAGMENTRESOURCECLASSIFICATION = 33;

  private static final int LAYOUT_FRAGMENTRESOURCEDETAIL = 34;

  private static final int LAYOUT_FRAGMENTSCHOOL = 35;

  private static final int LAYOUT_FRAGMENTSCHOOLSTAGE = 36;

  private static final int LAYOUT_FRAGMENTSETTING = 37;

  private static final int LAYOUT_FRAGMENTTELUS = 38;

  private static final int LAYOUT_FRAGMENTTEXTBOOKS = 39;

  private static final int LAYOUT_FRAGMENTTEXTBOOKSCATALOG = 40;

  private static final int LAYOUT_FRAGMENTUPDATEPSW = 41;

  private static final int LAYOUT_FRAGMENTUSERNAME = 42;

  private static final int LAYOUT_FRAGMENTVIDEODIRECTORY = 43;

  /**
   * Maps a layout resource id to its local constant. The 43 passed in is only the initial capacity
   * and matches the number of entries put below; adding entries beyond it still works because the
   * array grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Runs once when the class is initialized, before any method here can read the table. Every
    // put pairs a layout resource id with the constant of the same name. A layout left out here is
    // treated as unknown, and getDataBinder returns null for it, even if a case exists in the
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.activity_agreement_policy, LAYOUT_ACTIVITYAGREEMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.activity_forgetpsw, LAYOUT_ACTIVITYFORGETPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.activity_register_success, LAYOUT_ACTIVITYREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.activity_reset_success, LAYOUT_ACTIVITYRESETSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.activity_resetpsw, LAYOUT_ACTIVITYRESETPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_aboutus, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_addbook, LAYOUT_FRAGMENTADDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_agreement, LAYOUT_FRAGMENTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_area, LAYOUT_FRAGMENTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_book_modules, LAYOUT_FRAGMENTBOOKMODULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_city, LAYOUT_FRAGMENTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_democlass_detail, LAYOUT_FRAGMENTDEMOCLASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_democlass_list, LAYOUT_FRAGMENTDEMOCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_district, LAYOUT_FRAGMENTDISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_link, LAYOUT_FRAGMENTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_logoutsuccess, LAYOUT_FRAGMENTLOGOUTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_ppt, LAYOUT_FRAGMENTPPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_province, LAYOUT_FRAGMENTPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_resource, LAYOUT_FRAGMENTRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_resource_list, LAYOUT_FRAGMENTRESOURCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_resource_piclist, LAYOUT_FRAGMENTRESOURCEPICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_resource_video, LAYOUT_FRAGMENTRESOURCEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_resourceclassification, LAYOUT_FRAGMENTRESOURCECLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_resourcedetail, LAYOUT_FRAGMENTRESOURCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_school, LAYOUT_FRAGMENTSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_schoolstage, LAYOUT_FRAGMENTSCHOOLSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_telus, LAYOUT_FRAGMENTTELUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_textbooks, LAYOUT_FRAGMENTTEXTBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_textbooks_catalog, LAYOUT_FRAGMENTTEXTBOOKSCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_updatepsw, LAYOUT_FRAGMENTUPDATEPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_username, LAYOUT_FRAGMENTUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrolin.lessonpre.R.layout.fragment_video_directory, LAYOUT_FRAGMENTVIDEODIRECTORY);
  }

  /**
   * Builds the binding for a single-root layout. Resolution takes two steps, id to local constant
   * and then constant to a tag check. For example, R.layout.activity_login gives 4, the tag must
   * then equal "layout/activity_login_0", and a new ActivityLoginBindingImpl wrapping that view is
   * returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 when layoutId was never registered above, which is how ids that belong to other
    // mappers or to plain layouts are told apart from this mapper's own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unregistered id skips all checks and falls through to return null. In that case view is
    // never dereferenced, so even a null view gives null here instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours. A registered layout
      // whose root view has no tag fails at once with a RuntimeException rather than at a case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against one exact string, with the literal on the left. A tag
      // that is not a String, or a String with any other text, fails equals and reaches the throw
      // in that case. No case falls through, because each one either returns or throws.
      switch(localizedLayoutId) {
        // The pattern here repeats for every case. If the layout id says activity_agreement_policy
        // but the view carries, say, "layout/activity_error_0", the id and the view disagree, and
        // the mismatch is reported instead of building the wrong binding class.
        case  LAYOUT_ACTIVITYAGREEMENTPOLICY: {
          if ("layout/activity_agreement_policy_0".equals(tag)) {
            return new ActivityAgreementPolicyBindingImpl(component, view);
          }
          // The message includes the received tag, so the log shows which tag was actually on the
          // view.
          throw new IllegalArgumentException("The tag for activity_agreement_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERROR: {
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPSW: {
          if ("layout/activity_forgetpsw_0".equals(tag)) {
            return new ActivityForgetpswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgetpsw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSUCCESS: {
          if ("layout/activity_register_success_0".equals(tag)) {
            return new ActivityRegisterSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETSUCCESS: {
          if ("layout/activity_reset_success_0".equals(tag)) {
            return new ActivityResetSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPSW: {
          if ("layout/activity_resetpsw_0".equals(tag)) {
            return new ActivityResetpswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resetpsw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // The fragment layouts start here with constant 11. They use the same tag form, "layout/"
        // plus the layout name plus "_0", as the activity cases above.
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_aboutus_0".equals(tag)) {
            return new FragmentAboutusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aboutus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDBOOK: {
          if ("layout/fragment_addbook_0".equals(tag)) {
            return new FragmentAddbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_addbook is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAGREEMENT: {
          if ("layout/fragment_agreement_0".equals(tag)) {
            return new FragmentAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAREA: {
          if ("layout/fragment_area_0".equals(tag)) {
            return new FragmentAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_area is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMODULES: {
          if ("layout/fragment_book_modules_0".equals(tag)) {
            return new FragmentBookModulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_modules is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITY: {
          if ("layout/fragment_city_0".equals(tag)) {
            return new FragmentCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEMOCLASSDETAIL: {
          if ("layout/fragment_democlass_detail_0".equals(tag)) {
            return new FragmentDemoclassDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_democlass_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEMOCLASSLIST: {
          if ("layout/fragment_democlass_list_0".equals(tag)) {
            return new FragmentDemoclassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_democlass_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISTRICT: {
          if ("layout/fragment_district_0".equals(tag)) {
            return new FragmentDistrictBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_district is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINK: {
          if ("layout/fragment_link_0".equals(tag)) {
            return new FragmentLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUT: {
          if ("layout/fragment_logout_0".equals(tag)) {
            return new FragmentLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUTSUCCESS: {
          if ("layout/fragment_logoutsuccess_0".equals(tag)) {
            return new FragmentLogoutsuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logoutsuccess is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICY: {
          if ("layout/fragment_policy_0".equals(tag)) {
            return new FragmentPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPPT: {
          if ("layout/fragment_ppt_0".equals(tag)) {
            return new FragmentPptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ppt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROVINCE: {
          if ("layout/fragment_province_0".equals(tag)) {
            return new FragmentProvinceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_province is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESOURCE: {
          if ("layout/fragment_resource_0".equals(tag)) {
            return new FragmentResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resource is invalid. Received: " + tag);
        }
        // fragment_resource_list and fragment_resource are separate layouts with separate
        // constants (30 and 29) and separate tag strings, so the exact equals check keeps one from
        // matching the other.
        case  LAYOUT_FRAGMENTRESOURCELIST: {
          if ("layout/fragment_resource_list_0".equals(tag)) {
            return new FragmentResourceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resource_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESOURCEPICLIST: {
          if ("layout/fragment_resource_piclist_0".equals(tag)) {
            return new FragmentResourcePiclistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resource_piclist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESOURCEVIDEO: {
          if ("layout/fragment_resource_video_0".equals(tag)) {
            return new FragmentResourceVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resource_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESOURCECLASSIFICATION: {
          if ("layout/fragment_resourceclassification_0".equals(tag)) {
            return new FragmentResourceclassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resourceclassification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESOURCEDETAIL: {
          if ("layout/fragment_resourcedetail_0".equals(tag)) {
            return new FragmentResourcedetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resourcedetail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOL: {
          if ("layout/fragment_school_0".equals(tag)) {
            return new FragmentSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLSTAGE: {
          if ("layout/fragment_schoolstage_0".equals(tag)) {
            return new FragmentSchoolstageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schoolstage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTELUS: {
          if ("layout/fragment_telus_0".equals(tag)) {
            return new FragmentTelusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTBOOKS: {
          if ("layout/fragment_textbooks_0".equals(tag)) {
            return new FragmentTextbooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_textbooks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXTBOOKSCATALOG: {
          if ("layout/fragment_textbooks_catalog_0".equals(tag)) {
            return new FragmentTextbooksCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_textbooks_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPSW: {
          if ("layout/fragment_updatepsw_0".equals(tag)) {
            return new FragmentUpdatepswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_updatepsw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERNAME: {
          if ("layout/fragment_username_0".equals(tag)) {
            return new FragmentUsernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_username is invalid. Received: " + tag);
        }
        // This is the last constant, 43. A layout added after it needs constant 44, a put in the
        // static block, a case here and an entry in InnerLayoutIdLookup, or one of the two lookups
        // will miss it.
        case  LAYOUT_FRAGMENTVIDEODIRECTORY: {
          if ("layout/fragment_video_directory_0".equals(tag)) {
            return new FragmentVideoDirectoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_directory is invalid. Received: " + tag);
        }
      }
    }
    // The switch itself never reaches here for a registered id, since every case returns or
    // throws. Only unregistered ids (lookup result 0) end up returning null.
    return null;
  }

  /**
   * Variant for a layout inflated as several root views. A null or empty array returns null before
   * any lookup is done.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same id-to-constant table as the single-view method, so a layout is recognized by
    // the same rules here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. As in the single-view method, a registered layout
      // whose first view has no tag throws a RuntimeException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case for any layout, so a registered id that passes the tag check also
      // ends in the null below. For example, R.layout.fragment_main with a tagged first view
      // returns null from this method.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unregistered ids and, given the empty switch, for registered ones as well.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to a layout resource id. 0 stands for "unknown"
   * both for a null tag and for a tag not found in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched, so a null key never reaches
    // HashMap.get.
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here triggers its class initialization on the first call, so
    // the 43-entry map is built lazily rather than when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal straight into an int would throw
    // a NullPointerException for an unknown tag. Example: "layout/fragment_city_0" gives
    // R.layout.fragment_city, and "layout/fragment_city_1" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a small variable index to its name via InnerBrLookup. There is no null or range guard: an
   * index with no entry, such as 4 or -1, returns null because SparseArray.get returns null for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 0 gives "_all", 2 gives "viewmodel" and 3 gives "vm". The first call loads
    // InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers that should be consulted alongside this one, for layouts and ids
   * this class does not know. A new list with new mapper instances is built on every call; nothing
   * is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper comes from the androidx.databinding library's baseAdapters package and is added
    // first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the mapper from the com.chad.library package, added second. Removing either add
    // would drop that mapper from the returned list.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the index-to-name table. As a nested static class, it is initialized only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 3 are dense and each is put once. The initial capacity of 4 matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Each index must stay paired with its name exactly as listed, because convertBrIdToString
      // returns whatever string is stored under the index it is given.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "viewmodel");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId. The JVM finishes initializing
   * this class before any thread can read sKeys, and afterwards the map is only read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 43 is the initial capacity, matching the entries below. HashMap still resizes past its load
     * factor, so it affects only allocation and not results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key is the exact tag string that getDataBinder accepts for the same layout, so
      // getLayoutId(tag) and the switch agree. A key edited here but not in the matching case (or
      // the reverse) would make the two directions disagree for that layout.
      sKeys.put("layout/activity_agreement_policy_0", com.telrolin.lessonpre.R.layout.activity_agreement_policy);
      sKeys.put("layout/activity_error_0", com.telrolin.lessonpre.R.layout.activity_error);
      sKeys.put("layout/activity_forgetpsw_0", com.telrolin.lessonpre.R.layout.activity_forgetpsw);
      sKeys.put("layout/activity_login_0", com.telrolin.lessonpre.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.telrolin.lessonpre.R.layout.activity_main);
      sKeys.put("layout/activity_register_0", com.telrolin.lessonpre.R.layout.activity_register);
      sKeys.put("layout/activity_register_success_0", com.telrolin.lessonpre.R.layout.activity_register_success);
      sKeys.put("layout/activity_reset_success_0", com.telrolin.lessonpre.R.layout.activity_reset_success);
      sKeys.put("layout/activity_resetpsw_0", com.telrolin.lessonpre.R.layout.activity_resetpsw);
      sKeys.put("layout/activity_welcome_0", com.telrolin.lessonpre.R.layout.activity_welcome);
      sKeys.put("layout/fragment_aboutus_0", com.telrolin.lessonpre.R.layout.fragment_aboutus);
      sKeys.put("layout/fragment_addbook_0", com.telrolin.lessonpre.R.layout.fragment_addbook);
      sKeys.put("layout/fragment_agreement_0", com.telrolin.lessonpre.R.layout.fragment_agreement);
      sKeys.put("layout/fragment_area_0", com.telrolin.lessonpre.R.layout.fragment_area);
      sKeys.put("layout/fragment_book_modules_0", com.telrolin.lessonpre.R.layout.fragment_book_modules);
      sKeys.put("layout/fragment_city_0", com.telrolin.lessonpre.R.layout.fragment_city);
      sKeys.put("layout/fragment_democlass_detail_0", com.telrolin.lessonpre.R.layout.fragment_democlass_detail);
      sKeys.put("layout/fragment_democlass_list_0", com.telrolin.lessonpre.R.layout.fragment_democlass_list);
      sKeys.put("layout/fragment_district_0", com.telrolin.lessonpre.R.layout.fragment_district);
      sKeys.put("layout/fragment_info_0", com.telrolin.lessonpre.R.layout.fragment_info);
      sKeys.put("layout/fragment_link_0", com.telrolin.lessonpre.R.layout.fragment_link);
      sKeys.put("layout/fragment_logout_0", com.telrolin.lessonpre.R.layout.fragment_logout);
      sKeys.put("layout/fragment_logoutsuccess_0", com.telrolin.lessonpre.R.layout.fragment_logoutsuccess);
      sKeys.put("layout/fragment_main_0", com.telrolin.lessonpre.R.layout.fragment_main);
      sKeys.put("layout/fragment_mine_0", com.telrolin.lessonpre.R.layout.fragment_mine);
      sKeys.put("layout/fragment_policy_0", com.telrolin.lessonpre.R.layout.fragment_policy);
      sKeys.put("layout/fragment_ppt_0", com.telrolin.lessonpre.R.layout.fragment_ppt);
      sKeys.put("layout/fragment_province_0", com.telrolin.lessonpre.R.layout.fragment_province);
      sKeys.put("layout/fragment_resource_0", com.telrolin.lessonpre.R.layout.fragment_resource);
      sKeys.put("layout/fragment_resource_list_0", com.telrolin.lessonpre.R.layout.fragment_resource_list);
      sKeys.put("layout/fragment_resource_piclist_0", com.telrolin.lessonpre.R.layout.fragment_resource_piclist);
      sKeys.put("layout/fragment_resource_video_0", com.telrolin.lessonpre.R.layout.fragment_resource_video);
      sKeys.put("layout/fragment_resourceclassification_0", com.telrolin.lessonpre.R.layout.fragment_resourceclassification);
      sKeys.put("layout/fragment_resourcedetail_0", com.telrolin.lessonpre.R.layout.fragment_resourcedetail);
      sKeys.put("layout/fragment_school_0", com.telrolin.lessonpre.R.layout.fragment_school);
      sKeys.put("layout/fragment_schoolstage_0", com.telrolin.lessonpre.R.layout.fragment_schoolstage);
      sKeys.put("layout/fragment_setting_0", com.telrolin.lessonpre.R.layout.fragment_setting);
      sKeys.put("layout/fragment_telus_0", com.telrolin.lessonpre.R.layout.fragment_telus);
      sKeys.put("layout/fragment_textbooks_0", com.telrolin.lessonpre.R.layout.fragment_textbooks);
      sKeys.put("layout/fragment_textbooks_catalog_0", com.telrolin.lessonpre.R.layout.fragment_textbooks_catalog);
      sKeys.put("layout/fragment_updatepsw_0", com.telrolin.lessonpre.R.layout.fragment_updatepsw);
      sKeys.put("layout/fragment_username_0", com.telrolin.lessonpre.R.layout.fragment_username);
      sKeys.put("layout/fragment_video_directory_0", com.telrolin.lessonpre.R.layout.fragment_video_directory);
    }
  }
}
