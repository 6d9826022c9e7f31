/*
 * Serializable home-page holder for two device lists, a recommended-scene flag and scene
 * templates; every field is nullable.
 */
package app.scene2

import cn.com.cynoro.arouter.bean.HomeDevice
import java.io.Serializable

data class HomePageData(
    var deviceVoList: MutableList<HomeDevice>?,
    var deviceShareVoList: MutableList<HomeDevice>?,
    var recommendScene: Boolean?,
    var recommendSceneVos: MutableList<SceneTemplate>?
) : Serializable
