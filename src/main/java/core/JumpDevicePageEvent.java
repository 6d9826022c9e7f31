package core;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.PushInfo;

/** Asks the home page to open the page of the device, with the push message that led there. */
public final class JumpDevicePageEvent {
    private final HomeDevice device;
    private final PushInfo pushInfo;

    public JumpDevicePageEvent(HomeDevice device, PushInfo pushInfo) {
        this.device = device;
        this.pushInfo = pushInfo;
    }

    public HomeDevice getDevice() {
        return device;
    }

    public PushInfo getPushInfo() {
        return pushInfo;
    }
}
