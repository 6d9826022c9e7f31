package app.core;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.HomeDevice;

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

    private UserSession() {
    }

    public static UserSession getInstance() {
        return INSTANCE;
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
}
