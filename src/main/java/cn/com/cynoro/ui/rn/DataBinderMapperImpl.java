/*
 * Maps the loading screen's layout resource to its view binding for the data binding runtime. A
 * layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local constant.
 * The root view's tag is then checked against the expected layout tag, and only then is
 * RnActivityRnLoadingBindingImpl built. getLayoutId goes the other way, from a tag string to the
 * resource id, and convertBrIdToString resolves binding variable ids through InnerBrLookup.
 */
package cn.com.cynoro.ui.rn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.rn.databinding.RnActivityRnLoadingBindingImpl;

import app.core.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 keeps
   * meaning that the layout is not handled here.
   */
  public static final int LAYOUT_RNACTIVITYRNLOADING = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.cynoro.ui.rn.R.layout.rn_activity_rn_loading, LAYOUT_RNACTIVITYRNLOADING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the loading layout's resource id yields 1, while any other id yields 0 and
    // falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout's root must carry a tag to be matched, so a missing tag fails loudly
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode("", ""));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RNACTIVITYRNLOADING: {
          if(StringDecoder.decode("", "").equals(tag)) {
            return new RnActivityRnLoadingBindingImpl(component, view);
          }
          // The layout id is known but the tag differs, so the exception reports the tag that was
          // actually found.
          throw new IllegalArgumentException(StringDecoder.decode("", "") + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input has no first view to inspect.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This overload only checks that the first view carries a tag; it returns null on every path,
    // so no binding is built from a view array.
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
    // 0 is the not-found answer both for a null tag and for a tag absent from InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id other than the single key 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list and fresh mapper instances.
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
   * A nested holder, so the table is filled when getLayoutId first touches it rather than when the
   * outer class loads.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put(StringDecoder.decode("", ""), cn.com.cynoro.ui.rn.R.layout.rn_activity_rn_loading);
    }
  }
}
