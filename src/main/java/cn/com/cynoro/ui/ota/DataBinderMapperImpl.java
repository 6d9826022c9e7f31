/*
 * Maps the module's layout resource ids to their generated data-binding classes for its screens
 * and dialogs, following the androidx DataBinderMapper contract. The static table layoutIdToKey
 * turns an R.layout id into a local key from 1 to 16. getDataBinder switches on that key and
 * builds the matching binding once the root view's tag has been checked. getLayoutId and
 * convertBrIdToString do the reverse lookups through two nested holder classes, whose static
 * tables are built when each class is first used. collectDependencies returns the mappers of the
 * libraries this module depends on.
 */
package cn.com.cynoro.ui.ota;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.cynoro.ui.ota.databinding.OtaActivityAddShareBindingImpl;
import cn.com.cynoro.ui.ota.databinding.OtaActivityBaseTitleBindingImpl;
import cn.com.cynoro.ui.ota.databinding.OtaActivityConnectedServiceBindingImpl;
import cn.com.cynoro.ui.ota.databinding.OtaActivityDeviceGroupBindingImpl;
import cn.com.cynoro.ui.ota.databinding.OtaActivityDeviceInfoBindingImpl;
import cn.com.cynoro.ui.ota.databinding.OtaActivityDeviceLocModifyBindingImpl;
import cn.com.cynoro.ui.ota.databinding.OtaActivityDeviceModifyBindingImpl;
import cn.com.cynoro.ui.ota.databinding.OtaActivityDeviceSettingBindingImpl;
import cn.com.cynoro.ui.ota.databinding.OtaActivityFirmwareUpdateBindingImpl;
import cn.com.cynoro.ui.ota.databinding.OtaActivityOtaUpgradeBindingImpl;
import cn.com.cynoro.ui.ota.databinding.OtaActivityProductDescBindingImpl;
import cn.com.cynoro.ui.ota.databinding.OtaActivityRelationMtContentBindingImpl;
import cn.com.cynoro.ui.ota.databinding.OtaActivityShareDeviceBindingImpl;
import cn.com.cynoro.ui.ota.databinding.OtaDialogPicChooseBindingImpl;
import cn.com.cynoro.ui.ota.databinding.OtaDialogShareMtQrBindingImpl;
import cn.com.cynoro.ui.ota.databinding.OtaDialogUpgradeBindingImpl;

