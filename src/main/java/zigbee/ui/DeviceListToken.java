/*
 * Its getType gives GsonUtils.getArrayList a List of HomeDevice type.
 */
package zigbee.ui;

import cn.com.cynoro.arouter.bean.HomeDevice;

import app.core.BaseHolder;

import java.util.List;

public final class DeviceListToken extends BaseHolder<List<? extends HomeDevice>> {
}
