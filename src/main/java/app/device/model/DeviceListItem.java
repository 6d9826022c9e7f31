/*
 * Wraps one list row for a sectioned adapter: either a header, or a row carrying up to two
 * devices, one normal and one shared.
 */
package app.device.model;

import cn.com.cynoro.arouter.bean.HomeDevice;

import com.chad.library.adapter.base.entity.SectionEntity;

public final class DeviceListItem implements SectionEntity {

    /**
     * Fixed at construction; only the two device references can be replaced afterwards.
     */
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

    /**
     * Defers to the interface default, which derives the row type from isHeader().
     */
    @Override
    public int getItemType() {
        return SectionEntity.super.getItemType();
    }
}
