/*
 * Resolves Android data binding requests for this module's 25 layouts. A layout resource id is
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a local index from 1 to 25, and getDataBinder
 * switches on that index to construct the matching generated binding class for the inflated root
 * view. Before constructing, the root view's tag must be present and equal to a string obtained
 * from ConfigDecoder, otherwise an exception is thrown. getLayoutId runs the reverse direction,
 * from a tag string to a resource id via LayoutNameLookup, and convertBrIdToString reads
 * BrIdNames. The three tables are static and filled by static initializers on class load, so
 * lookups need no setup call.
 */
package cn.com.cynoro.ui.config.net;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityAddBluetoothDeviceBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityAddDeviceSuccessBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityAddMtDeviceSuccessBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityAddZigbeeDevicesSuccessBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityAllFoundDevicesBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityApConnectTipsBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityBindBeaconBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityBindDeviceProgressBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityBleDiagnoseBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityDeviceManageBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityFindDeviceHomeBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityFindZigbeeDevicesBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityManualAddWifiInputBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityMtPairingCodeBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityNetConfigFeedbackBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityReceivedShareDetailBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityReceivedShareDeviceBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityResetDeviceTipsBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityScanAddDeviceBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetDialogChooseGatewayBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetDialogManualAddDeviceGuideBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetDialogNetconfigFeedbackBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetFragmentAutoFindDeviceBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetFragmentManualAddDeviceBindingImpl;
import cn.com.cynoro.ui.config.net.databinding.ConfignetLayoutWifiInputBindingImpl;

