package app.core

import cn.com.cynoro.arouter.bean.HomeDevice

/** Posted when the status subscription of a Matter device is to be dropped. */
data class MatterSubscriptionCancelEvent(val device: HomeDevice)
