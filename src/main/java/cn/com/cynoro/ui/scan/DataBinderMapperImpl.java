/*
 * Maps the scan module's two layouts, the main scan screen and the QR scan dialog, to their view
 * bindings for the data binding runtime. getDataBinder turns a layout resource id into a local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag for that layout and
 * builds the matching binding class. getLayoutId answers the reverse question from a tag string.
 * convertBrIdToString reads binding variable names from InnerBrLookup. collectDependencies lists
 * two further mappers to consult.
 */
package cn.com.cynoro.ui.scan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.scan.databinding.ScanActivityMainBindingImpl;
import cn.com.cynoro.ui.scan.databinding.ScanDialogMatterQrScanBindingImpl;

import app.core.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are 1 and 2; 0 stays free as SparseIntArray's answer for an absent key.
   */
  public static final int LAYOUT_SCANACTIVITYMAIN = 1;

  public static final int LAYOUT_SCANDIALOGMATTERQRSCAN = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.cynoro.ui.scan.R.layout.scan_activity_main, LAYOUT_SCANACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.cynoro.ui.scan.R.layout.scan_dialog_matter_qr_scan, LAYOUT_SCANDIALOGMATTERQRSCAN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the resource id of scan_dialog_matter_qr_scan yields 2 and selects the dialog case,
    // while an unknown id yields 0 and skips to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode("", ""));
      }
      // Each case accepts only its own expected tag; a known layout with any other tag throws,
      // with the found tag appended to the message.
      switch(localizedLayoutId) {
        case  LAYOUT_SCANACTIVITYMAIN: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new ScanActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
        case  LAYOUT_SCANDIALOGMATTERQRSCAN: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new ScanDialogMatterQrScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
      }
    }
    // Reached only for layouts missing from INTERNAL_LAYOUT_ID_LOOKUP, since each case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input has no first view to inspect.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked; every path still returns null, so no binding is ever
    // built from a view array.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode("", ""));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than the single key 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper objects are created on every call.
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

  /**
   * A nested holder, so the two entries are put in the first time getLayoutId reads the table.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(StringDecoder.decode("", ""), cn.com.cynoro.ui.scan.R.layout.scan_activity_main);
      sKeys.put(StringDecoder.decode("", ""), cn.com.cynoro.ui.scan.R.layout.scan_dialog_matter_qr_scan);
    }
  }
}
