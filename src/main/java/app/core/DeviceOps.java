/*
 * Routes a chosen device-list entry to a service loaded through the router helper, and offers
 * Bluetooth, installed-app, notification-prompt, settings and BLE scan-parsing helpers.
 * notifyDeviceSelected records the device as current, posts a DeviceEvent3, pushes session info
 * into the host and RN services, then calls dispatchDevice. dispatchDevice and dispatchToService
 * both build a Bundle with buildBundle and hand it to an ICynoRoService through restoreState. All
 * behaviour sits in the nested Companion, reached through the static companion field, and each
 * $default variant nulls the PushInfo argument when its bit is set in the mask.
 */
package app.core;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelUuid;

import androidx.activity.result.ActivityResultLauncher;

import app.device.model.DeviceListItem;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice;
import cn.com.cynoro.arouter.bean.PushInfo;
import cn.com.cynoro.arouter.service.IHostService;
import cn.com.cynoro.arouter.service.IRnService;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.utils.AppConfig2;

import no.nordicsemi.android.mesh.utils.ext.HexUtils;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class DeviceOps {

    @NotNull2
    public static final Companion companion = new Companion(null);

    /**
     * Log tag used by getMatterDevice, read there through the static accessor below.
     */
    @NotNull2
    public static final String TAG = StringDecoder2.decode("", "");

    public static final String access$getTAG$cp() {
        return TAG;
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this delegates to the no-argument constructor.
         */
        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Bit value 4 in mask replaces info with null, so a mask of 4 calls
         * dispatchDevice(context, kb, null); marker is never read.
         */
        public static void dispatchDevice$default(Companion companion, Context context, DeviceListItem kb, PushInfo info, int mask, Object marker) {
            companion.dispatchDevice(context, kb, (mask & 4) != 0 ? null : info);
        }

        /**
         * Bit value 0x20 in mask nulls info before forwarding; every other argument passes through
         * unchanged.
         */
        public static void notifyDeviceSelected$default(Companion companion, Context context, String deviceTag, String deviceId, HomeDevice normalDevice, DeviceListItem kb,
                PushInfo info, int mask, Object marker) {
            companion.notifyDeviceSelected(context, deviceTag, deviceId, normalDevice, kb, (mask & 0x20) != 0 ? null : info);
        }

        /**
         * Bit value 0x40 in mask nulls info before forwarding to dispatchToService.
         */
        public static void dispatchToService$default(Companion companion, Context context, String deviceId, String id, String productId, String type,
                HomeDevice normalDevice, PushInfo info, int mask, Object marker) {
            companion.dispatchToService(context, deviceId, id, productId, type, normalDevice, (mask & 0x40) != 0 ? null : info);
        }

        public Companion() {
        }

        /**
         * Combines the app key and secret from AppConfig2, the current family's role id and the
         * given ids and type into a new Bundle. Null ids are stored as null values rather than
         * left out, so every key is always present. The device id key is a constant; every other
         * key comes from BundleKeys.INSTANCE.
         */
        @NotNull2
        public final Bundle buildBundle(@Nullable2 String deviceId, @Nullable2 String id, @Nullable2 String productId, @NotNull2 String type) {
            Bundle bundle = new Bundle();
            AppConfig2.Companion appConfig = AppConfig2.companion;
            bundle.putString(BundleKeys.INSTANCE.getKeyAppKey(), appConfig.getAppKey());
            bundle.putString(BundleKeys.KEY_DEVICE_ID, deviceId);
            bundle.putString(BundleKeys.INSTANCE.getKeyProductId(), productId);
            bundle.putString(BundleKeys.INSTANCE.getKeyAppSecret(), appConfig.getSecretKey());
            bundle.putString(BundleKeys.INSTANCE.getKeyId(), id);
            String keyRoleId = BundleKeys.INSTANCE.getKeyRoleId();
            FamilyInfo familyInfo = UserSession.companion.getInstance().getFamilyInfo();
            // With no family info on the session, the role id key is stored with a null value.
            bundle.putString(keyRoleId, familyInfo == null ? null : familyInfo.getRoleId());
            bundle.putString(BundleKeys.INSTANCE.getKeyType(), type);
            return bundle;
        }

        /**
         * Order matters: the current device is set and the event posted before session info is
         * pushed, and the pushes happen before the final dispatchDevice call. A service whose
         * router lookup does not yield the expected interface is skipped without error.
         */
        public final void notifyDeviceSelected(@NotNull2 Context context, @NotNull2 String deviceTag, @NotNull2 String deviceId, @Nullable2 HomeDevice normalDevice, @Nullable2 DeviceListItem kb, @Nullable2 PushInfo info) {
            UserSession instance = UserSession.companion.getInstance();
            // A null normalDevice throws NullPointerException here, before the session is changed
            // or any event is posted.
            Objects.requireNonNull(normalDevice);
            instance.setCurrentDevice(normalDevice);
            EventDispatcher.getDefault().post(new DeviceEvent3(deviceTag, deviceId));
            Object navigateToObject = ArouterHelper.Companion.getInstance().navigateToObject(context, StringDecoder2.decode("", ""));
            IRnService iRnService = null;
            // The lookup result may be null or some other type; the instanceof check turns both
            // cases into null so the push is skipped.
            IHostService iHostService = navigateToObject instanceof IHostService ? (IHostService) navigateToObject : null;
            if (iHostService != null) {
                iHostService.setSessionInfo(UserSession.companion.getInstance().getSessionInfo());
            }
            Object navigateToObject2 = ArouterHelper.Companion.getInstance().navigateToObject(context, StringDecoder2.decode("", ""));
            if (navigateToObject2 instanceof IRnService) {
                iRnService = (IRnService) navigateToObject2;
            }
            if (iRnService != null) {
                iRnService.setSessionInfo(UserSession.companion.getInstance().getSessionInfo());
            }
            dispatchDevice(context, kb, info);
        }

        /**
         * Two routes: a normal or share device whose children network type matches a decoded value
         * goes straight to dispatchToService and returns. Any other non-header entry goes through
         * a general path that merges fields from the normal and share devices, restores the Bundle
         * into ICynoRoService and, when the normal device has a MAC, also sets it on the service.
         */
        public final void dispatchDevice(Context context, DeviceListItem kb, PushInfo info) {
            ICynoRoService iCynoRoService2 = null;
            // The share-device branch below runs only when there is no normal device, so an entry
            // holding both is judged by its normal device alone. A non-matching network type falls
            // through to the general path rather than returning.
            if ((kb != null ? kb.getNormalDevice() : null) != null) {
                HomeDevice normalDevice = kb.getNormalDevice();
                if (Objects.equals(normalDevice != null ? normalDevice.getChildrenNetworkType() : null, StringDecoder2.decode("", ""))) {
                    HomeDevice normalDevice2 = kb.getNormalDevice();
                    String deviceId2 = normalDevice2 == null ? null : normalDevice2.getDeviceId();
                    HomeDevice normalDevice3 = kb.getNormalDevice();
                    String id3 = normalDevice3 == null ? null : normalDevice3.getId();
                    HomeDevice normalDevice4 = kb.getNormalDevice();
                    dispatchToService(context, deviceId2, id3, normalDevice4 != null ? normalDevice4.getProductId() : null, StringDecoder2.decode("", ""), kb.getNormalDevice(), info);
                    return;
                }
            } else if ((kb != null ? kb.getShareDevice() : null) != null) {
                HomeDevice shareDevice = kb.getShareDevice();
                if (Objects.equals(shareDevice != null ? shareDevice.getChildrenNetworkType() : null, StringDecoder2.decode("", ""))) {
                    HomeDevice shareDevice2 = kb.getShareDevice();
                    String deviceId3 = shareDevice2 == null ? null : shareDevice2.getDeviceId();
                    HomeDevice shareDevice3 = kb.getShareDevice();
                    String id4 = shareDevice3 == null ? null : shareDevice3.getId();
                    HomeDevice shareDevice4 = kb.getShareDevice();
                    dispatchToService(context, deviceId3, id4, shareDevice4 != null ? shareDevice4.getProductId() : null, StringDecoder2.decode("", ""), kb.getShareDevice(), info);
                    return;
                }
            }
            // A null entry or a header row gets no dispatch at all.
            if (kb == null || kb.isHeader()) {
                return;
            }
            Companion deviceOps = DeviceOps.companion;
            HomeDevice normalDevice5 = kb.getNormalDevice();
            String deviceId4 = normalDevice5 != null ? normalDevice5.getDeviceId() : null;
            // Each field prefers the normal device and falls back to the share device; for
            // example, a normal device with a null device id takes the share device's id instead.
            if (deviceId4 == null) {
                HomeDevice shareDevice5 = kb.getShareDevice();
                deviceId4 = shareDevice5 != null ? shareDevice5.getDeviceId() : null;
            }
            HomeDevice normalDevice6 = kb.getNormalDevice();
            String id;
            // The fallback reads the share device's getShareId, not its getId, so shared entries
            // carry their share id under the id key.
            if (normalDevice6 == null || (id = normalDevice6.getId()) == null) {
                HomeDevice shareDevice6 = kb.getShareDevice();
                id = shareDevice6 != null ? shareDevice6.getShareId() : null;
            }
            HomeDevice normalDevice7 = kb.getNormalDevice();
            String productId;
            if (normalDevice7 == null || (productId = normalDevice7.getProductId()) == null) {
                HomeDevice shareDevice7 = kb.getShareDevice();
                productId = shareDevice7 == null ? null : shareDevice7.getProductId();
            }
            String encodedType;
            String typeKey;
            // Which decoded type string goes into the Bundle depends only on whether a normal
            // device is present.
            if (kb.getNormalDevice() != null) {
                encodedType = "";
                typeKey = "";
            } else {
                encodedType = "";
                typeKey = "";
            }
            Bundle buildBundle = deviceOps.buildBundle(deviceId4, id, productId, StringDecoder2.decode(encodedType, typeKey));
            // The serialized device is the normal device when present, otherwise the share device.
            HomeDevice normalDevice8 = kb.getNormalDevice() != null ? kb.getNormalDevice() : kb.getShareDevice();
            buildBundle.putSerializable(StringDecoder2.decode("", ""), normalDevice8);
            if (info != null) {
                buildBundle.putSerializable(StringDecoder2.decode("", ""), info);
            }
            Object navigateToObject = ArouterHelper.Companion.getInstance().navigateToObject(context, StringDecoder2.decode("", ""));
            ICynoRoService iCynoRoService = navigateToObject instanceof ICynoRoService ? (ICynoRoService) navigateToObject : null;
            if (iCynoRoService != null) {
                iCynoRoService.restoreState(buildBundle);
            }
            // The MAC comes only from the normal device, so share-only entries never call
            // setDeviceMac; the service is looked up again for this call.
            HomeDevice normalDevice9 = kb.getNormalDevice();
            if (normalDevice9 != null) {
                String mac = normalDevice9.getMac();
                if (mac != null) {
                    Object navigateToObject2 = ArouterHelper.Companion.getInstance().navigateToObject(context, StringDecoder2.decode("", ""));
                    if (navigateToObject2 instanceof ICynoRoService) {
                        iCynoRoService2 = (ICynoRoService) navigateToObject2;
                    }
                    if (iCynoRoService2 != null) {
                        iCynoRoService2.setDeviceMac(mac);
                    }
                }
            }
        }

        /**
         * Builds the Bundle from the given values, adds the device under the BundleKeys device key
         * and the push info under a decoded key only when each is non-null, then restores it into
         * ICynoRoService. If the router lookup does not yield that interface, the Bundle is
         * dropped silently.
         */
        public final void dispatchToService(Context context, String deviceId, String id, String productId, String type, HomeDevice normalDevice, PushInfo info) {
            Bundle buildBundle = DeviceOps.companion.buildBundle(deviceId, id, productId, type);
            if (normalDevice != null) {
                buildBundle.putSerializable(BundleKeys.INSTANCE.getKeyDevice(), normalDevice);
            }
            if (info != null) {
                buildBundle.putSerializable(StringDecoder2.decode("", ""), info);
            }
            Object navigateToObject = ArouterHelper.Companion.getInstance().navigateToObject(context, StringDecoder2.decode("", ""));
            ICynoRoService iCynoRoService = navigateToObject instanceof ICynoRoService ? (ICynoRoService) navigateToObject : null;
            if (iCynoRoService != null) {
                iCynoRoService.restoreState(buildBundle);
            }
        }

        /**
         * Casts the looked-up system service to BluetoothManager and returns whether its default
         * adapter is enabled; the cast throws ClassCastException if the service is of another
         * type.
         */
        public final boolean isBluetoothEnabled(@NotNull2 Context context) {
            Object systemService = context.getSystemService(StringDecoder2.decode("", ""));
            return ((BluetoothManager) systemService).getAdapter().isEnabled();
        }

        /**
         * Probes the package manager with flags 0: a NameNotFoundException means the package is
         * absent and maps to false, any successful lookup to true.
         */
        public final boolean isAppInstalled(@NotNull2 Context context) {
            try {
                context.getPackageManager().getApplicationInfo(StringDecoder2.decode("", ""), 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        /**
         * Shows the notification dialog at most once per stored flag: it returns early when
         * notifications are already enabled, and the flag is only written after the dialog is
         * shown. The context is cast to Activity, so a non-Activity context throws
         * ClassCastException once the dialog is due.
         */
        public final void showNotificationPromptOnce(@NotNull2 Context context) {
            if (Permissions.companion.isNotificationEnabled()) {
                return;
            }
            // The flag defaults to false when nothing has been stored yet, so the first call with
            // notifications off shows the dialog.
            Boolean orDefaultFromDefault = TPUtils.getOrDefaultFromDefault(context, StringDecoder2.decode("", ""), Boolean.FALSE);
            ULog.d("haven show " + orDefaultFromDefault);
            if (!orDefaultFromDefault) {
                Permissions.companion.showNotificationDialog((Activity) context);
                TPUtils.setObjectInDefault(context, StringDecoder2.decode("", ""), Boolean.TRUE);
            }
        }

        /**
         * Builds an intent with a decoded action and a URI made from a decoded scheme plus this
         * app's package name, then launches it so the result arrives at the launcher's callback.
         */
        public final void openAppSettings(@NotNull2 Context context, @NotNull2 ActivityResultLauncher<Intent> launcher) {
            Intent intent = new Intent();
            intent.setAction(StringDecoder2.decode("", ""));
            intent.setData(Uri.fromParts(StringDecoder2.decode("", ""), context.getPackageName(), null));
            launcher.launch(intent);
        }

        /**
         * Parses the raw advertisement bytes and returns a device only when service data under a
         * decoded UUID has at least 7 bytes and manufacturer data under id 22602 has at least 6;
         * every other case returns null. Manufacturer bytes 0 to 5 become the lowercase hex
         * address, service data bytes 1-2, 3-4 and 5-6 become the first constructor value, the vid
         * and the pid, and manufacturer byte 7, when present, becomes the Wi-Fi flag.
         */
        @Nullable2
        public final MatterExtBluetoothDevice getMatterDevice(@NotNull2 ScanResult test) {
            ScanRecord scanRecord = test.getScanRecord();
            ScanRecord2 scanRecordParser = ScanRecord2.parseFromBytes(scanRecord == null ? null : scanRecord.getBytes());
            if (scanRecordParser != null) {
                Map<ParcelUuid, byte[]> serviceData = scanRecordParser.getServiceDataMap();
                if (serviceData != null) {
                    byte[] bArr = serviceData.get(ParcelUuid.fromString(StringDecoder2.decode("", "")));
                    // The length check covers indices 1 to 6 read below; byte 0 of the service
                    // data is never read.
                    if (bArr != null && bArr.length >= 7) {
                        byte[] manufacturerData = scanRecordParser.getManufacturerSpecificData(22602);
                        if (manufacturerData != null) {
                            if (manufacturerData.length < 6) {
                                return null;
                            }
                            String macHex = ByteUtils3.toHexString(Arrays.copyOfRange(manufacturerData, 0, 6));
                            Locale locale = Locale.ROOT;
                            String lowerCase = macHex.toLowerCase(locale);
                            // Service data values are little-endian, so the hex is reversed before parsing
                            String bytes2Hex1 = HexUtils.reverseHex(ByteUtils3.toHexString(Arrays.copyOfRange(bArr, 1, 3)));
                            // For example, service data bytes 0x34 0x12 give hex 3412, reversed to
                            // 1234, which parses as 4660; parseInt accepts either letter case.
                            int parseInt = Integer.parseInt(bytes2Hex1, 16);
                            String bytes2Hex2 = HexUtils.reverseHex(ByteUtils3.toHexString(Arrays.copyOfRange(bArr, 3, 5)));
                            int parseInt2 = Integer.parseInt(bytes2Hex2, 16);
                            String bytes2Hex3 = HexUtils.reverseHex(ByteUtils3.toHexString(Arrays.copyOfRange(bArr, 5, 7)));
                            int parseInt3 = Integer.parseInt(bytes2Hex3, 16);
                            BluetoothDevice device = test.getDevice();
                            // A scan result without a device throws NullPointerException here
                            // instead of returning null.
                            Objects.requireNonNull(device);
                            MatterExtBluetoothDevice matterExtBluetoothDevice = new MatterExtBluetoothDevice(lowerCase, device, Integer.valueOf(parseInt), null, null, null, null, 120, null);
                            matterExtBluetoothDevice.setVid(parseInt2);
                            matterExtBluetoothDevice.setPid(parseInt3);
                            // Byte index 7 needs a length of at least 8; byte index 6 is skipped,
                            // and without byte 7 the Wi-Fi flag keeps the constructor's default.
                            if (manufacturerData.length >= 8) {
                                String enableWifiHex = ByteUtils3.toHexString(Arrays.copyOfRange(manufacturerData, 7, 8));
                                matterExtBluetoothDevice.setEnableWifi(Integer.parseInt(enableWifiHex, 16));
                            }
                            ULog.d(DeviceOps.access$getTAG$cp(), "getMatterDevice deviceData:" + matterExtBluetoothDevice);
                            return matterExtBluetoothDevice;
                        }
                        return null;
                    }
                    return null;
                }
                return null;
            }
            return null;
        }
    }
}
