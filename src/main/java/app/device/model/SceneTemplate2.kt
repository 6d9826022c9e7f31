/*
 * A scene template record whose fifteen fields are all mutable and nullable with no defaults, so
 * every value, even null, must be passed when constructing it.
 */
package app.device.model

/**
 * The task and condition lists are typed List<Any>, so their element types are not checked here.
 */
data class SceneTemplate2(
        var action: String?,
        var createTime: String?,
        var executeName: String?,
        var familyId: String?,
        var id: String?,
        var showHomePage: Int?,
        var taskCount: Int?,
        var originJson: String?,
        var sceneType: String?,
        var taskDTOList: List<Any>?,
        var templateTitle: String?,
        var recommendSceneId: String?,
        var conditionDTOList: List<Any>?,
        var showFirstPage:Boolean?,
        var hotKey:Boolean?
)
