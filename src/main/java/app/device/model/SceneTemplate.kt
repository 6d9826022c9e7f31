/*
 * Holds one scene template's settings as nullable, mutable properties that can go through Java
 * serialization.
 */
package app.device.model

import java.io.Serializable

/**
 * All fifteen parameters lack defaults, so callers must pass each one; serializing fails unless
 * the list elements are Serializable too.
 */
data class SceneTemplate(
    var conditionAndOr:String?,
    var conditionDTOList:List<Any>?,
    var executeName:String?,
    var familyId:String?,
    var hotKey:Boolean?,
    var id:String?,
    var onOff:Int?,
    var recommendSceneId:String?,
    var showFirstPage:Boolean?,
    var showHomePage:Int?,
    var taskDTOList:List<Any>?,
    var templateTitle:String?,
    var bgUrl:String?,
    var textTheme:String?,
    var sceneUrl:String?
) : Serializable
