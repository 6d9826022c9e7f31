/*
 * Binds the Wi-Fi and Bluetooth permission panel: a RelativeLayout root holding two check icons,
 * two row containers and five text views. inflateWifiBlePermission inflates the layout and passes
 * the root to bindWifiBlePermission. That method resolves the children one at a time in a fixed
 * order and stops at the first absent id, throwing an exception that names it. On success the root
 * is passed twice, so rootLayout and permissionLayout refer to the same view. The fields are
 * declared after the methods, but all are final and set only by the constructor.
 */
package cn.com.cynoro.ui.config.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.core.ConfigDecoder;

import cn.com.cynoro.ui.config.net.R;

/**
 * {@link androidx.viewbinding.ViewBinding} class for {@code confignet_layout_wifi_ble_permission.xml}.
 */
public final class ConfignetLayoutWifiBlePermissionBinding implements ViewBinding
{

    /** {@link RelativeLayout root} */
    @Override @NonNull public final RelativeLayout getRoot()
    {
        // Returns the field set from the first constructor argument, which bindWifiBlePermission
        // fills with the cast root.
        return rootLayout;
    }

    /**
     * Use {@link ConfignetLayoutWifiBlePermissionBinding#inflateWifiBlePermission(LayoutInflater, ViewGroup, boolean)} to inflate.
     */
    public static @NonNull ConfignetLayoutWifiBlePermissionBinding bindWifiBlePermission(@NonNull View rootView)
    {
        int id;
        // The lookups run in this order: Bluetooth icon, Wi-Fi icon, BLE row, Wi-Fi row, start
        // text, BLE label, description, title, Wi-Fi label. id always holds the last one tried.
        // For example, if both icons exist but rl_find_device_permission_ble is absent, the break
        // leaves id at that row id and the exception names it.
        missingId: {
            id = R.id.iv_find_device_bluetooth_permission_checked;
            ImageView bluetoothCheckedIcon = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothCheckedIcon == null) {
                break missingId;
            }

            id = R.id.iv_find_device_wifi_permission_checked;
            ImageView wifiCheckedIcon = ViewBindings.findChildViewById(rootView, id);
            if (wifiCheckedIcon == null) {
                break missingId;
            }

            // The cast runs after the two icon lookups. A root that is not a RelativeLayout
            // therefore passes those lookups and then throws ClassCastException before any row is
            // looked up.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            id = R.id.rl_find_device_permission_ble;
            RelativeLayout bleRow = ViewBindings.findChildViewById(rootView, id);
            if (bleRow == null) {
                break missingId;
            }

            id = R.id.rl_find_device_permission_wifi;
            RelativeLayout wifiRow = ViewBindings.findChildViewById(rootView, id);
            if (wifiRow == null) {
                break missingId;
            }

            id = R.id.tv_auto_find_start_search;
            TextView autoFindStartText = ViewBindings.findChildViewById(rootView, id);
            if (autoFindStartText == null) {
                break missingId;
            }

            id = R.id.tv_find_device_home_auto_permission_ble;
            TextView bleLabel = ViewBindings.findChildViewById(rootView, id);
            if (bleLabel == null) {
                break missingId;
            }

            id = R.id.tv_find_device_home_auto_permission_desc;
            TextView permissionDescText = ViewBindings.findChildViewById(rootView, id);
            if (permissionDescText == null) {
                break missingId;
            }

            id = R.id.tv_find_device_home_auto_permission_title;
            TextView permissionTitleText = ViewBindings.findChildViewById(rootView, id);
            if (permissionTitleText == null) {
                break missingId;
            }

            id = R.id.tv_find_device_home_auto_permission_wifi;
            TextView wifiLabel = ViewBindings.findChildViewById(rootView, id);
            if (wifiLabel == null) {
                break missingId;
            }

            // rootLayout fills both the first and the fourth constructor slot, so permissionLayout
            // is the root itself rather than a separate child.
            return new ConfignetLayoutWifiBlePermissionBinding(rootLayout, bluetoothCheckedIcon, wifiCheckedIcon,
                rootLayout, bleRow, wifiRow, autoFindStartText, bleLabel, permissionDescText, permissionTitleText,
                wifiLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the string returned by ConfigDecoder.decode followed by the full resource
        // name of the first missing id.
        throw new NullPointerException(ConfigDecoder.decode("","").concat(missingId));
    }

    /**
     * Use {@link ConfignetLayoutWifiBlePermissionBinding#inflateWifiBlePermission(LayoutInflater, ViewGroup, boolean)} to inflate.
     */
    public static @NonNull ConfignetLayoutWifiBlePermissionBinding inflateWifiBlePermission(
            @NonNull LayoutInflater inflater)
    {
        // Passes a null parent and false, so the root gets no parent layout params and is not
        // attached.
        return inflateWifiBlePermission(inflater, null, false);
    }

    public static @NonNull ConfignetLayoutWifiBlePermissionBinding inflateWifiBlePermission(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflating against parent without attaching keeps the parent's layout params while
        // inflate returns the root itself.
        View root = inflater.inflate(R.layout.confignet_layout_wifi_ble_permission, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }

        return bindWifiBlePermission(root);
    }

    /**
     * All eleven fields are assigned only in the constructor below; the view fields are non-null
     * when the binding comes from bindWifiBlePermission.
     */
    @NonNull  public final RelativeLayout rootLayout;
    @NonNull public final ImageView bluetoothCheckedIcon;
    @NonNull public final ImageView wifiCheckedIcon;
    /**
     * When the binding is built by bindWifiBlePermission, this is the same instance as rootLayout.
     */
    @NonNull public final RelativeLayout permissionLayout;
    @NonNull public final RelativeLayout bleRow;
    @NonNull public final RelativeLayout wifiRow;
    @NonNull public final TextView autoFindStartText;
    @NonNull public final TextView bleLabel;
    @NonNull public final TextView permissionDescText;
    @NonNull  public final TextView permissionTitleText;
    @NonNull public final TextView wifiLabel;
    /**
     * Stores the views as given, with no checks. Any caller other than bindWifiBlePermission must
     * pass the eleven views in exactly this parameter order, because several share a type and a
     * swap would still compile.
     */
    public ConfignetLayoutWifiBlePermissionBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView bluetoothCheckedIcon, @NonNull ImageView wifiCheckedIcon,
            @NonNull RelativeLayout permissionLayout,
            @NonNull RelativeLayout bleRow, @NonNull RelativeLayout wifiRow,
            @NonNull TextView autoFindStartText, @NonNull TextView bleLabel,
            @NonNull TextView permissionDescText, @NonNull TextView permissionTitleText,
            @NonNull TextView wifiLabel) {
    this.rootLayout = rootLayout;
    this.bluetoothCheckedIcon = bluetoothCheckedIcon;
    this.wifiCheckedIcon = wifiCheckedIcon;
    this.permissionLayout = permissionLayout;
    this.bleRow = bleRow;
    this.wifiRow = wifiRow;
    this.autoFindStartText = autoFindStartText;
    this.bleLabel = bleLabel;
    this.permissionDescText = permissionDescText;
    this.permissionTitleText = permissionTitleText;
    this.wifiLabel = wifiLabel;
    }
}
