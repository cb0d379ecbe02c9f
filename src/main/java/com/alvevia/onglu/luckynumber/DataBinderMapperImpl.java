/*
 * Maps Android layout resource IDs and view tags to binding objects for thirteen layouts: three
 * activities and ten fragments. getDataBinder first turns the resource ID into a small internal
 * number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string before building the matching binding. getLayoutId works the
 * other way, from a tag string back to the resource ID, through a map built on first use. The
 * constants, the static lookup table, the switch cases and the tag map must all list the same
 * layouts, so adding a layout means changing all four.
 */
package com.alvevia.onglu.luckynumber;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevia.onglu.luckynumber.databinding.ActivityMainBindingImpl;
import com.alvevia.onglu.luckynumber.databinding.ActivitySettingBindingImpl;
import com.alvevia.onglu.luckynumber.databinding.ActivitySplashBindingImpl;
import com.alvevia.onglu.luckynumber.databinding.FragBinaryBindingImpl;
import com.alvevia.onglu.luckynumber.databinding.FragColorBindingImpl;
import com.alvevia.onglu.luckynumber.databinding.FragCountryBindingImpl;
import com.alvevia.onglu.luckynumber.databinding.FragDateBindingImpl;
import com.alvevia.onglu.luckynumber.databinding.FragDecideBindingImpl;
import com.alvevia.onglu.luckynumber.databinding.FragDiceBindingImpl;
import com.alvevia.onglu.luckynumber.databinding.FragLoteryBindingImpl;
import com.alvevia.onglu.luckynumber.databinding.FragNameBindingImpl;
import com.alvevia.onglu.luckynumber.databinding.FragNumberBindingImpl;
import com.alvevia.onglu.luckynumber.databinding.FragPasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper. Each query returns null or 0 when the layout ID, tag or
 * BR ID is not one it knows.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder can treat 0 as "not in the table".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSETTING = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_FRAGBINARY = 4;

  private static final int LAYOUT_FRAGCOLOR = 5;

  private static final int LAYOUT_FRAGCOUNTRY = 6;

  private static final int LAYOUT_FRAGDATE = 7;

  private static final int LAYOUT_FRAGDECIDE = 8;

  private static final int LAYOUT_FRAGDICE = 9;

  private static final int LAYOUT_FRAGLOTERY = 10;

  private static final int LAYOUT_FRAGNAME = 11;

  private static final int LAYOUT_FRAGNUMBER = 12;

  private static final int LAYOUT_FRAGPASSWORD = 13;

  /**
   * Capacity 13 equals the number of entries put in below, so the array does not need to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Keys are R.layout resource IDs and values are the constants above. If two layouts shared a
    // constant, both would reach the same switch case and the same binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_binary, LAYOUT_FRAGBINARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_color, LAYOUT_FRAGCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_country, LAYOUT_FRAGCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_date, LAYOUT_FRAGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_decide, LAYOUT_FRAGDECIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_dice, LAYOUT_FRAGDICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_lotery, LAYOUT_FRAGLOTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_name, LAYOUT_FRAGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_number, LAYOUT_FRAGNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_password, LAYOUT_FRAGPASSWORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an ID for a layout not in the table gives 0, the test below fails, and the method
    // returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an untagged view with a foreign layout
      // ID returns null rather than throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must match exactly, including the _0 suffix. A view with a known layout ID but
          // any other tag throws instead of returning null.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGBINARY: {
          if ("layout/frag_binary_0".equals(tag)) {
            return new FragBinaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_binary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOLOR: {
          if ("layout/frag_color_0".equals(tag)) {
            return new FragColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_color is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOUNTRY: {
          if ("layout/frag_country_0".equals(tag)) {
            return new FragCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDATE: {
          if ("layout/frag_date_0".equals(tag)) {
            return new FragDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_date is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDECIDE: {
          if ("layout/frag_decide_0".equals(tag)) {
            return new FragDecideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_decide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGDICE: {
          if ("layout/frag_dice_0".equals(tag)) {
            return new FragDiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_dice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGLOTERY: {
          if ("layout/frag_lotery_0".equals(tag)) {
            return new FragLoteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_lotery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGNAME: {
          if ("layout/frag_name_0".equals(tag)) {
            return new FragNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGNUMBER: {
          if ("layout/frag_number_0".equals(tag)) {
            return new FragNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPASSWORD: {
          if ("layout/frag_password_0".equals(tag)) {
            return new FragPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_password is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs missing from the table, because every case in the switch either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes this overload returns null, even for
      // a layout in the table.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    // This line first loads InnerLayoutIdLookup and fills its map. The null check below guards the
    // unboxing, because an unknown tag gets null from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 ("_all") is stored, so SparseArray.get returns null for any other ID.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper from the androidx data binding library as the only
    // dependency. Each call builds a new list and a new mapper instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first reads it, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Matches BR._all, the one constant BR declares.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Kept in a nested class so the tag map is filled on first use by getLayoutId, not when the
   * outer class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each key must equal the tag string tested in the matching getDataBinder case. Otherwise a
      // tag found here could still fail that check.
      sKeys.put("layout/activity_main_0", com.alvevia.onglu.luckynumber.R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", com.alvevia.onglu.luckynumber.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.alvevia.onglu.luckynumber.R.layout.activity_splash);
      sKeys.put("layout/frag_binary_0", com.alvevia.onglu.luckynumber.R.layout.frag_binary);
      sKeys.put("layout/frag_color_0", com.alvevia.onglu.luckynumber.R.layout.frag_color);
      sKeys.put("layout/frag_country_0", com.alvevia.onglu.luckynumber.R.layout.frag_country);
      sKeys.put("layout/frag_date_0", com.alvevia.onglu.luckynumber.R.layout.frag_date);
      sKeys.put("layout/frag_decide_0", com.alvevia.onglu.luckynumber.R.layout.frag_decide);
      sKeys.put("layout/frag_dice_0", com.alvevia.onglu.luckynumber.R.layout.frag_dice);
      sKeys.put("layout/frag_lotery_0", com.alvevia.onglu.luckynumber.R.layout.frag_lotery);
      sKeys.put("layout/frag_name_0", com.alvevia.onglu.luckynumber.R.layout.frag_name);
      sKeys.put("layout/frag_number_0", com.alvevia.onglu.luckynumber.R.layout.frag_number);
      sKeys.put("layout/frag_password_0", com.alvevia.onglu.luckynumber.R.layout.frag_password);
    }
  }
}
