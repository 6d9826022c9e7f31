package app.symetia

import app.core.TypeHolder
import cn.com.cynoro.chip.chiptool.bean.BindDeviceBean

/** 解析 BindDeviceBean 列表所用的类型 */
class BindDeviceListToken : TypeHolder<ArrayList<BindDeviceBean>>()