import app.core.ConfigDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper subclass whose overrides are called by the androidx data binding runtime; it
 * holds no instance fields, so every instance answers identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run 1 to 25 with no gaps and none is 0, because SparseIntArray.get returns 0 for
   * a missing key and getDataBinder treats 0 as "not a layout of this mapper". Adding a layout
   * takes the next free index, a put in the static block below, a name entry in LayoutNameLookup
   * and a case in getDataBinder.
   */
  public static final int LAYOUT_ADD_BLUETOOTH_DEVICE = 1;

  public static final int LAYOUT_ADDDEVICESUCCESS = 2;

  public static final int LAYOUT_ADDMTDEVICESUCCESS = 3;

  public static final int LAYOUT_ADDZIGBEEDEVICESSUCCESS = 4;

  public static final int LAYOUT_ALLFOUNDDEVICES = 5;

  public static final int LAYOUT_APCONNECTTIPS = 6;

  public static final int LAYOUT_BINDBEACON = 7;

  public static final int LAYOUT_BINDDEVICEPROGRESS = 8;

  public static final int LAYOUT_BLEDIAGNOSE = 9;

  /**
   * From here the constant names carry the full layout prefix while the earlier ones are
   * shortened; only the numeric value is used by the lookups and the switch.
   */
  public static final int LAYOUT_CONFIGNET_ACTIVITY_DEVICE_MANAGE = 10;

  public static final int LAYOUT_CONFIGNET_ACTIVITY_FIND_DEVICE_HOME = 11;

  public static final int LAYOUT_CONFIGNET_ACTIVITY_FIND_ZIGBEE_DEVICES = 12;

  public static final int LAYOUT_CONFIGNET_ACTIVITY_MANUAL_ADD_WIFI_INPUT = 13;

  public static final int LAYOUT_CONFIGNET_ACTIVITY_MT_PAIRING_CODE = 14;

  public static final int LAYOUT_CONFIGNET_ACTIVITY_NET_CONFIG_FEEDBACK = 15;

  public static final int LAYOUT_CONFIGNET_ACTIVITY_RECEIVED_SHARE_DETAIL = 16;

  public static final int LAYOUT_CONFIGNET_ACTIVITY_RECEIVED_SHARE_DEVICE = 17;

  public static final int LAYOUT_CONFIGNET_ACTIVITY_RESET_DEVICE_TIPS = 18;

  public static final int LAYOUT_CONFIGNET_ACTIVITY_SCAN_ADD_DEVICE = 19;

  public static final int LAYOUT_CONFIGNET_DIALOG_CHOOSE_GATEWAY = 20;

  public static final int LAYOUT_CONFIGNET_DIALOG_MANUAL_ADD_DEVICE_GUIDE = 21;

  public static final int LAYOUT_CONFIGNET_DIALOG_NETCONFIG_FEEDBACK = 22;

  public static final int LAYOUT_CONFIGNET_FRAGMENT_AUTO_FIND_DEVICE = 23;

  public static final int LAYOUT_CONFIGNET_FRAGMENT_MANUAL_ADD_DEVICE = 24;

  /**
   * 25 is the highest index, matching the initial capacity of 25 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to LAYOUT_IDS_BY_NAME.
   */
  public static final int LAYOUT_CONFIGNET_LAYOUT_WIFI_INPUT = 25;

  // Maps resource layout ids to the local binding index used in getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Runs once when the class is loaded, so the table is complete before any getDataBinder call;
    // each R.layout id is put once, and a repeated key in SparseIntArray.put would overwrite the
    // earlier index rather than add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_activity_add_bluetooth_device, LAYOUT_ADD_BLUETOOTH_DEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_activity_add_device_success, LAYOUT_ADDDEVICESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_activity_add_mt_device_success, LAYOUT_ADDMTDEVICESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_activity_add_zigbee_devices_success, LAYOUT_ADDZIGBEEDEVICESSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_activity_all_found_devices, LAYOUT_ALLFOUNDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_activity_ap_connect_tips, LAYOUT_APCONNECTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_activity_bind_beacon, LAYOUT_BINDBEACON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_activity_bind_device_progress, LAYOUT_BINDDEVICEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_activity_ble_diagnose, LAYOUT_BLEDIAGNOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_activity_device_manage, LAYOUT_CONFIGNET_ACTIVITY_DEVICE_MANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_activity_find_device_home, LAYOUT_CONFIGNET_ACTIVITY_FIND_DEVICE_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_activity_find_zigbee_devices, LAYOUT_CONFIGNET_ACTIVITY_FIND_ZIGBEE_DEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_activity_manual_add_wifi_input, LAYOUT_CONFIGNET_ACTIVITY_MANUAL_ADD_WIFI_INPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_activity_mt_pairing_code, LAYOUT_CONFIGNET_ACTIVITY_MT_PAIRING_CODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_activity_net_config_feedback, LAYOUT_CONFIGNET_ACTIVITY_NET_CONFIG_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_activity_received_share_detail, LAYOUT_CONFIGNET_ACTIVITY_RECEIVED_SHARE_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_activity_received_share_device, LAYOUT_CONFIGNET_ACTIVITY_RECEIVED_SHARE_DEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_activity_reset_device_tips, LAYOUT_CONFIGNET_ACTIVITY_RESET_DEVICE_TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_activity_scan_add_device, LAYOUT_CONFIGNET_ACTIVITY_SCAN_ADD_DEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_dialog_choose_gateway, LAYOUT_CONFIGNET_DIALOG_CHOOSE_GATEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_dialog_manual_add_device_guide, LAYOUT_CONFIGNET_DIALOG_MANUAL_ADD_DEVICE_GUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_dialog_netconfig_feedback, LAYOUT_CONFIGNET_DIALOG_NETCONFIG_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_fragment_auto_find_device, LAYOUT_CONFIGNET_FRAGMENT_AUTO_FIND_DEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_fragment_manual_add_device, LAYOUT_CONFIGNET_FRAGMENT_MANUAL_ADD_DEVICE);
    // The order of these puts has no effect on lookups, since SparseIntArray is keyed by the
    // resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confignet_layout_wifi_input, LAYOUT_CONFIGNET_LAYOUT_WIFI_INPUT);
  }

  /**
   * Gives the runtime further mappers to consult alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below; a fresh list and fresh mapper instances are
    // created on every call, so changing the returned list does not affect this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.cynoro.tool.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a new binding for a known layout whose root tag matches, null when layoutId is not in
   * the table, and throws when the tag is null or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.confignet_activity_bind_beacon yields 7, which selects the
    // LAYOUT_BINDBEACON case; any id not put in the static block yields 0 and falls through to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts in the table, so views of other layouts are never
      // inspected here.
      final Object tag = view.getTag();
      // A null tag on a known layout throws RuntimeException instead of returning null, so the
      // caller gets an error rather than a silently missing binding.
      if(tag == null) {
        throw new RuntimeException(ConfigDecoder.decode("", ""));
      }
      // Every case has the same shape: compare the tag, construct the binding on a match,
      // otherwise throw IllegalArgumentException with the tag appended to the message. There is no
      // default branch; only indices 1 to 25 reach the switch because 0 is filtered out above.
      switch(localizedLayoutId) {
        case  LAYOUT_ADD_BLUETOOTH_DEVICE: {
          // equals is called on the decoded String with the tag as its argument, so a tag of a
          // non-String type compares unequal and leads to the throw below rather than a
          // ClassCastException.
          if(ConfigDecoder.decode("", "").equals(tag)) {
            // The binding constructor receives the caller's component and view unchanged; this
            // mapper keeps no reference to the result.
            return new ConfignetActivityAddBluetoothDeviceBindingImpl(component, view);
          }
          // String concatenation appends the tag's toString output, so the message shows whatever
          // tag value failed the comparison.
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ADDDEVICESUCCESS: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetActivityAddDeviceSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ADDMTDEVICESUCCESS: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetActivityAddMtDeviceSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ADDZIGBEEDEVICESSUCCESS: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetActivityAddZigbeeDevicesSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        case  LAYOUT_ALLFOUNDDEVICES: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetActivityAllFoundDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        case  LAYOUT_APCONNECTTIPS: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetActivityApConnectTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        case  LAYOUT_BINDBEACON: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetActivityBindBeaconBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        case  LAYOUT_BINDDEVICEPROGRESS: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetActivityBindDeviceProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        case  LAYOUT_BLEDIAGNOSE: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetActivityBleDiagnoseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        case  LAYOUT_CONFIGNET_ACTIVITY_DEVICE_MANAGE: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetActivityDeviceManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        case  LAYOUT_CONFIGNET_ACTIVITY_FIND_DEVICE_HOME: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetActivityFindDeviceHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        // Zigbee discovery layout, index 12, checked the same way as the cases above.
        case  LAYOUT_CONFIGNET_ACTIVITY_FIND_ZIGBEE_DEVICES: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetActivityFindZigbeeDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        case  LAYOUT_CONFIGNET_ACTIVITY_MANUAL_ADD_WIFI_INPUT: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetActivityManualAddWifiInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        case  LAYOUT_CONFIGNET_ACTIVITY_MT_PAIRING_CODE: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetActivityMtPairingCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        case  LAYOUT_CONFIGNET_ACTIVITY_NET_CONFIG_FEEDBACK: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetActivityNetConfigFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        case  LAYOUT_CONFIGNET_ACTIVITY_RECEIVED_SHARE_DETAIL: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetActivityReceivedShareDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        case  LAYOUT_CONFIGNET_ACTIVITY_RECEIVED_SHARE_DEVICE: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetActivityReceivedShareDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        case  LAYOUT_CONFIGNET_ACTIVITY_RESET_DEVICE_TIPS: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetActivityResetDeviceTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        case  LAYOUT_CONFIGNET_ACTIVITY_SCAN_ADD_DEVICE: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetActivityScanAddDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        // Dialog layouts go through the same tag check as activity layouts; nothing in this mapper
        // treats them differently.
        case  LAYOUT_CONFIGNET_DIALOG_CHOOSE_GATEWAY: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetDialogChooseGatewayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        case  LAYOUT_CONFIGNET_DIALOG_MANUAL_ADD_DEVICE_GUIDE: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetDialogManualAddDeviceGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        case  LAYOUT_CONFIGNET_DIALOG_NETCONFIG_FEEDBACK: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetDialogNetconfigFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        // Fragment layouts follow the identical pattern of tag check, construct or throw.
        case  LAYOUT_CONFIGNET_FRAGMENT_AUTO_FIND_DEVICE: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetFragmentAutoFindDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        case  LAYOUT_CONFIGNET_FRAGMENT_MANUAL_ADD_DEVICE: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetFragmentManualAddDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
        // Last case, index 25; a new layout added to the table also needs a case here, or its
        // index would fall out of the switch to the null return.
        case  LAYOUT_CONFIGNET_LAYOUT_WIFI_INPUT: {
          if(ConfigDecoder.decode("", "").equals(tag)) {
            return new ConfignetLayoutWifiInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException(ConfigDecoder.decode("", "") + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0 or no case matched, since each case either returns
    // or throws; null signals that this mapper has no binding for the id.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, with 0 as the "not found" result.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The lookup uses the exact string via hashCode and equals, so any difference in case or extra
    // characters is a miss.
    Integer tmpVal = LayoutNameLookup.LAYOUT_IDS_BY_NAME.get(tag);
    // A miss returns 0 instead of null; the explicit null check is needed because unboxing a null
    // Integer into the int return would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field id to its name for the runtime.
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for ids without an entry, and only id 0 is registered in
    // BrIdNames, so every other id yields null.
    String tmpVal = BrIdNames.NAMES_BY_BR_ID.get(id);
    return tmpVal;
  }

  /**
   * Overload for a layout inflated into several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any indexing, so views[0] below cannot go out of
    // bounds.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload; 0 means the id is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same RuntimeException as the single-view overload when that first tag is null.
        throw new RuntimeException(ConfigDecoder.decode("", ""));
      }
    }
    // No binding is constructed in this overload; once the tag check passes or is skipped, null is
    // returned for every layoutId.
    return null;
  }

  /**
   * Holds the name-to-resource-id table read by getLayoutId; as a nested static class, its
   * initializer runs on first access to its field, which is the first getLayoutId call with a
   * non-null tag.
   */
  public static class LayoutNameLookup {
    /**
     * Capacity 25 matches the number of puts below; keys are strings returned by
     * ConfigDecoder.decode and values are R.layout ids.
     */
    public static final HashMap<String, Integer> LAYOUT_IDS_BY_NAME = new HashMap<String, Integer>(25);

    static {
      // HashMap.put replaces the value for a key already present, so the map keeps a single
      // resource id for each distinct name string.
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_activity_add_bluetooth_device);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_activity_add_device_success);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_activity_add_mt_device_success);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_activity_add_zigbee_devices_success);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_activity_all_found_devices);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_activity_ap_connect_tips);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_activity_bind_beacon);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_activity_bind_device_progress);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_activity_ble_diagnose);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_activity_device_manage);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_activity_find_device_home);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_activity_find_zigbee_devices);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_activity_manual_add_wifi_input);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_activity_mt_pairing_code);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_activity_net_config_feedback);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_activity_received_share_detail);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_activity_received_share_device);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_activity_reset_device_tips);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_activity_scan_add_device);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_dialog_choose_gateway);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_dialog_manual_add_device_guide);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_dialog_netconfig_feedback);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_fragment_auto_find_device);
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_fragment_manual_add_device);
      // Last entry, the wifi input layout, which is also index 25 in INTERNAL_LAYOUT_ID_LOOKUP.
      LAYOUT_IDS_BY_NAME.put(ConfigDecoder.decode("", ""), R.layout.confignet_layout_wifi_input);
    }
  }
  /**
   * Table read by convertBrIdToString, initialized on first access in the same way as
   * LayoutNameLookup.
   */
  public static class BrIdNames {
    /**
     * Capacity 1 matches the single entry put below.
     */
    public static final SparseArray<String> NAMES_BY_BR_ID = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, paired with a name string obtained from ConfigDecoder.decode.
      NAMES_BY_BR_ID.put(0, ConfigDecoder.decode("", ""));
    }
  }
}
