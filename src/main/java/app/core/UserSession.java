package app.core;

import app.device.model.WeatherInfo;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.RoomInfo;
import cn.com.cynoro.arouter.bean.UserInfo;
import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.arouter.bean.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the signed-in user has open in this process: the current family, the device list of each family and
 * the device whose page is open.
 */
public final class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    private final Map<String, List<HomeDevice>> familyDevices = new HashMap<>();
    @Nullable2
    private FamilyInfo currentFamily;
    @Nullable2
    private HomeDevice currentDevice;
    @Nullable2
    private List<FamilyInfo> familyList;
    @Nullable2
    private List<HomeDevice> sharedDevices;
    @Nullable2
    private UserInfo userInfo;
    @Nullable2
    private RoomInfo currentRoom;
    private final Map<String, WeatherInfo> weathers = new HashMap<>();
    @Nullable2
    private List<String> bleDeviceList;

    private UserSession() {
    }

    public static UserSession getInstance() {
        return INSTANCE;
    }

    /** Kotlin-style access: {@code UserSession.companion.getInstance()}. */
    public static final Companion companion = new Companion();

    public static final class Companion {
        public UserSession getInstance() {
            return INSTANCE;
        }
    }

    /** The current family, as the device panels are handed it. */
    @Nullable2
    public FamilyInfo getFamilyInfo() {
        return getCurrentFamily();
    }

    /** The signed-in user as the app loaded it, handed to the services that open device panels. */
    @Nullable2
    public UserInfo getSessionInfo() {
        return SceneHelper.companion.getInstance().getUserInfo();
    }

    @Nullable2
    public synchronized FamilyInfo getCurrentFamily() {
        return currentFamily;
    }

    public synchronized void setCurrentFamily(@Nullable2 FamilyInfo family) {
        currentFamily = family;
    }

    /** The devices saved for the family, or null when none were saved. */
    @Nullable2
    public synchronized List<HomeDevice> getHomeDevices(@Nullable2 String familyId) {
        List<HomeDevice> devices = familyDevices.get(familyId);
        return devices != null ? new ArrayList<>(devices) : null;
    }

    public synchronized void saveFamilyDevices(@Nullable2 String familyId, @Nullable2 List<HomeDevice> devices) {
        if (devices == null) {
            familyDevices.remove(familyId);
        } else {
            familyDevices.put(familyId, new ArrayList<>(devices));
        }
    }

    @Nullable2
    public synchronized HomeDevice getCurrentDevice() {
        return currentDevice;
    }

    public synchronized void setCurrentDevice(@Nullable2 HomeDevice device) {
        currentDevice = device;
    }

    @Nullable2
    public synchronized List<FamilyInfo> getFamilyList() {
        return familyList;
    }

    public synchronized void setFamilyList(@Nullable2 List<FamilyInfo> families) {
        familyList = families;
    }

    /** The devices other users share with this one; null clears them. */
    public synchronized void saveDevices(@Nullable2 List<HomeDevice> devices) {
        sharedDevices = devices != null ? new ArrayList<>(devices) : null;
    }

    @Nullable2
    public synchronized List<HomeDevice> getSharedDevices() {
        return sharedDevices != null ? new ArrayList<>(sharedDevices) : null;
    }

    /** The devices of every family saved, then the shared ones. */
    public synchronized List<HomeDevice> getAllDevices() {
        List<HomeDevice> all = new ArrayList<>();
        for (List<HomeDevice> devices : familyDevices.values()) {
            all.addAll(devices);
        }
        if (sharedDevices != null) {
            all.addAll(sharedDevices);
        }
        return all;
    }

    /** The signed-in user, read from the saved login the first time it is asked for. */
    @Nullable2
    public synchronized UserInfo getUserInfo() {
        if (userInfo == null) {
            reload();
        }
        return userInfo;
    }

    /** Reads the signed-in user again from the saved login. */
    public synchronized void reload() {
        String json = TPUtils.getOrDefaultFromDefault(AppHolder.getApplication(), StringDecoder2.decode("", ""), "");
        userInfo = json == null || json.isEmpty() ? null : GsonUtils.getObject(json, UserInfo.class);
    }

    public synchronized void saveWeather(@Nullable2 String latitude, @Nullable2 String longitude, @Nullable2 WeatherInfo weather) {
        weathers.put(latitude + "," + longitude, weather);
    }

    /** The weather last saved for the place, or null. */
    @Nullable2
    public synchronized WeatherInfo getCachedWeather(@Nullable2 String latitude, @Nullable2 String longitude) {
        return weathers.get(latitude + "," + longitude);
    }

    @Nullable2
    public synchronized RoomInfo getCurrentRoom() {
        return currentRoom;
    }

    public synchronized void setCurrentRoom(@Nullable2 RoomInfo room) {
        currentRoom = room;
    }

    /** The MAC addresses of the family's BLE devices that the home page keeps connected. */
    @Nullable2
    public synchronized List<String> getBleDeviceList() {
        return bleDeviceList;
    }

    public synchronized void setBleDeviceList(@Nullable2 List<String> macs) {
        bleDeviceList = macs;
    }

    /** The ids of the user's families. */
    public synchronized List<String> getHomeIds() {
        List<String> ids = new ArrayList<>();
        if (familyList != null) {
            for (FamilyInfo family : familyList) {
                ids.add(family.getId());
            }
        }
        return ids;
    }

    /** The saved device list of each family, by family id. */
    public synchronized HashMap<String, List<HomeDevice>> getDeviceMap() {
        return new HashMap<>(familyDevices);
    }
}
