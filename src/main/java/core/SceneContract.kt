package core

import app.core.BasePresenter2
import app.core.BaseView
import cn.com.cynoro.arouter.bean.MeteDataBean
import cn.com.cynoro.arouter.bean.SceneBean
import cn.com.cynoro.arouter.bean.SceneConditionBean
import cn.com.cynoro.arouter.bean.SceneTaskBean
import cn.com.cynoro.arouter.bean.SceneTaskDeviceBean
import com.trello.rxlifecycle4.LifecycleTransformer

/** A scene being edited: its conditions and device tasks, their attributes (meta data), saving and deleting it. */
interface SceneContract {
    interface Presenter : BasePresenter2<View> {
        fun addOrEditScene(
            id: Long?,
            triggerType: Int?,
            name: String,
            isCanRightnow: Boolean,
            isEnable: Boolean,
            mode: Int,
            sceneTasks: ArrayList<SceneTaskBean>?,
            sceneConditions: ArrayList<SceneConditionBean>,
            block: (Any?) -> kotlin.Unit
        )

        /** The attributes a device of the task's product offers in a scene of the given mode. */
        suspend fun findProductMeteData(deviceTaskBean: SceneTaskDeviceBean, sceneMode: Int): ArrayList<MeteDataBean>?

        /** Fills in the device tasks of a default scene (home, leaving, reading, good night, feeding). */
        fun setDefaultSceneModelTaskData(sceneBean: SceneBean?, sceneType: Int)

        /** Shows the values of the data points and properties on the attributes. */
        suspend fun applyMeteData(
            dataPoint: HashMap<String, Any?>?,
            meteData: ArrayList<MeteDataBean>,
            properties: HashMap<String, Any?>?
        )

        /** The current properties of the task's device. */
        suspend fun getDeviceDetailProperties(deviceTaskBean: SceneTaskDeviceBean): HashMap<String, Any?>?

        fun deleteScene(bean: SceneBean, block: (Boolean) -> kotlin.Unit)

        fun findSceneDetail(bean: SceneBean, block: (SceneBean?) -> kotlin.Unit)
    }

    interface View : BaseView {
        fun <T> bindToLifecycle(): LifecycleTransformer<T>

        fun showMessage(message: String?)
    }
}
