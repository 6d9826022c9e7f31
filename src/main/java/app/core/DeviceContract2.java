/*
 * Defines the contract between a device-management screen and its presenter. DevicePresenter is
 * tied to a DeviceView through BasePresenter2 and takes requests about families, rooms, scanning,
 * Bluetooth and Matter commissioning, and sharing, editing, sorting and removing devices.
 * DeviceView takes the data to display, along with hints, errors, dialogs and the end of loading.
 * Parameters marked Nullable2 must be accepted as null by implementations, while those marked
 * NonNull2 may be relied on.
 */
package app.core;

import app.device.model.HomeDeviceScenes;
import app.device.model.SceneTemplate;
import app.device.model.WeatherInfo;
import app.device.model.DeviceCategoryInfo;
import app.device.model.DevicePropertyList;

import cn.com.cynoro.arouter.bean.CameraDeviceBean;
import cn.com.cynoro.arouter.bean.CertificateDataBean;
import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice;
import cn.com.cynoro.chip.chiptool.bean.MatterDeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface DeviceContract2 {
    /**
     * Display side of the contract; the list-showing methods take nullable collections, so an
     * implementation must handle null as well as empty data.
     */
    interface DeviceView extends BaseView {
        void showDevices(@Nullable2 List<HomeDevice> devices);

        void showCategories(@Nullable2 ArrayList<DeviceCategoryInfo> categories, boolean force);

        void showRooms(@Nullable2 ArrayList<DevicePropertyList> rooms, boolean force);

        void showCameras(@Nullable2 HashMap<String, CameraDeviceBean> cameras);

        void showFamilies(@Nullable2 List<FamilyInfo> families);

        void removeFamily(@Nullable2 String familyId);

        void showEmpty();

        /**
         * Reports a family's sync outcome: familyId and localSceneEnable are always given, while
         * scenes and devices may be null.
         */
        void showSyncResult(@NonNull2 String familyId, @Nullable2 HomeDeviceScenes scenes, boolean localSceneEnable, @Nullable2 List<HomeDevice> devices);

        void showDeviceStatus(@NonNull2 String deviceId, @NonNull2 String status);

        void showCertificate(@Nullable2 CertificateDataBean certificate);

        /**
         * Takes the same five identifiers, in the same order, as DevicePresenter.commissionDevice,
         * so a result can be matched to the request that started it.
         */
        void showCommissionResult(@NonNull2 String familyId, @NonNull2 String roomId, @NonNull2 String osType, @NonNull2 String deviceId, @NonNull2 String deviceName);

        void showBluetoothDevice(@NonNull2 MatterExtBluetoothDevice device);

        /**
         * Pairs a scanned Bluetooth device with its Matter details, both non-null, whereas
         * showBluetoothDevice takes the device alone.
         */
        void showMatterDevice(@NonNull2 MatterExtBluetoothDevice device, @NonNull2 MatterDeviceBean matterDeviceBean);

        void showHint(@Nullable2 String message);

        void showWarning(@Nullable2 String message);

        void showDialog(@Nullable2 String title, @Nullable2 WeatherInfo info, @NonNull2 String tag, @NonNull2 String negativeText);

        void dismissDialog();

        void showError(@Nullable2 String message);

        void showMessage(@Nullable2 String deviceId, @Nullable2 String message);

        /**
         * Reports a share with user names, while shareDevice is given user ids and a service id.
         */
        void showShareResult(@Nullable2 HomeDevice device, @NonNull2 List<String> userNames);

        void showRoomName(@NonNull2 String familyId, @Nullable2 String roomId);

        void hideLoading();
    }

    /**
     * Request side of the contract, parameterised by DeviceView through BasePresenter2.
     */
    interface DevicePresenter extends BasePresenter2<DeviceView> {
        void loadFamilies();

        void refresh();

        void selectRoom(@NonNull2 String familyId);

        /**
         * Receives both the local and the cloud device lists for one user plus an optional scene
         * set; the lists are non-null, so callers pass empty lists rather than null.
         */
        void syncDevices(@NonNull2 String userId, @NonNull2 List<HomeDevice> devices, boolean forceRefresh, @NonNull2 List<HomeDevice> cloudDevices, @Nullable2 HomeDeviceScenes scene);

        void startScan();

        void stopScan();

        void setOnline(@NonNull2 String deviceId, boolean online);

        void setVisible(@NonNull2 String deviceId, boolean visible);

        void openDetail(@Nullable2 HomeDevice device);

        void setFavorite(@NonNull2 String deviceId, boolean favorite);

        void bindDevice(@Nullable2 String deviceId, @NonNull2 String mac, @Nullable2 String deviceType);

        void connectBluetooth(@NonNull2 MatterExtBluetoothDevice device);

        /**
         * Device and network details arrive as JSON strings; only the Wi-Fi string is required,
         * and the Bluetooth info and callback may be null.
         */
        void addDevice(@Nullable2 String bleInfoJson, @NonNull2 String wifiInfoJson, @Nullable2 String callback);

        void commissionDevice(@NonNull2 String familyId, @NonNull2 String roomId, @NonNull2 String osType, @NonNull2 String deviceId, @NonNull2 String deviceName);

        void cancelCommission();

        void shareDevice(@Nullable2 HomeDevice device, @NonNull2 String serviceId, @NonNull2 List<String> userIds);

        void renameDevice(@NonNull2 HomeDevice device);

        void updateDeviceInfo(@Nullable2 String deviceId, @NonNull2 String family, @NonNull2 String roomName, @NonNull2 String meta);

        void setDeviceStatus(@NonNull2 String deviceId, @NonNull2 String status);

        void removeDevice(@NonNull2 String deviceId);

        void deleteDevice(@NonNull2 HomeDevice device);

        void removeDevices(@NonNull2 List<HomeDevice> devices);

        void sortDevices(@NonNull2 List<HomeDevice> devices);

        void addScene(@NonNull2 String deviceId, @NonNull2 List<SceneTemplate> scene);
    }
}
