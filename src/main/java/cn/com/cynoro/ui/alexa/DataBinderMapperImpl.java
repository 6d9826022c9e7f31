/*
 * Maps layout resource ids to binding classes for the data binding library and covers the single
 * layout alexa_activity_login. getDataBinder looks the layout id up in layoutKeys, checks the root
 * view's tag against a string from AlexaPaths.decode, and on a match builds
 * AlexaActivityLoginBindingImpl. collectDependencies lists the base-adapter and tool-module
 * mappers that the library consults alongside this one. getLayoutId and convertBrIdToString answer
 * reverse lookups from the two inner static tables.
 */
package cn.com.cynoro.ui.alexa;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.alexa.databinding.AlexaActivityLoginBindingImpl;

import app.core.AlexaPaths;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @noinspection ALL
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Must stay positive, because getDataBinder reads the SparseIntArray default of 0 as "layout
     * not mapped here".
     */
    public static final int ALEXA_LOGIN_LAYOUT_KEY = 1;

    public static final SparseIntArray layoutKeys = new SparseIntArray(1);

    static {
        layoutKeys.put(cn.com.cynoro.ui.alexa.R.layout.alexa_activity_login, ALEXA_LOGIN_LAYOUT_KEY);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new cn.com.cynoro.tool.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Any layout id not put into layoutKeys gives 0 and goes straight to the null return.
        int localizedLayoutId = layoutKeys.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root with no tag cannot be matched to a layout, so it is rejected with an
            // exception instead of returning null.
            if (tag == null) {
                throw new RuntimeException(AlexaPaths.decode("", ""));
            }
            switch (localizedLayoutId) {
                case ALEXA_LOGIN_LAYOUT_KEY: {
                    // The tag must equal the decoded string exactly. Any other tag raises
                    // IllegalArgumentException with the tag added to the end of the message.
                    if (AlexaPaths.decode("", "").equals(tag)) {
                        return new AlexaActivityLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(AlexaPaths.decode("", "") + tag);
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same answer as a key missing from InnerLayoutIdLookup.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id not put into InnerBrLookup.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, and only the first view's tag is
        // checked after that.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutKeys.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(AlexaPaths.decode("", ""));
            }
        }
        return null;
    }

    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, AlexaPaths.decode("", ""));
        }
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            // Maps the decoded tag string to the layout id, the reverse of the layoutKeys path,
            // and getLayoutId reads from it.
            sKeys.put(AlexaPaths.decode("", ""), cn.com.cynoro.ui.alexa.R.layout.alexa_activity_login);
        }
    }

}
