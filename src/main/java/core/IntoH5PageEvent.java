package core;

import cn.com.cynoro.arouter.bean.HomeDevice;

/** Asks the home page to open the web page of the device. */
public final class IntoH5PageEvent {
    private final HomeDevice device;

    public IntoH5PageEvent(HomeDevice device) {
        this.device = device;
    }

    public HomeDevice getDevice() {
        return device;
    }
}
