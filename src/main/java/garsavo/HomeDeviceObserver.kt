package garsavo

import cn.com.cynoro.arouter.bean.HomeDevice
import app.core.nod

class HomeDeviceObserver:nod<HomeDevice>(){
}
