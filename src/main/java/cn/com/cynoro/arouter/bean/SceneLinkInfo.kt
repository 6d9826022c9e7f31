/*
 * Holds one scene record as a data class whose properties are all nullable and mutable, and is
 * Serializable so an instance can be passed whole.
 */
package cn.com.cynoro.arouter.bean

import java.io.Serializable

/**
 * Both DTO lists are typed as List<Any>, so code reading their elements has to cast them itself.
 */
data class SceneLinkInfo(
    var conditionAndOr: String?,
    var conditionDTOList: List<Any>?,
    var executeName: String?,
    var familyId: String?,
    var hotKey: Boolean?,
    var id: String?,
    var onOff: Int?,
    var recommendSceneId: String?,
    var showFirstPage: Boolean?,
    var showHomePage: Int?,
    var taskDTOList: List<Any>?,
    var templateTitle: String?,
    var bgUrl: String?,
    var textTheme: String?,
    var sceneUrl: String?
) : Serializable
