/*
 * Supplies the generic type of a HomeDevice list, which allowAddMtDeviceToGroup uses to parse its
 * JSON device list.
 */
package app.ble

import app.core.BaseHolder
import cn.com.cynoro.arouter.bean.HomeDevice

class HomeDeviceListType: BaseHolder<List<HomeDevice>>()
