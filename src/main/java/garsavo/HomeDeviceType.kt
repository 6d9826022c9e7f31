package garsavo

import app.core.BaseHolder

import cn.com.cynoro.arouter.bean.HomeDevice

/**
 * 携带 HomeDevice 泛型参数的空子类
 */
class HomeDeviceType : BaseHolder<HomeDevice>()
