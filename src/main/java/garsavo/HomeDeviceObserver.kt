/*
 * Holds a HomeDevice through BaseHolder and adds no members of its own.
 */
package garsavo

import cn.com.cynoro.arouter.bean.HomeDevice
import app.core.BaseHolder

class HomeDeviceObserver:BaseHolder<HomeDevice>(){
}
