/*
 * Acts as a property delegate: after each assignment it logs the old and new device id and passes
 * the new value to BleManager's device observer, if one is set.
 */
package cn.com.cynoro.networkconfig.manager

import app.core.AppLog
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class DeviceIdObservable(initialValue: String?,private val manager: BleManager) :ObservableProperty<String?>(initialValue){
    override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
        AppLog.INSTANCE.d("leee","deviceId returned: $oldValue ----$newValue")
        manager.getDeviceObserver()?.deviceReceive(newValue)

    }
}
