package common

import cn.com.cynoro.arouter.bean.HomeDevice

/** A Matter device was removed. */
class MatterDeviceRemovedEvent(val device: HomeDevice)
