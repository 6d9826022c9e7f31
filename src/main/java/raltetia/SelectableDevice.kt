package raltetia

import cn.com.cynoro.arouter.bean.HomeDevice

/** 可选择的设备 */
data class SelectableDevice(var isSelected: Boolean, val homeDevice: HomeDevice)
