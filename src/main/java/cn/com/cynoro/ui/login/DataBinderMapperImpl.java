/*
 * Routes data binding requests for this module's seven layouts to their generated binding classes.
 * A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a constant from
 * 1 to 7. getDataBinder then checks the root view's tag before building the matching binding.
 * getLayoutId maps a tag string to a layout resource id through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. Layouts this mapper does not know yield null or 0,
 * leaving them to the mappers returned by collectDependencies.
 */
package cn.com.cynoro.ui.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.login.databinding.ActivityCaptchaInputBindingImpl;
import cn.com.cynoro.ui.login.databinding.ActivityCountrySelectBindingImpl;
import cn.com.cynoro.ui.login.databinding.ActivityLoginRegisterBindingImpl;
import cn.com.cynoro.ui.login.databinding.ActivityRegisterBindingImpl;
import cn.com.cynoro.ui.login.databinding.ActivityRegisterSetPasswrodBindingImpl;
import cn.com.cynoro.ui.login.databinding.LayoutEmptyBindingImpl;
import cn.com.cynoro.ui.login.databinding.LoginActivityLoginBindingImpl;

import core.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout constants start at 1 because SparseIntArray.get returns 0 for a missing key,
   * so 0 can only mean an unknown layout.
   */
  public static final int LAYOUT_ACTIVITYCAPTCHAINPUT = 1;

  public static final int LAYOUT_ACTIVITYCOUNTRYSELECT = 2;

  public static final int LAYOUT_ACTIVITYLOGINREGISTER = 3;

  public static final int LAYOUT_ACTIVITYREGISTER = 4;

  public static final int LAYOUT_ACTIVITYREGISTERSETPASSWORD = 5;

  public static final int LAYOUT_LAYOUTEMPTY = 6;

  public static final int LAYOUT_LOGINACTIVITYLOGIN = 7;

  /**
   * Keys are layout resource ids and values are the constants above. The capacity of 7 matches the
   * seven entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_captcha_input, LAYOUT_ACTIVITYCAPTCHAINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_select, LAYOUT_ACTIVITYCOUNTRYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_register, LAYOUT_ACTIVITYLOGINREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_set_passwrod, LAYOUT_ACTIVITYREGISTERSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, an id not put in the static block reads as 0, fails this check, and the method
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Bindings are chosen only after the view's tag is checked, so a missing tag on a known
      // layout is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode("", ""));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCAPTCHAINPUT: {
          // Each case accepts only the one tag string expected for its layout. Any other tag
          // throws IllegalArgumentException with the actual tag appended to the message.
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityCaptchaInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYSELECT: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityCountrySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYLOGINREGISTER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityLoginRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERSETPASSWORD: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new ActivityRegisterSetPasswrodBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          if (StringDecoder.decode("", "").equals(tag)) {
            return new LoginActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. After that check this overload returns null for
      // every layout, known or not.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode("", ""));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and tags absent from the map both yield 0, the value used for an unknown layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry; only id 0 is registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two dependency mappers are added, matching the initial capacity. The data binding runtime
    // consults them for layouts this class does not handle.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.cynoro.tool.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decode("", ""));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to layout resource ids for getLayoutId; seven entries are put, one per
     * layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put(StringDecoder.decode("", ""), R.layout.activity_captcha_input);
      sKeys.put(StringDecoder.decode("", ""), R.layout.activity_country_select);
      sKeys.put(StringDecoder.decode("", ""), R.layout.activity_login_register);
      sKeys.put(StringDecoder.decode("", ""), R.layout.activity_register);
      sKeys.put(StringDecoder.decode("", ""), R.layout.activity_register_set_passwrod);
      sKeys.put(StringDecoder.decode("", ""), R.layout.layout_empty);
      sKeys.put(StringDecoder.decode("", ""), R.layout.login_activity_login);
    }
  }
}
