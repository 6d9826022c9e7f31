/*
 * Groups a home's own and shared devices with recommended scene templates; Java serialization also
 * needs each list element to be Serializable.
 */
package app.device.model

import cn.com.cynoro.arouter.bean.HomeDevice
import java.io.Serializable

data class HomeDeviceScenes(
    var deviceVoList: List<HomeDevice>,
    var deviceShareVoList: List<HomeDevice>,
    var recommendScene: Boolean,
    var recommendSceneVos: List<SceneTemplate>
) : Serializable
