/*
 * Acts as a property delegate: after each assignment it logs the old and new product id and passes
 * the new value to BleManager's device observer, if one is set.
 */
package cn.com.cynoro.networkconfig.manager

import app.core.AppLog
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ProductIdObservable(initialValue: String?,private val manager: BleManager) :ObservableProperty<String?>(initialValue){
    override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
        AppLog.INSTANCE.d("leee","(productId) returned: $oldValue ----$newValue")
        manager.getDeviceObserver()?.productReceive(newValue)
    }
}
