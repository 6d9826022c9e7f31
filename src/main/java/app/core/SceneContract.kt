package app.core

import cn.com.cynoro.arouter.bean.MeteDataBean
import cn.com.cynoro.arouter.bean.SceneTaskDeviceBean

/** The choice of devices for a scene: the devices of the family and the attributes of a chosen product. */
interface SceneContract {
    interface Presenter : BasePresenter2<View> {
        /** The devices of the family (homeId) that can take part in scenes of the given kind. */
        suspend fun findSceneDeviceList(deviceId: String, deviceType: Int): ArrayList<SceneTaskDeviceBean>?

        /** Loads the attributes of the device's product into View.setProductMeteData. */
        fun findProductMeteData(sceneTaskDeviceBean: SceneTaskDeviceBean, deviceType: Int)
    }

    interface View : BaseView {
        fun setProductMeteData(data: ArrayList<MeteDataBean>?)
    }
}
