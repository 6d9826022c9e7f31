package core;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.HomeDevice;

/**
 * Keeps the family and the device that the host app works on.
 */
public final class DeviceRepository {
    public static final Companion Companion = new Companion();
    public static FamilyInfo familyInfo;
    public static HomeDevice currentDevice;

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
