package cn.com.cynoro.chip.chiptool

import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper

/** Forgets the Matter device's subscription, so that the next subscribe call makes a new one. */
fun resubscribe(mtDeviceId: Long) {
    MatterCommonHelper.mtSubscriptionMap.remove(mtDeviceId)
}
