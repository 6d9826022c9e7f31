package app.symetia

import app.core.BaseHolder
import clze.ProductIdAndDeviceIdBean

/**
 * 产品设备信息列表类型
 */
class ProductDeviceListType : BaseHolder<List<ProductIdAndDeviceIdBean>?>()
