/*
 * Subclass whose getType supplies the device-list type for JSON parsing.
 */
package app.home3;

import cn.com.cynoro.arouter.bean.HomeDevice;

import app.core.BaseHolder;

import java.util.List;

public final class HomeDeviceListType extends BaseHolder<List<? extends HomeDevice>> {
}
