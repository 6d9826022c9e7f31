package core;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.HomeDevice;

import java.util.List;

/**
 * Keeps the family, its devices and the device that the host app works on.
 */
public final class DeviceRepository {
    public static final Companion Companion = new Companion();
    public static FamilyInfo familyInfo;
    public static HomeDevice currentDevice;
    /** The devices of the current family. */
    public static List<HomeDevice> devices;

    public static List<HomeDevice> getDevices() {
        return devices;
    }

    public static final class Companion {
        private Companion() {
        }

        public void setFamilyInfo(FamilyInfo info) {
            familyInfo = info;
        }

        public void setCurrentDevice(HomeDevice device) {
            currentDevice = device;
        }
    }
}
