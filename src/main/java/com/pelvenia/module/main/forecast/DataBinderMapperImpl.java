/*
 * Turns a layout resource id and its root view into the binding object for this module's two
 * layouts, activity_welcome and dialog_policy. getDataBinder first turns the resource id into a
 * local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before
 * building the matching binding. getLayoutId goes the other way, from tag string to resource id,
 * and convertBrIdToString turns BR ids back into variable names. collectDependencies returns the
 * mappers of the other packages this module uses, which the data binding library consults for
 * layouts this class does not handle.
 */
package com.pelvenia.module.main.forecast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenia.module.main.forecast.databinding.ActivityWelcomeBindingImpl;
import com.pelvenia.module.main.forecast.databinding.DialogPolicyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 1;

  private static final int LAYOUT_DIALOGPOLICY = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvenia.module.main.forecast.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvenia.module.main.forecast.R.layout.dialog_policy, LAYOUT_DIALOGPOLICY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module gives 0 here, so the tag check and switch are
    // skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout variant, so it fails here before any
      // binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWELCOME: {
          // The tag must be exactly this string. A view carrying the dialog_policy tag under the
          // activity_welcome id ends in the IllegalArgumentException below.
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOLICY: {
          if ("layout/dialog_policy_0".equals(tag)) {
            return new DialogPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_policy is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once. Otherwise only the first view's tag is checked,
    // and even this module's layouts reach the final return null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The ternary stops a missing key's null Integer from being unboxed, which would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pelvenia.common.DataBinderMapperImpl());
    result.add(new com.pelvenia.lib.application.DataBinderMapperImpl());
    result.add(new com.pelvenia.module.main.DataBinderMapperImpl());
    result.add(new com.pelvenia.module.webview.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class is initialized on first use, so its table is built only when
   * convertBrIdToString is first called. Its entries mirror the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * The keys must match the tag strings checked in getDataBinder, or getLayoutId returns 0 for
   * views that getDataBinder would accept.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_welcome_0", com.pelvenia.module.main.forecast.R.layout.activity_welcome);
      sKeys.put("layout/dialog_policy_0", com.pelvenia.module.main.forecast.R.layout.dialog_policy);
    }
  }
}