import app.core.OtaPaths;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_ constants are local switch keys, not resource ids. They must stay positive and
   * distinct, because layoutIdToKey.get returns 0 for an unknown id, and getDataBinder treats any
   * key of 0 or below as "not handled".
   */
  public static final int LAYOUT_DIALOGSHAREMTQR = 15;

  public static final int LAYOUT_ACTIVITYDEVICEMODIFY = 7;

  public static final int LAYOUT_ACTIVITYDEVICESETTING = 8;

  public static final int LAYOUT_DIALOGUPGRADE = 16;

  public static final int LAYOUT_ACTIVITYFIRMWAREUPDATE = 9;

  public static final int LAYOUT_OTAACTIVITYADDSHARE = 1;

  public static final int LAYOUT_OTAACTIVITYDEVICEGROUP = 4;

  public static final int LAYOUT_OTAACTIVITYOTAUPGRADE = 10;

  public static final int LAYOUT_OTAACTIVITYCONNECTEDSERVICE = 3;

  public static final int LAYOUT_OTAACTIVITYPRODUCTDESC = 11;

  public static final int LAYOUT_OTAACTIVITYBASETITLE = 2;

  public static final int LAYOUT_OTAACTIVITYDEVICEINFO = 5;

  public static final int LAYOUT_OTAACTIVITYDEVICELOCMODIFY = 6;

  public static final int LAYOUT_OTAACTIVITYRELATIONMTCONTENT = 12;

  public static final int LAYOUT_OTAACTIVITYSHAREDEVICE = 13;

  public static final int LAYOUT_OTADIALOGPICCHOOSE = 14;

  /**
   * The capacity of 16 matches the sixteen entries put in the static block below. The array is
   * filled once, when the class loads, and is only read after that.
   */
  public static final SparseIntArray layoutIdToKey = new SparseIntArray(16);

  static {
    // For example, R.layout.ota_activity_add_share is stored under key 1, which later selects the
    // LAYOUT_OTAACTIVITYADDSHARE case in getDataBinder.
    layoutIdToKey.put(R.layout.ota_activity_add_share, LAYOUT_OTAACTIVITYADDSHARE);
    layoutIdToKey.put(R.layout.ota_activity_base_title, LAYOUT_OTAACTIVITYBASETITLE);
    layoutIdToKey.put(R.layout.ota_activity_connected_service, LAYOUT_OTAACTIVITYCONNECTEDSERVICE);
    layoutIdToKey.put(R.layout.ota_activity_device_group, LAYOUT_OTAACTIVITYDEVICEGROUP);
    layoutIdToKey.put(R.layout.ota_activity_device_info, LAYOUT_OTAACTIVITYDEVICEINFO);
    layoutIdToKey.put(R.layout.ota_activity_device_loc_modify, LAYOUT_OTAACTIVITYDEVICELOCMODIFY);
    layoutIdToKey.put(R.layout.ota_activity_device_modify, LAYOUT_ACTIVITYDEVICEMODIFY);
    layoutIdToKey.put(R.layout.ota_activity_device_setting, LAYOUT_ACTIVITYDEVICESETTING);
    layoutIdToKey.put(R.layout.ota_activity_firmware_update, LAYOUT_ACTIVITYFIRMWAREUPDATE);
    layoutIdToKey.put(R.layout.ota_activity_ota_upgrade, LAYOUT_OTAACTIVITYOTAUPGRADE);
    layoutIdToKey.put(R.layout.ota_activity_product_desc, LAYOUT_OTAACTIVITYPRODUCTDESC);
    layoutIdToKey.put(R.layout.ota_activity_relation_mt_content, LAYOUT_OTAACTIVITYRELATIONMTCONTENT);
    layoutIdToKey.put(R.layout.ota_activity_share_device, LAYOUT_OTAACTIVITYSHAREDEVICE);
    layoutIdToKey.put(R.layout.ota_dialog_pic_choose, LAYOUT_OTADIALOGPICCHOOSE);
    layoutIdToKey.put(R.layout.ota_dialog_share_mt_qr, LAYOUT_DIALOGSHAREMTQR);
    layoutIdToKey.put(R.layout.ota_dialog_upgrade, LAYOUT_DIALOGUPGRADE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that is not in the table, so a layout from another
    // module skips the whole block and reaches the final return null.
    int localizedLayoutId = layoutIdToKey.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view has to carry a tag before any binding is built. A null tag throws a
      // RuntimeException for every layout this mapper knows, rather than falling through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(OtaPaths.resolve("", ""));
      }
      // Every case follows one pattern: it compares the tag with the string from OtaPaths.resolve
      // and builds the binding on a match. Otherwise it throws IllegalArgumentException with the
      // tag appended, so the message shows the value that was found.
      switch(localizedLayoutId) {
        // Worked trace: layoutId R.layout.ota_activity_add_share gives key 1, which lands here
        // and, when the tag matches, returns a new OtaActivityAddShareBindingImpl for the view.
        case  LAYOUT_OTAACTIVITYADDSHARE: {
          if(OtaPaths.resolve("", "").equals(tag)) {
            return new OtaActivityAddShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException(OtaPaths.resolve("", "") + tag);
        }
        case  LAYOUT_OTAACTIVITYBASETITLE: {
          if(OtaPaths.resolve("", "").equals(tag)) {
            return new OtaActivityBaseTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(OtaPaths.resolve("", "") + tag);
        }
        case  LAYOUT_OTAACTIVITYCONNECTEDSERVICE: {
          if(OtaPaths.resolve("", "").equals(tag)) {
            return new OtaActivityConnectedServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(OtaPaths.resolve("", "") + tag);
        }
        case  LAYOUT_OTAACTIVITYDEVICEGROUP: {
          if(OtaPaths.resolve("", "").equals(tag)) {
            return new OtaActivityDeviceGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(OtaPaths.resolve("", "") + tag);
        }
        case  LAYOUT_OTAACTIVITYDEVICEINFO: {
          if(OtaPaths.resolve("", "").equals(tag)) {
            return new OtaActivityDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(OtaPaths.resolve("", "") + tag);
        }
        case  LAYOUT_OTAACTIVITYDEVICELOCMODIFY: {
          if(OtaPaths.resolve("", "").equals(tag)) {
            return new OtaActivityDeviceLocModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(OtaPaths.resolve("", "") + tag);
        }
        // The constant's name lacks the OTA prefix, but the static block maps
        // R.layout.ota_activity_device_modify to this key, 7, so this case builds
        // OtaActivityDeviceModifyBindingImpl.
        case  LAYOUT_ACTIVITYDEVICEMODIFY: {
          if(OtaPaths.resolve("", "").equals(tag)) {
            return new OtaActivityDeviceModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(OtaPaths.resolve("", "") + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESETTING: {
          if(OtaPaths.resolve("", "").equals(tag)) {
            return new OtaActivityDeviceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(OtaPaths.resolve("", "") + tag);
        }
        case  LAYOUT_ACTIVITYFIRMWAREUPDATE: {
          if(OtaPaths.resolve("", "").equals(tag)) {
            return new OtaActivityFirmwareUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(OtaPaths.resolve("", "") + tag);
        }
        case  LAYOUT_OTAACTIVITYOTAUPGRADE: {
          if(OtaPaths.resolve("", "").equals(tag)) {
            return new OtaActivityOtaUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(OtaPaths.resolve("", "") + tag);
        }
        case  LAYOUT_OTAACTIVITYPRODUCTDESC: {
          if(OtaPaths.resolve("", "").equals(tag)) {
            return new OtaActivityProductDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException(OtaPaths.resolve("", "") + tag);
        }
        case  LAYOUT_OTAACTIVITYRELATIONMTCONTENT: {
          if(OtaPaths.resolve("", "").equals(tag)) {
            return new OtaActivityRelationMtContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(OtaPaths.resolve("", "") + tag);
        }
        case  LAYOUT_OTAACTIVITYSHAREDEVICE: {
          if(OtaPaths.resolve("", "").equals(tag)) {
            return new OtaActivityShareDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(OtaPaths.resolve("", "") + tag);
        }
        case  LAYOUT_OTADIALOGPICCHOOSE: {
          if(OtaPaths.resolve("", "").equals(tag)) {
            return new OtaDialogPicChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(OtaPaths.resolve("", "") + tag);
        }
        // Key 15 comes from R.layout.ota_dialog_share_mt_qr, and key 16 in the next case comes
        // from R.layout.ota_dialog_upgrade.
        case  LAYOUT_DIALOGSHAREMTQR: {
          if(OtaPaths.resolve("", "").equals(tag)) {
            return new OtaDialogShareMtQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException(OtaPaths.resolve("", "") + tag);
        }
        case  LAYOUT_DIALOGUPGRADE: {
          if(OtaPaths.resolve("", "").equals(tag)) {
            return new OtaDialogUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(OtaPaths.resolve("", "") + tag);
        }
      }
    }
    // The switch has a case for each of the sixteen keys, and each case returns or throws. Control
    // therefore reaches here only when layoutId is not in layoutIdToKey.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not found, so a caller sees one
    // "unknown layout" value for both.
    if (tag == null) {
      return 0;
    }
    // The lookup goes through the holder class, so its static map is built on the first call here.
    // The null check is needed because unboxing a missing key to int would throw a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id without an entry. The holder stores only id 0, so
    // every other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, the first view's tag is still checked, and a null tag throws exactly as
    // in the single-view overload.
    int localizedLayoutId = layoutIdToKey.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(OtaPaths.resolve("", ""));
      }
    }
    // No layout of this module binds multiple root views.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the mapper of the cn.com.cynoro.tool module. The fully qualified names keep both
    // classes apart from this class, which has the same simple name.
    result.add(new cn.com.cynoro.tool.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder keeps the BR id to name table out of the outer class's static setup. The JVM
   * builds it on the first access to sKeys, which happens in convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * The table holds one entry, under id 0.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, OtaPaths.resolve("", ""));
    }
  }

  /**
   * This holder maps a tag string back to its R.layout id for getLayoutId. It is initialized on
   * first use, just like InnerBrLookup.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 16 matches the sixteen put calls in the static block below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key comes from OtaPaths.resolve, and each value is one of the sixteen layouts also
      // listed in layoutIdToKey.
      sKeys.put(OtaPaths.resolve("", ""), R.layout.ota_activity_add_share);
      sKeys.put(OtaPaths.resolve("", ""), R.layout.ota_activity_base_title);
      sKeys.put(OtaPaths.resolve("", ""), R.layout.ota_activity_connected_service);
      sKeys.put(OtaPaths.resolve("", ""), R.layout.ota_activity_device_group);
      sKeys.put(OtaPaths.resolve("", ""), R.layout.ota_activity_device_info);
      sKeys.put(OtaPaths.resolve("", ""), R.layout.ota_activity_device_loc_modify);
      sKeys.put(OtaPaths.resolve("", ""), R.layout.ota_activity_device_modify);
      sKeys.put(OtaPaths.resolve("", ""), R.layout.ota_activity_device_setting);
      sKeys.put(OtaPaths.resolve("", ""), R.layout.ota_activity_firmware_update);
      sKeys.put(OtaPaths.resolve("", ""), R.layout.ota_activity_ota_upgrade);
      sKeys.put(OtaPaths.resolve("", ""), R.layout.ota_activity_product_desc);
      sKeys.put(OtaPaths.resolve("", ""), R.layout.ota_activity_relation_mt_content);
      sKeys.put(OtaPaths.resolve("", ""), R.layout.ota_activity_share_device);
      sKeys.put(OtaPaths.resolve("", ""), R.layout.ota_dialog_pic_choose);
      sKeys.put(OtaPaths.resolve("", ""), R.layout.ota_dialog_share_mt_qr);
      sKeys.put(OtaPaths.resolve("", ""), R.layout.ota_dialog_upgrade);
    }
  }
}
