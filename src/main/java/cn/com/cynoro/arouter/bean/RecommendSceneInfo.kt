/*
 * Holds a device's own and shared linkable devices with recommended scene modes.
 */
package cn.com.cynoro.arouter.bean

import java.io.Serializable

/**
 * Java serialization succeeds only if HomeDevice and SceneLinkInfo are Serializable too.
 */
data class RecommendSceneInfo(
        var deviceVoList: MutableList<HomeDevice>,//可联动的自己的设备列表
        var deviceShareVoList: MutableList<HomeDevice>,
        var recommendScene: Boolean,//是否推荐
        var recommendSceneVos: MutableList<SceneLinkInfo>,//推荐的场景模式列表
) : Serializable
