/* Stand-in for androidx.databinding (data binding runtime): maps a layout id to the binding class that the app generated for it. */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on; DataBindingUtil searches them too. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
