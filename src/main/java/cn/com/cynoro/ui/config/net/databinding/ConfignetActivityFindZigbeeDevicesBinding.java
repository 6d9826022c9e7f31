/*
 * Declares the view fields for the Zigbee device search screen, plus the static entry points that
 * inflate or bind its layout. Every factory funnels into inflateInternal or bind with the same
 * layout resource. Each non-deprecated factory delegates to a deprecated one and supplies
 * DataBindingUtil's default component. The constructor only stores the views it is handed, so the
 * subclass that casts the mapped array decides which view lands in which field.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ConfignetActivityFindZigbeeDevicesBinding extends ViewDataBinding{
    // views
    @NonNull
    public final android.widget.Button addAgainButton;
    /**
     * Filled from the view with id fr_no_found, which is slot 3 of the subclass's mapped array.
     */
    @NonNull
    public final android.widget.FrameLayout noFoundLayout;
    @NonNull
    public final android.widget.RelativeLayout searchingResultTopLayout;
    /**
     * Filled from ll_title, slot 2.
     */
    @NonNull
    public final android.widget.LinearLayout titleLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView zigbeeList;
    /**
     * Filled from search_ble_result_progress_bar, slot 5.
     */
    @NonNull
    public final android.widget.ProgressBar searchProgressBar;
    /**
     * Filled from title_bar, slot 1; its type is a widget from the project's own tool package.
     */
    @NonNull
    public final cn.com.cynoro.tool.widget.EasyTitleBar titleBar;
    @NonNull
    public final android.widget.TextView addOverText;
    /**
     * Filled from tv_searching_zigbee_device_result, slot 6.
     */
    @NonNull
    public final android.widget.TextView searchingResultText;

    public ConfignetActivityFindZigbeeDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button addAgainButton
        , android.widget.FrameLayout noFoundLayout
        , android.widget.RelativeLayout searchingResultTopLayout
        , android.widget.LinearLayout titleLayout
        , androidx.recyclerview.widget.RecyclerView zigbeeList
        , android.widget.ProgressBar searchProgressBar
        , cn.com.cynoro.tool.widget.EasyTitleBar titleBar
        , android.widget.TextView addOverText
        , android.widget.TextView searchingResultText
    ) {
        // Passes on the root and the count of observed fields; the subclass passes zero because no
        // fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.addAgainButton = addAgainButton;
        this.noFoundLayout = noFoundLayout;
        this.searchingResultTopLayout = searchingResultTopLayout;
        this.titleLayout = titleLayout;
        this.zigbeeList = zigbeeList;
        this.searchProgressBar = searchProgressBar;
        this.titleBar = titleBar;
        this.addOverText = addOverText;
        this.searchingResultText = searchingResultText;
    }
    @NonNull
    public static ConfignetActivityFindZigbeeDevicesBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot true, the inflated tree is added to that parent. With
        // attachToRoot false, the parent only supplies layout parameters.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    public static ConfignetActivityFindZigbeeDevicesBinding bindView(@NonNull View view) {
        // Wraps a view that already exists instead of inflating one. The default component may be
        // null if none was set.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfignetActivityFindZigbeeDevicesBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for this layout resource being a subtype of this
        // class.
        return (ConfignetActivityFindZigbeeDevicesBinding)inflateInternal(inflater, cn.com.cynoro.ui.config.net.R.layout.confignet_activity_find_zigbee_devices, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static ConfignetActivityFindZigbeeDevicesBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attaching, so the caller must add the returned
        // root view to a container itself.
        return (ConfignetActivityFindZigbeeDevicesBinding)inflateInternal(inflater, cn.com.cynoro.ui.config.net.R.layout.confignet_activity_find_zigbee_devices, null, false, component);
    }

    @Deprecated
    public static ConfignetActivityFindZigbeeDevicesBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ConfignetActivityFindZigbeeDevicesBinding)bind(component, view, cn.com.cynoro.ui.config.net.R.layout.confignet_activity_find_zigbee_devices);
    }
    @NonNull
    public static ConfignetActivityFindZigbeeDevicesBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Shortest route to a detached binding: default component and no parent.
        return inflateDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
