/*
 * Maps layout resource ids of the scene screens, dialogs and list items to their androidx
 * data-binding classes, so the binding runtime can build the right ViewDataBinding for an inflated
 * root view. A static SparseIntArray turns each R.layout id into a small index, and getDataBinder
 * switches on that index. Each branch compares the root view's tag with a decoded string before it
 * constructs the binding, and throws on a mismatch. Two nested classes hold static tables for
 * tag-to-layout and BR id-to-name lookups, and collectDependencies lists two other mappers as
 * dependencies.
 */
package cn.com.cynoro.ui.scene;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.StringUtils;

import cn.com.cynoro.ui.scene.databinding.SceneActivityChooseSceneDeviceBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneActivityEditBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneActivityLightSceneBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneActivityRelationBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneActivitySceneExecuteRecordBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneActivitySceneTaskMetedataBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneActivitySelectionConditionBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneActivitySettingsBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneActivitySunConditionBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneActivityTemperatureConditionBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneActivityTimingBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneAddActivityBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneDialogAddtaskBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneDialogDoSceneTaskBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneDialogEditSceneNameBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneDialogFamilySwitchBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneDialogImagecolorBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneDialogQuantityPickerBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneDialogSceneBrightnessBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneDialogSceneOnoffBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneFragmentChooseSceneDeviceBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneFragmentSmartAutomaticBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneFragmentSmartAutomaticNewBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneFragmentSmartBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneFragmentSmartManualBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneFragmentSmartManualNewBindingImpl;
import cn.com.cynoro.ui.scene.databinding.SceneItemSceneTaskMeteDataBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup state is static and filled by static initializers at class load, so every instance
 * shares the same tables and the instances themselves hold no fields.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The keyword constants are local layout indexes running from 1 to 27, one per layout and each
   * used by exactly one switch case. None is 0, because SparseIntArray.get returns 0 for a missing
   * key and getDataBinder reads 0 as "not a layout of this module".
   */
  public static final int keywordDo = 1;
  public static final int keywordIf = 2;
  public static final int keywordFor = 3;
  public static final int keywordInt = 4;
  public static final int keywordNew = 5;
  public static final int keywordTry = 6;
  public static final int keywordByte = 7;
  public static final int keywordCase = 8;
  public static final int keywordChar = 9;
  public static final int keywordElse = 10;
  public static final int keywordGoto = 11;
  public static final int keywordLong = 12;
  public static final int keywordThis = 13;
  public static final int keywordVoid = 14;
  public static final int keywordBreak = 15;
  public static final int keywordCatch = 16;
  public static final int keywordClass = 17;
  public static final int keywordConst = 18;
  public static final int keywordFinal = 19;
  public static final int keywordFloat = 20;
  public static final int keywordShort = 21;
  public static final int keywordSuper = 22;
  public static final int keywordThrow = 23;
  public static final int keywordWhile = 24;
  public static final int keywordDouble = 25;
  public static final int keywordImport = 26;
  public static final int keywordNative = 27;

  /**
   * Maps an R.layout id to its keyword index. The capacity of 27 matches the 27 puts below. A new
   * layout needs a put here, a matching switch case in getDataBinder and an entry in LayoutIdMap.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(27);

  static {
    // For example, scene_activity_edit is stored with keywordIf = 2, so a getDataBinder call for
    // that layout id takes the keywordIf branch and builds SceneActivityEditBindingImpl.
    layoutIndexes.put(R.layout.scene_activity_choose_scene_device, keywordDo);
    layoutIndexes.put(R.layout.scene_activity_edit, keywordIf);
    layoutIndexes.put(R.layout.scene_activity_light_scene, keywordFor);
    layoutIndexes.put(R.layout.scene_activity_relation, keywordInt);
    layoutIndexes.put(R.layout.scene_activity_scene_execute_record, keywordNew);
    layoutIndexes.put(R.layout.scene_activity_scene_task_metedata, keywordTry);
    layoutIndexes.put(R.layout.scene_activity_selection_condition, keywordByte);
    layoutIndexes.put(R.layout.scene_activity_settings, keywordCase);
    layoutIndexes.put(R.layout.scene_activity_sun_condition, keywordChar);
    layoutIndexes.put(R.layout.scene_activity_temperature_condition, keywordElse);
    layoutIndexes.put(R.layout.scene_activity_timing, keywordGoto);
    layoutIndexes.put(R.layout.scene_add_activity, keywordLong);
    layoutIndexes.put(R.layout.scene_dialog_addtask, keywordThis);
    layoutIndexes.put(R.layout.scene_dialog_do_scene_task, keywordVoid);
    layoutIndexes.put(R.layout.scene_dialog_edit_scene_name, keywordBreak);
    layoutIndexes.put(R.layout.scene_dialog_family_switch, keywordCatch);
    layoutIndexes.put(R.layout.scene_dialog_imagecolor, keywordClass);
    layoutIndexes.put(R.layout.scene_dialog_quantity_picker, keywordConst);
    layoutIndexes.put(R.layout.scene_dialog_scene_brightness, keywordFinal);
    layoutIndexes.put(R.layout.scene_dialog_scene_onoff, keywordFloat);
    layoutIndexes.put(R.layout.scene_fragment_choose_scene_device, keywordShort);
    layoutIndexes.put(R.layout.scene_fragment_smart, keywordSuper);
    layoutIndexes.put(R.layout.scene_fragment_smart_automatic, keywordThrow);
    layoutIndexes.put(R.layout.scene_fragment_smart_automatic_new, keywordWhile);
    layoutIndexes.put(R.layout.scene_fragment_smart_manual, keywordDouble);
    layoutIndexes.put(R.layout.scene_fragment_smart_manual_new, keywordImport);
    layoutIndexes.put(R.layout.scene_item_scene_task_mete_data, keywordNative);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx baseAdapters package, added ahead of the tool-package mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the cn.com.cynoro.tool package, holding that module's own layout-to-binding
    // table.
    result.add(new cn.com.cynoro.tool.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for an id that was never put, so any layout outside this module
    // fails the > 0 test and falls through to return null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a root view without a tag fails the same way
      // whichever known layout it belongs to.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringUtils.decode("", ""));
      }
      // Every index from 1 to 27 has a case, so a positive index always ends in either a return or
      // a throw inside the switch.
      switch(localizedLayoutId) {
        case  keywordDo: {
          // equals is called on the decoded String, not on the tag, so a non-String tag never
          // matches, and a tag of another layout variant also fails. Both fall through to the
          // throw below.
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneActivityChooseSceneDeviceBindingImpl(bindingComponent, view);
          }
          // The message appends the tag through string concatenation, so it carries the tag's
          // toString value for diagnosis.
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordIf: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneActivityEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordFor: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneActivityLightSceneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordInt: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneActivityRelationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        // Same pattern as every case: compare the tag, construct the binding with the given
        // component and view, or throw IllegalArgumentException.
        case  keywordNew: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneActivitySceneExecuteRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordTry: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneActivitySceneTaskMetedataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordByte: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneActivitySelectionConditionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordCase: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneActivitySettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordChar: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneActivitySunConditionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordElse: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneActivityTemperatureConditionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordGoto: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneActivityTimingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordLong: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneAddActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordThis: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneDialogAddtaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordVoid: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneDialogDoSceneTaskBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordBreak: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneDialogEditSceneNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordCatch: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneDialogFamilySwitchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordClass: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneDialogImagecolorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordConst: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneDialogQuantityPickerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordFinal: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneDialogSceneBrightnessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordFloat: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneDialogSceneOnoffBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        // The indexes from keywordShort on belong to the fragment and item layouts. Their cases
        // follow the same tag check as the activity and dialog cases above.
        case  keywordShort: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneFragmentChooseSceneDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordSuper: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneFragmentSmartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordThrow: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneFragmentSmartAutomaticBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordWhile: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneFragmentSmartAutomaticNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordDouble: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneFragmentSmartManualBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordImport: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneFragmentSmartManualNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
        case  keywordNative: {
          if(StringUtils.decode("", "").equals(tag)) {
            return new SceneItemSceneTaskMeteDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringUtils.decode("", "") + tag);
        }
      }
    }
    // Reached only for layout ids absent from layoutIndexes.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // The null check comes first, so the HashMap is never queried with a null key.
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // The map returns a boxed Integer. Testing for null before unboxing keeps a missing key from
    // causing a NullPointerException and turns it into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown convention as the single-view overload.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringUtils.decode("", ""));
      }
    }
    // The method returns null on every path that does not throw, for known and unknown layouts
    // alike.
    return null;
  }

  /**
   * Holds the BR id-to-name table used by convertBrIdToString. As a nested static class it is
   * initialized on its first use, not when the outer class loads.
   */
  public static class BrIdNames {
    /**
     * Capacity 1 matches the single entry stored below.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry, so convertBrIdToString returns a name only for id 0.
      brIdNames.put(0, StringUtils.decode("", ""));
    }
  }

  /**
   * Holds the tag-to-layout-id table read by getLayoutId. It runs in the opposite direction to
   * layoutIndexes and is initialized lazily on first access, like BrIdNames.
   */
  public static class LayoutIdMap {
    /**
     * Sized for 27 entries, one per layout registered in layoutIndexes.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(27);

    static {
      // Each put pairs a decoded key with one layout. HashMap.put replaces the value of an equal
      // key, so a layout stays reachable through getLayoutId only if its key differs from every
      // other key.
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_activity_choose_scene_device);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_activity_edit);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_activity_light_scene);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_activity_relation);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_activity_scene_execute_record);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_activity_scene_task_metedata);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_activity_selection_condition);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_activity_settings);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_activity_sun_condition);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_activity_temperature_condition);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_activity_timing);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_add_activity);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_dialog_addtask);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_dialog_do_scene_task);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_dialog_edit_scene_name);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_dialog_family_switch);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_dialog_imagecolor);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_dialog_quantity_picker);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_dialog_scene_brightness);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_dialog_scene_onoff);
      // The fragment and item layouts are registered in the same order as in layoutIndexes. The
      // order does not affect lookup, but it keeps the two tables easy to compare.
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_fragment_choose_scene_device);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_fragment_smart);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_fragment_smart_automatic);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_fragment_smart_automatic_new);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_fragment_smart_manual);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_fragment_smart_manual_new);
      layoutIds.put(StringUtils.decode("", ""), R.layout.scene_item_scene_task_mete_data);
    }
  }
}
