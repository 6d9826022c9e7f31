/*
 * Maps this module's data-binding layouts to their generated binding classes. A layout resource id
 * is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that code, checks the root view's tag against the expected string and constructs the
 * matching binding. getLayoutId and convertBrIdToString answer reverse lookups from the two nested
 * static tables, and collectDependencies lists the mappers of other modules so that lookups can
 * also cover their layouts. Every table is filled once in a static initializer and only read
 * afterwards.
 */
package cn.com.cynoro.iot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.iot.databinding.ActivityBaseWebviewBindingImpl;
import cn.com.cynoro.iot.databinding.ActivityEasterEggBindingImpl;
import cn.com.cynoro.iot.databinding.ActivityGlobalDialogBindingImpl;
import cn.com.cynoro.iot.databinding.ActivityMainBindingImpl;
import cn.com.cynoro.iot.databinding.ActivityNetworkDiagnosisBindingImpl;
import cn.com.cynoro.iot.databinding.ActivitySplashBindingImpl;
import cn.com.cynoro.iot.databinding.DialogMeshDeviceCtrlFailBindingImpl;
import cn.com.cynoro.iot.databinding.DialogReceiverShareDeviceBindingImpl;

import app.core.AppPaths4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 so that 0, which SparseIntArray.get returns for a missing key,
   * means the layout id does not belong to this module.
   */
  public static final int LAYOUT_ACTIVITYBASEWEBVIEW = 1;

  public static final int LAYOUT_ACTIVITYEASTEREGG = 2;

  public static final int LAYOUT_ACTIVITYGLOBALDIALOG = 3;

  public static final int LAYOUT_ACTIVITYMAIN = 4;

  public static final int LAYOUT_ACTIVITYNETWORKDIAGNOSIS = 5;

  public static final int LAYOUT_ACTIVITYSPLASH = 6;

  public static final int LAYOUT_DIALOGMESHDEVICECTRLFAIL = 7;

  public static final int LAYOUT_DIALOGRECEIVERSHAREDEVICE = 8;

  /**
   * Maps a resource layout id to its local code; the capacity of 8 matches the eight entries put
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.cynoro.iot.R.layout.activity_base_webview, LAYOUT_ACTIVITYBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.cynoro.iot.R.layout.activity_easter_egg, LAYOUT_ACTIVITYEASTEREGG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.cynoro.iot.R.layout.activity_global_dialog, LAYOUT_ACTIVITYGLOBALDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.cynoro.iot.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.cynoro.iot.R.layout.activity_network_diagnosis, LAYOUT_ACTIVITYNETWORKDIAGNOSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.cynoro.iot.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.cynoro.iot.R.layout.dialog_mesh_device_ctrl_fail, LAYOUT_DIALOGMESHDEVICECTRLFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.cynoro.iot.R.layout.dialog_receiver_share_device, LAYOUT_DIALOGRECEIVERSHAREDEVICE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main yields 4 and reaches the LAYOUT_ACTIVITYMAIN case, while
    // a layout id from another module yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view carries a tag set during inflation. A missing tag means the view did not
      // come from a data-binding layout, so the method throws instead of returning a binding over
      // the wrong views.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(AppPaths4.resolve("", ""));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEWEBVIEW: {
          // Each case accepts only its own expected tag string; any other tag is reported in the
          // exception message together with the tag actually found.
          if (AppPaths4.resolve("", "").equals(tag)) {
            return new ActivityBaseWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppPaths4.resolve("", "") + tag);
        }
        case  LAYOUT_ACTIVITYEASTEREGG: {
          if (AppPaths4.resolve("", "").equals(tag)) {
            return new ActivityEasterEggBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppPaths4.resolve("", "") + tag);
        }
        case  LAYOUT_ACTIVITYGLOBALDIALOG: {
          if (AppPaths4.resolve("", "").equals(tag)) {
            return new ActivityGlobalDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppPaths4.resolve("", "") + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if (AppPaths4.resolve("", "").equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppPaths4.resolve("", "") + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKDIAGNOSIS: {
          if (AppPaths4.resolve("", "").equals(tag)) {
            return new ActivityNetworkDiagnosisBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppPaths4.resolve("", "") + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if (AppPaths4.resolve("", "").equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppPaths4.resolve("", "") + tag);
        }
        case  LAYOUT_DIALOGMESHDEVICECTRLFAIL: {
          if (AppPaths4.resolve("", "").equals(tag)) {
            return new DialogMeshDeviceCtrlFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppPaths4.resolve("", "") + tag);
        }
        case  LAYOUT_DIALOGRECEIVERSHAREDEVICE: {
          if (AppPaths4.resolve("", "").equals(tag)) {
            return new DialogReceiverShareDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppPaths4.resolve("", "") + tag);
        }
      }
    }
    // Reached only when the local code falls outside 1 to 8, that is, when the layout id was not
    // in the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no case here builds a binding from several root
      // views, so after the check the result is null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(AppPaths4.resolve("", ""));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found value both for a null tag and for a tag absent from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put; only id 0 is registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.cynoro.tool.DataBinderMapperImpl());
    result.add(new cn.com.cynoro.ui.alexa.DataBinderMapperImpl());
    result.add(new cn.com.cynoro.ui.config.net.DataBinderMapperImpl());
    result.add(new cn.com.cynoro.ui.home.DataBinderMapperImpl());
    result.add(new cn.com.cynoro.ui.login.DataBinderMapperImpl());
    result.add(new cn.com.cynoro.ui.me.DataBinderMapperImpl());
    result.add(new cn.com.cynoro.ui.ota.DataBinderMapperImpl());
    result.add(new cn.com.cynoro.ui.rn.DataBinderMapperImpl());
    result.add(new cn.com.cynoro.ui.scan.DataBinderMapperImpl());
    result.add(new cn.com.cynoro.ui.scene.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * BR id to name table read by convertBrIdToString.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, AppPaths4.resolve("", ""));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps a tag string to its layout resource id, the reverse of the tag checks in getDataBinder;
     * as with any HashMap, a key put twice keeps only its last value.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put(AppPaths4.resolve("", ""), cn.com.cynoro.iot.R.layout.activity_base_webview);
      sKeys.put(AppPaths4.resolve("", ""), cn.com.cynoro.iot.R.layout.activity_easter_egg);
      sKeys.put(AppPaths4.resolve("", ""), cn.com.cynoro.iot.R.layout.activity_global_dialog);
      sKeys.put(AppPaths4.resolve("", ""), cn.com.cynoro.iot.R.layout.activity_main);
      sKeys.put(AppPaths4.resolve("", ""), cn.com.cynoro.iot.R.layout.activity_network_diagnosis);
      sKeys.put(AppPaths4.resolve("", ""), cn.com.cynoro.iot.R.layout.activity_splash);
      sKeys.put(AppPaths4.resolve("", ""), cn.com.cynoro.iot.R.layout.dialog_mesh_device_ctrl_fail);
      sKeys.put(AppPaths4.resolve("", ""), cn.com.cynoro.iot.R.layout.dialog_receiver_share_device);
    }
  }
}
