package core;

import cn.com.cynoro.arouter.bean.SceneTaskDeviceBean;

/** A device was checked or unchecked in the device choice of a scene. */
public final class SceneCheckedDeviceEvent {
    private final SceneTaskDeviceBean device;

    public SceneCheckedDeviceEvent(SceneTaskDeviceBean device) {
        this.device = device;
    }

    public SceneTaskDeviceBean getDevice() {
        return device;
    }
}
