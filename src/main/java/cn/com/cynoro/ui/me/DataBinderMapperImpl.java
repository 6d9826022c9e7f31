/*
 * Maps this module's three layouts to their generated bindings so the data binding runtime can
 * build a binding for an inflated view. A layout resource id is first turned into a local id from
 * 1 to 3 through LAYOUT_ID_MAP. The single-view getDataBinder then checks the root view's tag and
 * constructs the matching Impl class. getLayoutId goes the other way, from a tag string to a
 * layout id, through LayoutIds. collectDependencies hands the runtime two further mappers. All
 * static tables are filled once when the class loads and are only read afterwards.
 */
package cn.com.cynoro.ui.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.me.databinding.MineActivityCompleteInfoBindingImpl;
import cn.com.cynoro.ui.me.databinding.MineActivityExitExperienceTipsBindingImpl;
import cn.com.cynoro.ui.me.databinding.MineFragmentBindingImpl;

import app.core.TextComparator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final int LAYOUT_ID_COMPLETE_INFO = 1;
    public static final int LAYOUT_ID_EXIT_EXPERIENCE_TIPS = 2;
    public static final int LAYOUT_ID_FRAGMENT = 3;

    /**
     * Keys are R.layout ids and values are the local ids above. SparseIntArray.get returns 0 for a
     * missing key, and both getDataBinder overloads read that 0 as "not a layout of this module".
     */
    public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(3);

    static {
        LAYOUT_ID_MAP.put(R.layout.mine_activity_complete_info, LAYOUT_ID_COMPLETE_INFO);
        LAYOUT_ID_MAP.put(R.layout.mine_activity_exit_experience_tips, LAYOUT_ID_EXIT_EXPERIENCE_TIPS);
        LAYOUT_ID_MAP.put(R.layout.mine_fragment, LAYOUT_ID_FRAGMENT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for the two mappers added below.
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.com.cynoro.tool.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BrNames holds only key 0, so SparseArray.get returns null for any other id.
        return BrNames.names.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.mine_fragment gives 3 and reaches the third case, while an unknown
        // layout gives 0, skips the block and ends in return null.
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without a tag the layout cannot be checked, so this throws instead of building a
            // binding on an unverified view.
            if(tag == null) {
                throw new RuntimeException(TextComparator.compareDecoded("", ""));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ID_COMPLETE_INFO: {
                    // The tag must equal the expected string for this layout. Any other tag is
                    // thrown with its value appended to the message, and the other two cases
                    // follow the same pattern.
                    if(TextComparator.compareDecoded("", "").equals(tag)) {
                        return new MineActivityCompleteInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextComparator.compareDecoded("", "") + tag);
                }
                case  LAYOUT_ID_EXIT_EXPERIENCE_TIPS: {
                    if(TextComparator.compareDecoded("", "").equals(tag)) {
                        return new MineActivityExitExperienceTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextComparator.compareDecoded("", "") + tag);
                }
                case  LAYOUT_ID_FRAGMENT: {
                    if(TextComparator.compareDecoded("", "").equals(tag)) {
                        return new MineFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(TextComparator.compareDecoded("", "") + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as a tag that LayoutIds does not contain.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIds.ids.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Only layouts in LAYOUT_ID_MAP are checked, and only the first view's tag is read.
        int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(TextComparator.compareDecoded("", ""));
            }
        }
        return null;
    }

    // Binding variable names by BR id
    public static class BrNames {
        /**
         * Holds a single entry at key 0, hence capacity 1.
         */
        public static final SparseArray<String> names = new SparseArray<String>(1);

        static {
            names.put(0, TextComparator.compareDecoded("", ""));
        }
    }

    // Layout resource ids by layout tag
    public static class LayoutIds {
        /**
         * Maps tag strings to layout ids, one entry for each layout handled by getDataBinder.
         */
        public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(3);

        static {
            ids.put(TextComparator.compareDecoded("", ""), R.layout.mine_activity_complete_info);
            ids.put(TextComparator.compareDecoded("", ""), R.layout.mine_activity_exit_experience_tips);
            ids.put(TextComparator.compareDecoded("", ""), R.layout.mine_fragment);
        }
    }
}
