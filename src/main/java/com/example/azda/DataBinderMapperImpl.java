/*
 * Maps the app's data-binding layouts to their binding classes. getDataBinder turns an R.layout id
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag
 * against the tag that layout expects and builds the matching BindingImpl. getLayoutId goes the
 * other way, from a tag to an R.layout id. The BR-name and tag tables sit in nested holder
 * classes, and collectDependencies names one further mapper, the one from the base adapters
 * library.
 */
package com.example.azda;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.azda.databinding.ActivityBookingDetailBindingImpl;
import com.example.azda.databinding.ActivityChangePasswordBindingImpl;
import com.example.azda.databinding.ActivityEarnTotalBindingImpl;
import com.example.azda.databinding.ActivityMapDetailBindingImpl;
import com.example.azda.databinding.ActivityPhotoViewerDetailBindingImpl;
import com.example.azda.databinding.ActivityUpdatProfileBindingImpl;
import com.example.azda.databinding.FragmentProfileBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1 to 7 used by the switch. 0 is left free because SparseIntArray.get returns 0
   * for an unknown key.
   */
  private static final int LAYOUT_ACTIVITYBOOKINGDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYEARNTOTAL = 3;

  private static final int LAYOUT_ACTIVITYMAPDETAIL = 4;

  private static final int LAYOUT_ACTIVITYPHOTOVIEWERDETAIL = 5;

  private static final int LAYOUT_ACTIVITYUPDATPROFILE = 6;

  private static final int LAYOUT_FRAGMENTPROFILE = 7;

  /**
   * Keys are the app's R.layout ids, values the local numbers above; the capacity of 7 matches the
   * seven puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.azda.R.layout.activity_booking_detail, LAYOUT_ACTIVITYBOOKINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.azda.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.azda.R.layout.activity_earn_total, LAYOUT_ACTIVITYEARNTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.azda.R.layout.activity_map_detail, LAYOUT_ACTIVITYMAPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.azda.R.layout.activity_photo_viewer_detail, LAYOUT_ACTIVITYPHOTOVIEWERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.azda.R.layout.activity_updat_profile, LAYOUT_ACTIVITYUPDATPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.azda.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An id from another module, or a layout without bindings, yields 0 here and falls through to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout is matched by its root's tag, e.g. "layout/fragment_profile_0". An untagged
      // root of a known layout throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag ending in _0 and throws IllegalArgumentException for
      // any other tag, so once a known id gets here it never yields null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKINGDETAIL: {
          if ("layout/activity_booking_detail_0".equals(tag)) {
            return new ActivityBookingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_booking_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEARNTOTAL: {
          if ("layout/activity_earn_total_0".equals(tag)) {
            return new ActivityEarnTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_earn_total is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPDETAIL: {
          if ("layout/activity_map_detail_0".equals(tag)) {
            return new ActivityMapDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOVIEWERDETAIL: {
          if ("layout/activity_photo_viewer_detail_0".equals(tag)) {
            return new ActivityPhotoViewerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_viewer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATPROFILE: {
          if ("layout/activity_updat_profile_0".equals(tag)) {
            return new ActivityUpdatProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_updat_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Variant for a layout whose root is several views. A null or empty array returns null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so past the tag check this returns null for every id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Inverse of InnerLayoutIdLookup: a null or unknown tag yields 0, e.g.
    // "layout/activity_map_detail_0" yields R.layout.activity_map_detail.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Turns a BR id into its name: 0 gives "_all", 1 gives "vm", and any other id gives null from
    // SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so Java initializes the table only when it is first used.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Keys are the same root-view tags that getDataBinder checks. Each key must equal that case's
   * literal, or getLayoutId and getDataBinder disagree about the layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_booking_detail_0", com.example.azda.R.layout.activity_booking_detail);
      sKeys.put("layout/activity_change_password_0", com.example.azda.R.layout.activity_change_password);
      sKeys.put("layout/activity_earn_total_0", com.example.azda.R.layout.activity_earn_total);
      sKeys.put("layout/activity_map_detail_0", com.example.azda.R.layout.activity_map_detail);
      sKeys.put("layout/activity_photo_viewer_detail_0", com.example.azda.R.layout.activity_photo_viewer_detail);
      sKeys.put("layout/activity_updat_profile_0", com.example.azda.R.layout.activity_updat_profile);
      sKeys.put("layout/fragment_profile_0", com.example.azda.R.layout.fragment_profile);
    }
  }
}
