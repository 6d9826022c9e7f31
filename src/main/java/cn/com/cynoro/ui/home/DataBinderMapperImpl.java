/*
 * Resolves Android data binding objects for seven layouts of this module. A layout resource id is
 * mapped to a local constant from 1 to 7, the root view's tag is checked against an expected
 * string, and the matching binding implementation is constructed. Two static lookup tables answer
 * the reverse questions, from tag strings to layout ids and from binding ids to names. Dependent
 * mappers are listed so the data binding library can also resolve layouts owned by other modules.
 */
package cn.com.cynoro.ui.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.home.databinding.HomeActivityMapSelectBindingImpl;
import cn.com.cynoro.ui.home.databinding.HomeAddMatterDeviceDialogBindingImpl;
import cn.com.cynoro.ui.home.databinding.HomeDialogDevicesFoundBindingImpl;
import cn.com.cynoro.ui.home.databinding.HomeDialogFamilySwitchBindingImpl;
import cn.com.cynoro.ui.home.databinding.HomeDialogRecommendSceneBindingImpl;
import cn.com.cynoro.ui.home.databinding.HomeFragmentHomeBindingImpl;
import cn.com.cynoro.ui.home.databinding.HomeFragmentHomeSubBindingImpl;

import app.core.StringDecoder2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYMAPSELECT = 1;

  public static final int LAYOUT_ADDMATTERDEVICEDIALOG = 2;

  public static final int LAYOUT_DIALOGDEVICESFOUND = 3;

  public static final int LAYOUT_DIALOGFAMILYSWITCH = 4;

  public static final int LAYOUT_DIALOGRECOMMENDSCENE = 5;

  public static final int LAYOUT_FRAGMENTHOME = 6;

  public static final int LAYOUT_FRAGMENTHOMESUB = 7;

  /**
   * Keys are layout resource ids and values are the local constants; SparseIntArray.get yields 0
   * for any other id, which getDataBinder treats as a layout not owned here.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_map_select, LAYOUT_ACTIVITYMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_add_matter_device_dialog, LAYOUT_ADDMATTERDEVICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_devices_found, LAYOUT_DIALOGDEVICESFOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_family_switch, LAYOUT_DIALOGFAMILYSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_recommend_scene, LAYOUT_DIALOGRECOMMENDSCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home_sub, LAYOUT_FRAGMENTHOMESUB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.home_fragment_home maps to 6 and reaches the LAYOUT_FRAGMENTHOME case,
    // while an id from another module maps to 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every mapped layout needs a tag on its root view; a missing tag throws before any case is
      // tried.
      if(tag == null) {
        throw new RuntimeException(StringDecoder2.decode("", ""));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAPSELECT: {
          // The tag must equal the expected string exactly; any other tag throws
          // IllegalArgumentException with the tag appended to the message, and the same pattern
          // repeats in each case below.
          if(StringDecoder2.decode("", "").equals(tag)) {
            return new HomeActivityMapSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode("", "") + tag);
        }
        case  LAYOUT_ADDMATTERDEVICEDIALOG: {
          if(StringDecoder2.decode("", "").equals(tag)) {
            return new HomeAddMatterDeviceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGDEVICESFOUND: {
          if(StringDecoder2.decode("", "").equals(tag)) {
            return new HomeDialogDevicesFoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGFAMILYSWITCH: {
          if(StringDecoder2.decode("", "").equals(tag)) {
            return new HomeDialogFamilySwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGRECOMMENDSCENE: {
          if(StringDecoder2.decode("", "").equals(tag)) {
            return new HomeDialogRecommendSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if(StringDecoder2.decode("", "").equals(tag)) {
            return new HomeFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTHOMESUB: {
          if(StringDecoder2.decode("", "").equals(tag)) {
            return new HomeFragmentHomeSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder2.decode("", "") + tag);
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
      // Only the first view's tag is checked; for every layout here the method then returns null,
      // so inflation with several root views gets no binding from this mapper.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder2.decode("", ""));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value SparseIntArray uses for a missing
    // key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the single entry held in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added; the data binding library consults them for layouts
    // this mapper does not own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.cynoro.tool.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds one entry, at id 0.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder2.decode("", ""));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Each decoded tag string is paired with a layout resource id; getLayoutId reads this map to
     * turn a tag back into that id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put(StringDecoder2.decode("", ""), R.layout.home_activity_map_select);
      sKeys.put(StringDecoder2.decode("", ""), R.layout.home_add_matter_device_dialog);
      sKeys.put(StringDecoder2.decode("", ""), R.layout.home_dialog_devices_found);
      sKeys.put(StringDecoder2.decode("", ""), R.layout.home_dialog_family_switch);
      sKeys.put(StringDecoder2.decode("", ""), R.layout.home_dialog_recommend_scene);
      sKeys.put(StringDecoder2.decode("", ""), R.layout.home_fragment_home);
      sKeys.put(StringDecoder2.decode("", ""), R.layout.home_fragment_home_sub);
    }
  }
}
