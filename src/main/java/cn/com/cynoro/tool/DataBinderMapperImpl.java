/*
 * Data binding mapper for eleven layouts of this module. getDataBinder turns an Android layout
 * resource id into a local constant from 1 to 11. It then checks that the root view's tag equals
 * the expected string for that layout and builds the matching binding class. getLayoutId goes the
 * other way, from a tag string to a resource id, and convertBrIdToString maps a binding variable
 * id to its name. collectDependencies adds the base-adapters mapper, so the data binding library
 * consults it as well.
 */
package cn.com.cynoro.tool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.tool.databinding.ToolDialogBindingCommonCenterBindingImpl;
import cn.com.cynoro.tool.databinding.ToolDialogBlePermissionBindingImpl;
import cn.com.cynoro.tool.databinding.ToolDialogBottomCommonListBindingImpl;
import cn.com.cynoro.tool.databinding.ToolDialogChooseListItemBindingImpl;
import cn.com.cynoro.tool.databinding.ToolDialogCommonCenterBindingImpl;
import cn.com.cynoro.tool.databinding.ToolDialogCommonPermissionTipBindingImpl;
import cn.com.cynoro.tool.databinding.ToolDialogEditNameBindingImpl;
import cn.com.cynoro.tool.databinding.ToolDialogPageLoadingBindingImpl;
import cn.com.cynoro.tool.databinding.ToolDialogPercentLoadingBindingImpl;
import cn.com.cynoro.tool.databinding.ToolDialogRequestPermissionBindingImpl;
import cn.com.cynoro.tool.databinding.ToolEasyTitlebarBindingImpl;

import app.core.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as "not one of ours".
   */
  public static final int LAYOUT_TOOLDIALOGBINDINGCOMMONCENTER = 1;

  public static final int LAYOUT_TOOLDIALOGBLEPERMISSION = 2;

  public static final int LAYOUT_TOOLDIALOGBOTTOMCOMMONLIST = 3;

  public static final int LAYOUT_TOOLDIALOGCHOOSELISTITEM = 4;

  public static final int LAYOUT_TOOLDIALOGCOMMONCENTER = 5;

  public static final int LAYOUT_TOOLDIALOGCOMMONPERMISSIONTIP = 6;

  public static final int LAYOUT_TOOLDIALOGEDITNAME = 7;

  public static final int LAYOUT_TOOLDIALOGPAGELOADING = 8;

  public static final int LAYOUT_TOOLDIALOGPERCENTLOADING = 9;

  public static final int LAYOUT_TOOLDIALOGREQUESTPERMISSION = 10;

  public static final int LAYOUT_TOOLEASYTITLEBAR = 11;

  /**
   * Capacity 11 matches the eleven entries added in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_dialog_binding_common_center, LAYOUT_TOOLDIALOGBINDINGCOMMONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_dialog_ble_permission, LAYOUT_TOOLDIALOGBLEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_dialog_bottom_common_list, LAYOUT_TOOLDIALOGBOTTOMCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_dialog_choose_list_item, LAYOUT_TOOLDIALOGCHOOSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_dialog_common_center, LAYOUT_TOOLDIALOGCOMMONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_dialog_common_permission_tip, LAYOUT_TOOLDIALOGCOMMONPERMISSIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_dialog_edit_name, LAYOUT_TOOLDIALOGEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_dialog_page_loading, LAYOUT_TOOLDIALOGPAGELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_dialog_percent_loading, LAYOUT_TOOLDIALOGPERCENTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_dialog_request_permission, LAYOUT_TOOLDIALOGREQUESTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_easy_titlebar, LAYOUT_TOOLEASYTITLEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module gives 0 here and falls through to return null, which
    // leaves that layout to a dependency mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag is rejected before any layout case is checked.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode("", ""));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TOOLDIALOGBINDINGCOMMONCENTER: {
          // String.equals is used, so a tag that is not a String, or not exactly the expected
          // text, falls through to the exception, which appends the actual tag.
          if(StringDecoder.decode("", "").equals(tag)) {
            return new ToolDialogBindingCommonCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_TOOLDIALOGBLEPERMISSION: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new ToolDialogBlePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_TOOLDIALOGBOTTOMCOMMONLIST: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new ToolDialogBottomCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_TOOLDIALOGCHOOSELISTITEM: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new ToolDialogChooseListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_TOOLDIALOGCOMMONCENTER: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new ToolDialogCommonCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_TOOLDIALOGCOMMONPERMISSIONTIP: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new ToolDialogCommonPermissionTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_TOOLDIALOGEDITNAME: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new ToolDialogEditNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_TOOLDIALOGPAGELOADING: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new ToolDialogPageLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_TOOLDIALOGPERCENTLOADING: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new ToolDialogPercentLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_TOOLDIALOGREQUESTPERMISSION: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new ToolDialogRequestPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_TOOLEASYTITLEBAR: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new ToolEasyTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for a layout this mapper knows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode("", ""));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same 0 result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The null check comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than the one key registered in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list holds exactly one dependency: the base-adapters mapper from the data binding
    // library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds exactly one variable-name entry, at id 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decode("", ""));
    }
  }

  /**
   * Maps tag strings to layout resource ids for getLayoutId. If two keys were equal, the later put
   * would replace the earlier entry.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put(StringDecoder.decode("", ""), R.layout.tool_dialog_binding_common_center);
      sKeys.put(StringDecoder.decode("", ""), R.layout.tool_dialog_ble_permission);
      sKeys.put(StringDecoder.decode("", ""), R.layout.tool_dialog_bottom_common_list);
      sKeys.put(StringDecoder.decode("", ""), R.layout.tool_dialog_choose_list_item);
      sKeys.put(StringDecoder.decode("", ""), R.layout.tool_dialog_common_center);
      sKeys.put(StringDecoder.decode("", ""), R.layout.tool_dialog_common_permission_tip);
      sKeys.put(StringDecoder.decode("", ""), R.layout.tool_dialog_edit_name);
      sKeys.put(StringDecoder.decode("", ""), R.layout.tool_dialog_page_loading);
      sKeys.put(StringDecoder.decode("", ""), R.layout.tool_dialog_percent_loading);
      sKeys.put(StringDecoder.decode("", ""), R.layout.tool_dialog_request_permission);
      sKeys.put(StringDecoder.decode("", ""), R.layout.tool_easy_titlebar);
    }
  }
}
