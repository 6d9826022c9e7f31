package app.device.model;

import cn.com.cynoro.arouter.bean.HomeDevice;

import app.core.a9c;
import app.core.b9c;

public final class DeviceListItem implements b9c {

    private final boolean isHeader;
    private HomeDevice normalDevice;
    private HomeDevice shareDevice;

    public DeviceListItem(boolean isHeader, HomeDevice normalDevice, HomeDevice shareDevice) {
        this.isHeader = isHeader;
        this.normalDevice = normalDevice;
        this.shareDevice = shareDevice;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }

    public final HomeDevice getNormalDevice() {
        return normalDevice;
    }

    public final void setNormalDevice(HomeDevice homeDevice) {
        this.normalDevice = homeDevice;
    }

    public final HomeDevice getShareDevice() {
        return shareDevice;
    }

    public final void setShareDevice(HomeDevice homeDevice) {
        this.shareDevice = homeDevice;
    }

    @Override
    public int getItemType() {
        return a9c.czlkfdo(this);
    }
}
